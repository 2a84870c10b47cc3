/*
 * Shows a bottom sheet for choosing how to pay for an order. onCreateView inflates the
 * data-binding layout and stores it, onCreateDialog keeps the BottomSheetDialog and attaches a
 * show listener, and onViewCreated wires click listeners for one of two arrangements chosen by the
 * static isCompactLayout flag, then subscribes to the address and note of the OrderViewModel owned
 * by the host activity. Every tap lands in onClick: option rows go through updateSelectedMode,
 * which records the choice and relabels and enables the confirm button, while confirm, book-slot
 * and close open another sheet or dismiss and post delayed work. The static fields are shared by
 * every instance, so they must be set before a sheet is shown.
 */
package com.misabex.app.ui.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.binding.BottomSheetPaymentModeBinding;

import colors.ColorResolver;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.misabex.app.viewModel.OrderViewModel;

import app.callbacks2.ListenerDispatcher;

import errors.IllegalBranchException;

import in.misabex.app.R;

import listeners.PaymentConfirmListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.observers.ResultObserver;

import payment.PaymentMethod;

import app.address.BookingSlotBottomSheet;
import app.address.DialogShowListener;
import app.address.DismissSheetTask;

import app.ui.UiUtils;

public final class SelectPaymentModeBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Set in onCreateView; every other method reads it and throws an uninitialized-property
     * exception if it is still unset.
     */
    public BottomSheetPaymentModeBinding binding;
    /**
     * Assigned in onCreateDialog and returned from it as the sheet's dialog.
     */
    public BottomSheetDialog dialog;
    /**
     * Null until an option is tapped, since only updateSelectedMode assigns it.
     */
    public PaymentMethod selectedMode;
    /**
     * Static, so one listener is shared by every instance of the sheet and outlives any single
     * one.
     */
    public static Listener listener;
    public static PaymentConfirmListener confirmListener;
    /**
     * Static and false by default, so the full arrangement is used unless a caller sets it before
     * the view is created; onViewCreated reads it once per view.
     */
    public static boolean isCompactLayout;
    /**
     * Resolves OrderViewModel through getters that call requireActivity, so the instance lives in
     * the host activity's store and is the same one that activity and its other fragments get for
     * this class. The first getValue must come after attach, as it does in onViewCreated, or
     * requireActivity throws.
     */
    public final ViewModelLazy orderViewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OrderViewModel.class), new FragmentViewModelStoreGetter(this), new FragmentCreationExtrasGetter(this), new FragmentViewModelFactoryGetter(this));

    /**
     * Records the chosen method, writes a label for it on the confirm button and enables that
     * button; onClick calls it once per option-row tap, and mode must be non-null because its
     * ordinal is read.
     */
    public final void updateSelectedMode(PaymentMethod mode) {
        String str;
        this.selectedMode = mode;
        // Dispatches on the ordinal, so the cases follow PaymentMethod's declaration order.
        // Ordinals 0 to 3 give "Pay via " plus the method's string; ordinal 1, for example, gives
        // "Pay via " followed by the wallet string. Reordering the enum constants would change
        // which label each choice shows.
        switch (mode.ordinal()) {
            case 0:
                str = "Pay via " + getString(R.string.debit_or_credit_card);
                break;
            case 1:
                str = "Pay via " + getString(R.string.wallet);
                break;
            case 2:
                str = "Pay via " + getString(R.string.upi);
                break;
            case 3:
                str = "Pay via " + getString(R.string.net_banking);
                break;
            case 4:
                // Ordinals 4 and 5 use the resource string alone, without the "Pay via " prefix.
                str = getString(R.string.pay_on_delivery);
                Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.pay_on_delivery)");
                break;
            case 5:
                str = getString(R.string.pay_at_brand);
                Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.pay_at_brand)");
                break;
            default:
                // Any ordinal above 5 ends here, so a constant added to PaymentMethod needs its
                // own case.
                throw new IllegalBranchException();
        }
        BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding = this.binding;
        if (bottomSheetPaymentModeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bottomSheetPaymentModeBinding.confirmButton.setText(str);
        BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding2 = this.binding;
        if (bottomSheetPaymentModeBinding2 != null) {
            bottomSheetPaymentModeBinding2.confirmButton.setEnabled(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * The inflater parameter is only null-checked; the fragment's own getLayoutInflater() does the
     * inflation. The returned root becomes the view that onViewCreated then receives.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and stored before returning, because onClick and onViewCreated read the
        // binding field.
        BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding = (BottomSheetPaymentModeBinding) DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_select_payment_mode, null, false);
        Intrinsics.checkNotNullExpressionValue(bottomSheetPaymentModeBinding, "inflate(layoutInflater)");
        this.binding = bottomSheetPaymentModeBinding;
        View root = bottomSheetPaymentModeBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Compares the clicked view's id with each bound control in turn and acts on the first match;
     * a null view gives a null id that matches nothing, so the call does nothing. Which branches
     * can be reached depends on the listeners onViewCreated set: in the compact arrangement only
     * pay-at-brand and confirm are wired.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding = this.binding;
        if (bottomSheetPaymentModeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (valueOf != null && valueOf.intValue() == bottomSheetPaymentModeBinding.debitCardOption.getId()) {
            updateSelectedMode(PaymentMethod.DEBIT_OR_CREDIT_CARD);
            return;
        }
        BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding2 = this.binding;
        if (bottomSheetPaymentModeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (valueOf != null && valueOf.intValue() == bottomSheetPaymentModeBinding2.walletOption.getId()) {
            updateSelectedMode(PaymentMethod.WALLET);
            return;
        }
        BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding3 = this.binding;
        if (bottomSheetPaymentModeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (valueOf != null && valueOf.intValue() == bottomSheetPaymentModeBinding3.upiOption.getId()) {
            updateSelectedMode(PaymentMethod.UPI);
            return;
        }
        BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding4 = this.binding;
        if (bottomSheetPaymentModeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (valueOf != null && valueOf.intValue() == bottomSheetPaymentModeBinding4.netBankingOption.getId()) {
            updateSelectedMode(PaymentMethod.NET_BANKING);
            return;
        }
        BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding5 = this.binding;
        if (bottomSheetPaymentModeBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (valueOf != null && valueOf.intValue() == bottomSheetPaymentModeBinding5.payOnDeliveryOption.getId()) {
            updateSelectedMode(PaymentMethod.PAY_ON_DELIVERY);
            return;
        }
        BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding6 = this.binding;
        if (bottomSheetPaymentModeBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (valueOf != null && valueOf.intValue() == bottomSheetPaymentModeBinding6.payAtBrandOption.getId()) {
            updateSelectedMode(PaymentMethod.PAY_AT_BRAND);
            return;
        }
        BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding7 = this.binding;
        if (bottomSheetPaymentModeBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (valueOf != null && valueOf.intValue() == bottomSheetPaymentModeBinding7.confirmButton.getId()) {
            // The sheet is dismissed before the task is posted, so that task runs after the sheet
            // has started closing.
            dismiss();
            // 500 ms after dismiss(), a task holding this sheet runs on the main thread.
            new Handler(Looper.getMainLooper()).postDelayed(new PaymentModeConfirmTask(this), 500L);
            return;
        }
        BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding8 = this.binding;
        if (bottomSheetPaymentModeBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (valueOf != null && valueOf.intValue() == bottomSheetPaymentModeBinding8.bookSlotButton.getId()) {
            // With no host activity nothing is shown, and the click is simply consumed.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // Replaces the shared BookingSlotBottomSheet instance and clears its static
                // calendar listener and data holder before showing, so state from an earlier
                // booking sheet is not carried into the new one.
                BookingSlotBottomSheet.currentInstance = new BookingSlotBottomSheet();
                BookingSlotBottomSheet.calendarListener = null;
                BookingSlotBottomSheet.dataHolder = null;
                DialogFragment bookingSlotSheet = BookingSlotBottomSheet.currentInstance;
                if (bookingSlotSheet != null) {
                    // Shown on the activity's fragment manager under the tag
                    // "selectBookingSlotBottomSheet"; this sheet is not dismissed in this branch
                    // and stays open beneath it.
                    bookingSlotSheet.show(activity.getSupportFragmentManager(), "selectBookingSlotBottomSheet");
                    return;
                }
            }
            return;
        }
        BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding9 = this.binding;
        if (bottomSheetPaymentModeBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Close differs from confirm: it posts a fixed task from DismissSheetTask rather than one
        // built around this instance, and it uses a shorter delay.
        if (valueOf != null && valueOf.intValue() == bottomSheetPaymentModeBinding9.closeButton.getId()) {
            dismiss();
            // A fixed task is posted 100 ms after dismiss().
            new Handler(Looper.getMainLooper()).postDelayed(DismissSheetTask.PAYMENT_SHEET, 100L);
        }
    }

    /**
     * Keeps the dialog that the superclass creates; the cast holds because
     * BottomSheetDialogFragment builds a BottomSheetDialog. The show listener is attached here,
     * before the dialog is first shown.
     */
    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        this.dialog = bottomSheetDialog;
        bottomSheetDialog.setOnShowListener(new DialogShowListener(this, 2));
        BottomSheetDialog bottomSheetDialog2 = this.dialog;
        if (bottomSheetDialog2 != null) {
            return bottomSheetDialog2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    /**
     * Picks one of two arrangements by isCompactLayout, then subscribes to the view model's
     * address and note. Those observers use getViewLifecycleOwner, so they stop when this view is
     * destroyed rather than living as long as the fragment and writing to a stale binding.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (isCompactLayout) {
            // Grey out the option labels and offer paying at the brand
            Context context = getContext();
            // Without a context the recolouring is skipped, but the pay-at-brand row and the two
            // listeners below are still set up.
            if (context != null) {
                BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding = this.binding;
                if (bottomSheetPaymentModeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Each label gets the light grey colour resolved from this context.
                bottomSheetPaymentModeBinding.debitCardLabel.setTextColor(ColorResolver.getColor(context, R.color.color_light_grey));
                BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding2 = this.binding;
                if (bottomSheetPaymentModeBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bottomSheetPaymentModeBinding2.walletLabel.setTextColor(ColorResolver.getColor(context, R.color.color_light_grey));
                BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding3 = this.binding;
                if (bottomSheetPaymentModeBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bottomSheetPaymentModeBinding3.upiLabel.setTextColor(ColorResolver.getColor(context, R.color.color_light_grey));
                BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding4 = this.binding;
                if (bottomSheetPaymentModeBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bottomSheetPaymentModeBinding4.netBankingLabel.setTextColor(ColorResolver.getColor(context, R.color.color_light_grey));
                BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding5 = this.binding;
                if (bottomSheetPaymentModeBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bottomSheetPaymentModeBinding5.payOnDeliveryLabel.setTextColor(ColorResolver.getColor(context, R.color.color_light_grey));
                BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding6 = this.binding;
                if (bottomSheetPaymentModeBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bottomSheetPaymentModeBinding6.debitCardLabel.setTextColor(ColorResolver.getColor(context, R.color.color_light_grey));
            }
            BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding7 = this.binding;
            if (bottomSheetPaymentModeBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout linearLayout = bottomSheetPaymentModeBinding7.payAtBrandOption;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.paymentModePayAtBrand");
            // In this arrangement only the pay-at-brand row and the confirm button get this sheet
            // as their click listener, so the other option rows, book-slot and close do not reach
            // onClick.
            UiUtils.show(linearLayout);
            BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding8 = this.binding;
            if (bottomSheetPaymentModeBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bottomSheetPaymentModeBinding8.payAtBrandOption.setOnClickListener(this);
            BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding9 = this.binding;
            if (bottomSheetPaymentModeBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bottomSheetPaymentModeBinding9.confirmButton.setOnClickListener(this);
        } else {
            // The full arrangement hides pay-at-brand and wires the five other option rows plus
            // confirm, book-slot and close, so every onClick branch except pay-at-brand can be
            // reached.
            BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding10 = this.binding;
            if (bottomSheetPaymentModeBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout linearLayout2 = bottomSheetPaymentModeBinding10.payAtBrandOption;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.paymentModePayAtBrand");
            UiUtils.hide(linearLayout2);
            BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding11 = this.binding;
            if (bottomSheetPaymentModeBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bottomSheetPaymentModeBinding11.debitCardOption.setOnClickListener(this);
            BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding12 = this.binding;
            if (bottomSheetPaymentModeBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bottomSheetPaymentModeBinding12.walletOption.setOnClickListener(this);
            BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding13 = this.binding;
            if (bottomSheetPaymentModeBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bottomSheetPaymentModeBinding13.upiOption.setOnClickListener(this);
            BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding14 = this.binding;
            if (bottomSheetPaymentModeBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bottomSheetPaymentModeBinding14.netBankingOption.setOnClickListener(this);
            BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding15 = this.binding;
            if (bottomSheetPaymentModeBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bottomSheetPaymentModeBinding15.payOnDeliveryOption.setOnClickListener(this);
            BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding16 = this.binding;
            if (bottomSheetPaymentModeBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bottomSheetPaymentModeBinding16.confirmButton.setOnClickListener(this);
            BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding17 = this.binding;
            if (bottomSheetPaymentModeBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bottomSheetPaymentModeBinding17.bookSlotButton.setOnClickListener(this);
            BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding18 = this.binding;
            if (bottomSheetPaymentModeBinding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bottomSheetPaymentModeBinding18.closeButton.setOnClickListener(this);
        }
        ((OrderViewModel) this.orderViewModelLazy.getValue()).address.observe(getViewLifecycleOwner(), new ResultObserver(this, 18));
        ((OrderViewModel) this.orderViewModelLazy.getValue()).note.observe(getViewLifecycleOwner(), new ListenerDispatcher(this, 13));
    }

    /**
     * Callback type that receives the chosen PaymentMethod; the static listener field holds one
     * instance of it.
     */
    public interface Listener {
        void onPaymentModeSelected(PaymentMethod mode);
    }
}

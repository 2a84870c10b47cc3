/*
 * Routes a click to one of eleven behaviours picked by an integer action code fixed at
 * construction, casting the stored target to the type that branch expects. The branches clear a
 * search field, collapse a coupon row, resend a login or signup code, step a counter button down,
 * forward a delete to a registered listener, or move through the navigation graph. The action and
 * target must be paired correctly: a target of the wrong type makes onClick throw
 * ClassCastException. Each branch does its work and returns, so no branch falls through to
 * another.
 */
package app.listener;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textview.MaterialTextView;
import com.misabex.app.ui.activity.LoginOtpActivity;
import com.misabex.app.ui.activity.SignupOtpActivity;
import com.misabex.app.ui.custom.button.IncrementDecrementButton;
import com.misabex.app.ui.fragment.BookingsFragment;
import com.misabex.app.ui.fragment.HomeFragment;
import com.misabex.app.ui.fragment.IssueFragment;
import com.misabex.app.ui.fragment.ViewPlacedOrderFragment;


import in.misabex.app.R;

import app.textinput.SearchHost;

import app.ui.animation.AnimationType;

import app.ui.support.BaseFragment;

import app.ui.sheet.DeleteBottomSheet;

import app.adapter.CouponAndOfferAdapter;

import androidx.core.content.ContextCompat;

import logging.AppLogger;

import layouts.BottomSheetDeleteBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Codes 1 to 10 have their own case; every other value, including 0 and negatives, takes the
     * default branch.
     */
    public final int action;
    /**
     * Stored as given and cast again on every click, so it must stay the type its action's branch
     * expects.
     */
    public final Object target;

    public ClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 1: {
                SearchHost host = (SearchHost) target;
                EditText searchInput = host.searchInput;
                // With no search field nothing is cleared and the host is not told; a field with a
                // null Editable still notifies the host.
                if (searchInput != null) {
                    Editable text = searchInput.getText();
                    if (text != null) {
                        text.clear();
                    }
                    host.onTextCleared();
                }
                return;
            }
            case 2: {
                CouponAndOfferAdapter.CouponAndOfferViewHolder holder = (CouponAndOfferAdapter.CouponAndOfferViewHolder) target;
                int stable = CouponAndOfferAdapter.CouponAndOfferViewHolder.$stable;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Always collapses, never toggles, so repeated clicks leave the row collapsed.
                holder.setExpanded(false);
                return;
            }
            case 3: {
                LoginOtpActivity activity = (LoginOtpActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppLogger.INSTANCE.log("Resend OTP now-------------------");
                // Resends to the phone number already stored on the activity.
                activity.getViewModel().sendOtp(activity.phoneNumber);
                return;
            }
            case 4: {
                SignupOtpActivity activity = (SignupOtpActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppLogger.INSTANCE.log("Resend OTP now-------------------");
                // Resending for signup repeats the whole signUp call with the five stored
                // registration fields.
                activity.getViewModel().signUp(activity.firstName, activity.lastName, activity.email, activity.phone, activity.password);
                return;
            }
            case 5: {
                IncrementDecrementButton button = (IncrementDecrementButton) target;
                Intrinsics.checkNotNullParameter(button, "this$0");
                int count = button.count;
                // previousCount keeps the value from before this click; count then drops by one.
                button.previousCount = count;
                int newCount = count - 1;
                button.count = newCount;
                // Zero or below resets the button, for example count 1 gives 0 and count 0 gives
                // -1, which is clamped back to 0 together with previousCount.
                if (newCount <= 0) {
                    button.count = 0;
                    button.previousCount = 0;
                    MaterialTextView btnText = button.btnText;
                    if (btnText == null) {
                        // Each view must already be bound; an unset view throws an
                        // uninitialized-property error naming the field.
                        Intrinsics.throwUninitializedPropertyAccessException("btnText");
                        throw null;
                    }
                    // Restores the initial label once the count reaches zero.
                    IncrementDecrementButton.setAnimatedText$default(button, btnText, button.initialText, true, 4);
                    View btnDecrement = button.btnDecrement;
                    if (btnDecrement == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnDecrement");
                        throw null;
                    }
                    // INVISIBLE, so the hidden buttons still keep their layout space.
                    btnDecrement.setVisibility(View.INVISIBLE);
                    View btnIncrement = button.btnIncrement;
                    if (btnIncrement == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnIncrement");
                        throw null;
                    }
                    btnIncrement.setVisibility(View.INVISIBLE);
                    TextView labelView = button.btnText;
                    if (labelView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnText");
                        throw null;
                    }
                    // Label and background are recoloured so the zero state looks different from a
                    // counting state.
                    labelView.setTextColor(ContextCompat.getColor(button.getContext(), R.color.color_primary_dark));
                    View btnRoot = button.btnRoot;
                    if (btnRoot == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnRoot");
                        throw null;
                    }
                    btnRoot.setBackgroundTintList(ContextCompat.getColorStateList(button.getContext(), R.color.bg_button_purple_light));
                } else {
                    MaterialTextView btnText = button.btnText;
                    if (btnText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnText");
                        throw null;
                    }
                    // With FADE, count 3 shows "2"; with any other animation type the old count
                    // "3" is passed instead.
                    IncrementDecrementButton.setAnimatedText$default(button, btnText, String.valueOf(button.animationType == AnimationType.FADE ? newCount : count), true, 4);
                }
                // Fires after count, previousCount and the views are updated in both branches,
                // with no arguments, so the listener must read count itself.
                IncrementDecrementButton.OnCountChangeListener listener = button.listener;
                if (listener != null) {
                    listener.onCountChanged();
                }
                return;
            }
            case 6: {
                DeleteBottomSheet sheet = (DeleteBottomSheet) target;
                DeleteBottomSheet.Companion companion = DeleteBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // The listener comes from a static field on DeleteBottomSheet rather than from
                // this sheet; if none is set the click does nothing.
                DeleteBottomSheet.DeleteListener deleteListener = DeleteBottomSheet.deleteListener;
                if (deleteListener != null) {
                    BottomSheetDeleteBinding binding = sheet.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatButton deleteButton = (AppCompatButton) binding.deleteButton;
                    Intrinsics.checkNotNullExpressionValue(deleteButton, "binding.deleteButton");
                    // Passing both the sheet and its delete button lets the listener act on the
                    // sheet that was clicked.
                    deleteListener.onDelete(sheet, deleteButton);
                }
                return;
            }
            case 7: {
                BaseFragment fragment = (BaseFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Pops one destination off the back stack of the fragment's navigation graph.
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            case 8: {
                BookingsFragment fragment = (BookingsFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Same back navigation as case 7, for the bookings screen.
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            case 9: {
                HomeFragment fragment = (HomeFragment) target;
                HomeFragment.Companion companion = HomeFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Opens the search destination with no arguments and no navigation options.
                ga.a_2.d(fragment).navigate(R.id.searchFragment, null, null);
                return;
            }
            case 10: {
                IssueFragment fragment = (IssueFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Same back navigation as cases 7 and 8, for the issue screen.
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            default: {
                // Every unmatched action lands here, so an unexpected code paired with another
                // target type throws ClassCastException.
                ViewPlacedOrderFragment fragment = (ViewPlacedOrderFragment) target;
                int DEFAULT_INDEX = ViewPlacedOrderFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Sends the user to the home destination, with no arguments and no navigation
                // options.
                ga.a_2.d(fragment).navigate(R.id.navigation_home, null, null);
                return;
            }
        }
    }
}

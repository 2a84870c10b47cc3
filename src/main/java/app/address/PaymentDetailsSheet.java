/*
 * Shows a bottom sheet with the price breakdown of the static booking. It shows the total amount,
 * a zero value, the booking's service price and, when the two prices differ, their difference
 * prefixed with a minus sign. onCreateView finds every required view and builds the ToolbarViews
 * binding. onViewCreated fills the prices, or dismisses when no booking is set, and onClick
 * dismisses on the close view. Callers set booking and totalAmount before showing the sheet; both
 * are read when the view is created.
 */
package app.address;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ToolbarViews;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.misabex.app.model.Booking;
import app.ui.UiUtils;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sheet to show the payment details of a booking
 */
public final class PaymentDetailsSheet extends BaseBottomSheet implements View.OnClickListener {
    
    /**
     * Static inputs set before showing. onDestroy clears only booking, so totalAmount and instance keep
     * their last values until reassigned.
     */
    public static Booking booking;
    public static PaymentDetailsSheet instance;
    /**
     * Shown on its line as given, and compared with the booking's service price to decide whether
     * the difference line is filled.
     */
    public static double totalAmount;
    public BottomSheetDialog dialog;
    /**
     * Built in onCreateView from the found views. onViewCreated and onClick throw
     * UninitializedPropertyAccessException if it is null.
     */
    public ToolbarViews binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and attachToRoot false. The root must be a LinearLayout for the
        // cast in the binding constructor call.
        View inflate = getLayoutInflater().inflate(in.misabex.app.R.layout.bottom_sheet_payment_details, null, false);

        // i is updated before each lookup, so the exception below names the first view that is
        // missing. Example: with closeIcon, couponPrice and couponsLayout present but
        // grandTotalTextView absent, the message names grandTotalTextView.
        int i = in.misabex.app.R.id.closeIcon;
        ImageView imageView = (ImageView) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.closeIcon);
        if (imageView != null) {
            i = in.misabex.app.R.id.couponPrice;
            TextView textView = (TextView) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.couponPrice);
            if (textView != null) {
                i = in.misabex.app.R.id.couponsLayout;
                LinearLayout linearLayout = (LinearLayout) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.couponsLayout);
                if (linearLayout != null) {
                    i = in.misabex.app.R.id.grandTotalTextView;
                    TextView textView2 = (TextView) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.grandTotalTextView);
                    if (textView2 != null) {
                        i = in.misabex.app.R.id.issueTitle;
                        TextView textView3 = (TextView) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.issueTitle);
                        if (textView3 != null) {
                            i = in.misabex.app.R.id.subIssueRecyclerView;
                            RecyclerView recyclerView = (RecyclerView) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.subIssueRecyclerView);
                            if (recyclerView != null) {
                                i = in.misabex.app.R.id.subTotalPrice;
                                TextView textView4 = (TextView) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.subTotalPrice);
                                if (textView4 != null) {
                                    i = in.misabex.app.R.id.taxesPrices;
                                    TextView textView5 = (TextView) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.taxesPrices);
                                    if (textView5 != null) {
                                        // The constructor takes the root followed by the eight
                                        // found views in lookup order.
                                        this.binding = new ToolbarViews((LinearLayout) inflate, imageView, textView, linearLayout, textView2, textView3, recyclerView, textView4, textView5);
                                        LinearLayout linearLayout2 = this.binding.getRoot();
                                        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.root");
                                        return linearLayout2;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight lookups returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        booking = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        double d;
        Intrinsics.checkNotNullParameter(view, "view");
        Booking booking2 = booking;
        // Without a booking, the sheet shows a toast and dismissAllowingStateLoss runs before any view or listener is
        // set, so no values are displayed.
        if (booking2 == null) {
            UiUtils.showLongToast(this, "Failed to get payment details");
            dismissAllowingStateLoss();
            return;
        }
        booking2.getServicePrice();
        ToolbarViews viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            ((ImageView) viewDataBinding.logoView).setOnClickListener(this);
            // booking is read again here. The 0.0 fallback applies only if it became null after
            // the check above.
            Booking booking3 = booking;
            if (booking3 != null) {
                d = booking3.getServicePrice();
            } else {
                d = 0.0;
            }
            ToolbarViews binding2 = this.binding;
            if (binding2 != null) {
                ((TextView) binding2.loadingView).setText(AppUtils.formatRupeeAmount(totalAmount));
                ToolbarViews binding3 = this.binding;
                if (binding3 != null) {
                    ((TextView) binding3.footerView).setText(AppUtils.formatRupeeInt(0));
                    ToolbarViews binding4 = this.binding;
                    if (binding4 != null) {
                        // subtitleView gets the booking's service price.
                        binding4.subtitleView.setText(AppUtils.formatRupeeAmount(d));
                        double total = totalAmount;
                        boolean z = false;
                        // Exact double comparison: values such as 499.99 and 500.0 count as
                        // different, and a difference of 0.01 is shown.
                        if (d == total) {
                            z = true;
                        }
                        if (!z) {
                            // Example: totalAmount 500.0 and service price 450.0 give t = 50.0,
                            // shown as "- " followed by the formatted 50.0. When the two values
                            // are equal, titleView keeps whatever text the layout gave it.
                            double t = total - d;
                            ToolbarViews binding5 = this.binding;
                            if (binding5 != null) {
                                binding5.titleView.setText("- " + AppUtils.formatRupeeAmount(t));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog sheetDialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        this.dialog = sheetDialog;
        // Same show listener class as AlertMessageSheet, built with 2 instead of 1.
        sheetDialog.setOnShowListener(new BottomSheetShowListener(this, 2));
        BottomSheetDialog currentDialog = this.dialog;
        if (currentDialog != null) {
            return currentDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }


    @Override
    public final void onClick(View view) {
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        ToolbarViews binding2 = this.binding;
        if (binding2 != null) {
            int id = ((ImageView) binding2.logoView).getId();
            // Only the view held in logoView dismisses the sheet. Any other id, or a null view, is
            // ignored.
            if (valueOf != null && valueOf.intValue() == id) {
                // dismissAllowingStateLoss also works after the host's state has been saved, where
                // dismiss would throw.
                dismissAllowingStateLoss();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}

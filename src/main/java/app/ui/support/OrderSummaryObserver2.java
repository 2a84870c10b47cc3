/*
 * Pushes observed values into an OrderSummaryFragment's binding, with one instance per observed
 * value and the type set at construction choosing the branch onChanged runs. Values arrive as
 * Object and are cast unchecked. A type-0 observer must therefore receive a HashMap of coupons to
 * amounts, and any other type a String; a mismatch throws ClassCastException.
 */
package app.ui.support;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;

import com.misabex.app.model.Coupon;
import com.misabex.app.model.IssuePackageSingle;
import com.misabex.app.ui.fragment.OrderSummaryFragment;

import in.misabex.app.R;

import java.util.HashMap;
import java.util.Iterator;

import app.ui.UiUtils;
import app.util.AppUtils;


// Type 0 observes the applied coupons, any other type observes the subtitle text.
public final class OrderSummaryObserver2 implements Observer {
    public final int type;
    public final OrderSummaryFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                OrderSummaryFragment summaryFragment = this.fragment;
                HashMap<Coupon, Double> hashMap = (HashMap) obj;
                int unused = OrderSummaryFragment.INIT_GUARD;
                id.a_2.a.a("Applied Coupon:");
                boolean isEmpty = true;
                // A null map counts as empty, so either one hides the whole coupon card by its
                // root.
                if (hashMap != null && !hashMap.isEmpty()) {
                    isEmpty = false;
                }
                if (isEmpty) {
                    CardView cardView = summaryFragment.binding.couponsAndOffers.rootCard;
                    UiUtils.hide(cardView);
                } else {
                    // Non-empty: hide the coupon entry and view-all rows and show the
                    // applied-coupon row.
                    FrameLayout frameLayout = summaryFragment.binding.couponsAndOffers.couponsLayout;
                    UiUtils.hide(frameLayout);
                    LinearLayout linearLayout = summaryFragment.binding.couponsAndOffers.appliedCouponLayout;
                    UiUtils.show(linearLayout);
                    LinearLayout linearLayout2 = summaryFragment.binding.couponsAndOffers.viewAllLayout;
                    UiUtils.hide(linearLayout2);
                    // Each entry overwrites appliedCoupon and the saved-amount text. With several
                    // coupons, only the last in HashMap iteration order, which is unspecified,
                    // remains.
                    Iterator<Coupon> it = hashMap.keySet().iterator();
                    while (it.hasNext()) {
                        Coupon next = it.next();
                        Double d = (Double) hashMap.get(next);
                        Number amount;
                        // A missing amount is treated as 0.0, leaving the full discount price in
                        // the text.
                        if (d == null) {
                            amount = Double.valueOf(0.0d);
                        } else {
                            amount = d;
                        }
                        double doubleValue = amount.doubleValue();
                        summaryFragment.appliedCoupon = next;
                        IssuePackageSingle issuePackageSingle = summaryFragment.selectedIssue;
                        // selectedIssue must be set before coupons arrive, or this throws.
                        // Example: a discount price of 500.0 and a coupon amount of 120.0 give
                        // 380.0, which AppUtils.formatAmount formats into the saved-amount string.
                        double discountPrice = issuePackageSingle.getDiscountPrice() - doubleValue;
                        summaryFragment.binding.couponsAndOffers.amountSavedText.setText(summaryFragment.getString(R.string.message_coupon_applied_saved_amount, AppUtils.formatAmount(discountPrice)));
                    }
                }
                return;
            }
            default: {
                OrderSummaryFragment summaryFragment2 = this.fragment;
                String str = (String) obj;
                int unused2 = OrderSummaryFragment.INIT_GUARD;
                summaryFragment2.binding.subtitleText.setText(str);
                return;
            }
        }
    }

    public OrderSummaryObserver2(OrderSummaryFragment orderSummaryFragment, int type) {
        this.type = type;
        this.fragment = orderSummaryFragment;
    }
}

/*
 * Collects the coupon summary card's child views into a holder of final fields. bind looks up
 * required views under a CardView root, throws a NullPointerException with the resource entry name
 * for the first one missing, and hands six views to the constructor, which only stores what it is
 * given.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.util.AppUtils;
import in.misabex.app.R;

public final class CouponSummaryBinding {
    /**
     * Checks run in this order: amountSavedMessage, appliedCouponLayout, couponsLayout,
     * removeCoupon, the root cast, then viewAllCouponLayout and viewAllCoupons. With both
     * removeCoupon and viewAllCoupons absent, the message names removeCoupon. A root that is not a
     * CardView fails with ClassCastException before the last two ids are checked.
     */
    public static CouponSummaryBinding bind(View view) {
        TextView amountSavedMessage =
            (TextView)(AppUtils.findViewByIdRecursive(view,
                    R.id.amountSavedMessage));
            
        if (amountSavedMessage == null) {
            String missingId =
            view.getResources().getResourceName(R.id.amountSavedMessage);
              throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        LinearLayout appliedCouponLayout =
            (LinearLayout)(AppUtils.findViewByIdRecursive(view,
                    R.id.appliedCouponLayout));
            
        if (appliedCouponLayout == null) {
            String missingId =
            view.getResources().getResourceName(R.id.appliedCouponLayout);
              throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        FrameLayout couponsLayout =
            (FrameLayout)(AppUtils.findViewByIdRecursive(view,
                    R.id.couponsLayout));
            
        if (couponsLayout == null) {
            String missingId =
            view.getResources().getResourceName(R.id.couponsLayout);
              throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // removeCoupon must exist for bind to succeed, but it is not passed to the constructor, so
        // it is not reachable through this holder.
        TextView removeCoupon =
            (TextView)(AppUtils.findViewByIdRecursive(view,
                    R.id.removeCoupon));
            
        if (removeCoupon == null) {
            String missingId =
            view.getResources().getResourceName(R.id.removeCoupon);
              throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        CardView rootCard = (CardView) view;
        LinearLayout viewAllLayout =
            (LinearLayout)(AppUtils.findViewByIdRecursive(view,
                    R.id.viewAllCouponLayout));
            
        if (viewAllLayout == null) {
            String missingId =
            view.getResources().getResourceName(R.id.viewAllCouponLayout);
              throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        TextView viewAllText =
            (TextView)(AppUtils.findViewByIdRecursive(view,
                    R.id.viewAllCoupons));
            
        if (viewAllText == null) {
            String missingId =
            view.getResources().getResourceName(R.id.viewAllCoupons);
              throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // Arguments follow the constructor's parameter order, not the field order. The
        // amountSavedMessage view becomes amountSavedText, viewAllCouponLayout becomes
        // viewAllLayout, and viewAllCoupons becomes viewAllText.
        return new CouponSummaryBinding(amountSavedMessage, appliedCouponLayout
              , couponsLayout, rootCard
              , viewAllLayout, viewAllText);
    }
    public final android.widget.TextView amountSavedText;
    public final android.widget.LinearLayout appliedCouponLayout;
    public final androidx.cardview.widget.CardView rootCard;
    public final android.widget.LinearLayout viewAllLayout;
    public final android.widget.TextView viewAllText;
    public final android.widget.FrameLayout couponsLayout;

    public CouponSummaryBinding(TextView amountSavedText, LinearLayout appliedCouponLayout, FrameLayout couponsLayout, CardView rootCard, LinearLayout viewAllLayout, TextView viewAllText) {
        this.amountSavedText = amountSavedText;
        this.appliedCouponLayout = appliedCouponLayout;
        this.couponsLayout = couponsLayout;
        this.rootCard = rootCard;
        this.viewAllLayout = viewAllLayout;
        this.viewAllText = viewAllText;

    }

}

/*
 * Holds direct references to the views of a checkout screen: a root layout, a header holder, title
 * and description texts, an animation, an action button, coupon and price summary bindings, total
 * and discount texts, an empty-state layout and a bottom-bar holder. It has no behaviour; the
 * constructor only copies each argument into a final field.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.airbnb.lottie.LottieAnimationView;

import header.HeaderHolder;
import bottombar.BottomBarHolder;

public final class CheckoutViews {
    public final LinearLayout rootLayout;
    /**
     * toolbar, couponsAndOffers, priceSummary and bottomSheet are nested holders, not plain views.
     */
    public final HeaderHolder toolbar;
    public final TextView titleText;
    public final LottieAnimationView animationView;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final TextView footerText;
    public final AppCompatButton actionButton;
    public final CouponSummaryBinding couponsAndOffers;
    public final LinearLayout contentLayout;
    public final PriceSummaryBinding priceSummary;
    public final TextView totalText;
    public final TextView discountText;
    public final LinearLayout emptyLayout;
    public final TextView emptyText;
    public final BottomBarHolder bottomSheet;

    public CheckoutViews(LinearLayout rootLayout, HeaderHolder toolbar, TextView titleTextView, LottieAnimationView animationView, TextView descTextView, TextView subtitleTextView, TextView footerText, AppCompatButton actionButton, CouponSummaryBinding itemList, LinearLayout contentLayout, PriceSummaryBinding priceSummary, TextView totalTextView,
                          TextView discountTextView, LinearLayout emptyLayout, TextView emptyTextView, BottomBarHolder bottomSheet) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.titleText = titleTextView;
        this.animationView = animationView;
        // Parameters are stored by position, not by name: descTextView ends up in subtitleText and
        // subtitleTextView in descriptionText, so callers must pass views in this order.
        this.subtitleText = descTextView;
        this.descriptionText = subtitleTextView;
        this.footerText = footerText;
        this.actionButton = actionButton;
        // The itemList argument is the coupons-and-offers binding.
        this.couponsAndOffers = itemList;
        this.contentLayout = contentLayout;
        this.priceSummary = priceSummary;
        this.totalText = totalTextView;
        this.discountText = discountTextView;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyTextView;
        this.bottomSheet = bottomSheet;
    }
}

/*
 * Reacts to three streams of the order summary screen, and kind picks which one. Kind 0 fills the
 * price summary and derives the discount line. Kind 1 switches the coupons card to its applied
 * state and stores the reward on the fragment. Any other kind handles the cart-order request. That
 * branch keeps the payload on the fragment and enables the action button only when the payload is
 * non-null.
 */
package app.ui.support;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;

import app.ui.UiUtils;
import app.util.AppUtils;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.AppliedRewardPayload;
import com.misabex.app.model.OrderPayload;
import com.misabex.app.model.PlaceOrderResponse;
import com.misabex.app.model.local.OrderPriceSummary;
import com.misabex.app.ui.fragment.OrderSummaryFragment;


import in.misabex.app.R;

import java.util.HashMap;

import logging.AppLogger;

/** Observer of the order summary screen; {@code kind} selects what it reacts to. */
public final class OrderSummaryObserver implements Observer {
  /**
   * Picks the branch in onChanged: 0 for pricing, 1 for applied rewards, and anything else for the
   * cart-order result.
   */
  public final int kind;
  public final OrderSummaryFragment fragment;

  public OrderSummaryObserver(OrderSummaryFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object o) {
    switch (this.kind) {
      case 0:
        {
          // Expects a non-null summary, since every value below is read from it without a check.
          OrderPriceSummary summary = (OrderPriceSummary) o;
          AppLogger.log.debug("PricingSummary------------: " + summary);
          ((TextView) fragment.binding.priceSummary.subTotal)
              .setText(AppUtils.formatPrice(summary.getIssuePricing()));
          ((TextView) fragment.binding.priceSummary.taxes)
              .setText(AppUtils.formatPrice(summary.getTaxDeductionAmount()));
          // The grand total goes through formatAmount, while subtotal, taxes and the discount text
          // use formatPrice.
          fragment.binding.priceSummary.grandTotal.setText(AppUtils.formatAmount(summary.getNetAmount()));
          summary.getNetAmount();
          fragment.binding.discountText.setText(AppUtils.formatPrice(summary.getNetAmount()));
          double issuePrice;
          double appliedNetAmount;
          double discount;
          // A coupon takes precedence over reward coins, and with neither the discount is 0. For
          // example, an issue price of 500 with a coupon net of 450 gives a discount of 50, shown
          // as "- " followed by the formatted 50.
          if (summary.isCouponApplied()) {
            issuePrice = summary.getIssuePricing();
            appliedNetAmount = summary.getAppliedCouponNetAmount();
            discount = issuePrice - appliedNetAmount;
          } else if (!summary.isRewardCoinsUsed()) {
            discount = 0.0;
          } else {
            issuePrice = summary.getIssuePricing();
            appliedNetAmount = summary.getAppliedRewardCoinsNetAmount();
            discount = issuePrice - appliedNetAmount;
          }
          fragment.binding.priceSummary.couponPrice.setText(
              android.support.v4.media.c_2.a("- ").append(AppUtils.formatAmount(discount)).toString());
          return;
        }
      case 1:
        {
          HashMap map = (HashMap) o;
          AppLogger.log.debug("Applied Reward Coin: " + map);
          // A null or empty map changes nothing, leaving the coupons card in its earlier state.
          if (map != null && !map.isEmpty()) {
            FrameLayout couponsLayout = fragment.binding.couponsAndOffers.couponsLayout;
            UiUtils.hide(couponsLayout);
            LinearLayout appliedCouponLayout = fragment.binding.couponsAndOffers.appliedCouponLayout;
            UiUtils.show(appliedCouponLayout);
            LinearLayout viewAllCouponLayout = fragment.binding.couponsAndOffers.viewAllLayout;
            UiUtils.hide(viewAllCouponLayout);
            CardView rootLayout = fragment.binding.couponsAndOffers.rootCard;
            UiUtils.show(rootLayout);
            // Each key overwrites appliedReward and the saved text, so with several keys the last
            // in HashMap order wins. The saved amount is amount minus after-discount amount, for
            // example 200 - 150 = 50.
            for (AppliedRewardPayload payload : (Iterable<AppliedRewardPayload>) map.keySet()) {
              fragment.appliedReward = payload;
              double saved = payload.getAmount() - payload.getAfterDiscountAmount();
              fragment.binding.couponsAndOffers.amountSavedText.setText(
                  fragment.getString(
                      R.string.message_reward_coins_applied_saved_amount,
                      AppUtils.formatAmount(saved)));
            }
          }
          return;
        }
      default:
        {
          ApiResult result = (ApiResult) o;
          if (result instanceof ApiResult.UnAuthError) {
            fragment.handleSessionExpired();
          } else if (!(result instanceof ApiResult.Loading)) {
            // Errors are only logged; the action button keeps its current state.
            if (result instanceof ApiResult.Error) {
              AppLogger.log.error(((ApiResult.Error) result).getErrorMessage());
            } else if (result instanceof ApiResult.Success) {
              OrderPayload payload =
                  ((PlaceOrderResponse) ((ApiResult.Success) result).getData()).getPayload();
              // A success without a payload is logged as a failed cart order, and the button stays
              // as it was.
              if (payload == null) {
                AppLogger.log.error(fragment.getString(R.string.error_message_failed_to_cart_order));
              } else {
                fragment.orderPayload = payload;
                fragment.binding.actionButton.setEnabled(true);
              }
            }
          }
          return;
        }
    }
  }
}

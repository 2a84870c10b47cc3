/*
 * Pushes order-pricing changes into a PreScheduleSummaryFragment's views. The kind chosen at
 * construction decides how each incoming value is read. One kind writes a price summary into the
 * price rows, one swaps in a newly arrived issue package and rebuilds the order view model's price
 * summary, and the rest apply reward coins by mutating that same summary. The last two write to
 * priceSummary, so they drive whatever observes it; the price rows change only when a summary
 * reaches this observer.
 */
package app.ui.support;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.CouponSummaryBinding;
import app.binding.PriceSummaryBinding;

import com.misabex.app.model.AppliedRewardPayload;
import com.misabex.app.model.IssuePackageSingle;
import com.misabex.app.model.local.OrderPriceSummary;
import com.misabex.app.ui.fragment.PreScheduleSummaryFragment;
import com.misabex.app.viewModel.OrderViewModel;

import in.misabex.app.R;

import app.ui.UiUtils;
import bottombar.BottomBarHolder;
import app.util.AppUtils;
import logging.AppLogger;

import androidx.lifecycle.Observer;

import java.util.HashMap;

public final class PreScheduleSummaryObserver implements Observer {
    // 0: price summary updates, 2: the issue package, otherwise applied reward coins
    public final int kind;
    public final PreScheduleSummaryFragment fragment;

    public PreScheduleSummaryObserver(PreScheduleSummaryFragment preScheduleSummaryFragment, int kind) {
        this.kind = kind;
        this.fragment = preScheduleSummaryFragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The cast of value depends on kind, so each instance must observe a source of the
        // matching type, or the cast fails with ClassCastException.
        switch (kind) {
            case 0: {
                OrderPriceSummary summary = (OrderPriceSummary) value;
                AppLogger.logger.log("PricingSummary------------: " + summary);
                ((TextView) ((PriceSummaryBinding) this.fragment.binding.contentHolder).subTotal)
                        .setText(AppUtils.formatPrice(summary.getIssuePricing()));
                ((TextView) ((PriceSummaryBinding) this.fragment.binding.contentHolder).taxes)
                        .setText(AppUtils.formatPrice(summary.getTaxDeductionAmount()));
                ((PriceSummaryBinding) this.fragment.binding.contentHolder).grandTotal
                        .setText(AppUtils.formatAmount(summary.getNetAmount()));
                // The coupon branch wins when both flags are set; with neither flag set, the
                // discount stays 0. Example: an issue pricing of 500 with a coupon net of 450
                // shows a discount of 50.
                double discount = 0.0;
                if (summary.isCouponApplied()) {
                    discount = summary.getIssuePricing() - summary.getAppliedCouponNetAmount();
                } else if (summary.isRewardCoinsUsed()) {
                    discount = summary.getIssuePricing() - summary.getAppliedRewardCoinsNetAmount();
                }
                ((PriceSummaryBinding) this.fragment.binding.contentHolder).couponPrice
                        .setText(android.support.v4.media.c_2.a("- ").append(AppUtils.formatAmount(discount)).toString());
                return;
            }
            case 2: {
                // The package the fragment asked for in onCreate arrives after its view was built
                // on the first visit: its name and prices replace the placeholders, and a discount
                // already applied stays.
                IssuePackageSingle single = (IssuePackageSingle) value;
                // The comparison is by reference, so only the very object already held is skipped;
                // an equal copy is still applied.
                if (single == null || single == this.fragment.issuePackage) {
                    return;
                }
                this.fragment.issuePackage = single;
                ((TextView) ((BottomBarHolder) this.fragment.binding.actionHolder).issueText).setText(single.getIssue());
                OrderViewModel orderViewModel = this.fragment.getOrderViewModel();
                OrderPriceSummary old = orderViewModel.priceSummary.getValue();
                // With no previous summary, tax and both net amounts start at zero and both flags
                // are off. Otherwise the package prices are replaced while tax and the coupon and
                // reward state carry over.
                orderViewModel.priceSummary.setValue(old == null
                        ? new OrderPriceSummary(single.getDiscountPrice(), single.getPrice(), 0, false, 0.0, false, 0.0)
                        : new OrderPriceSummary(single.getDiscountPrice(), single.getPrice(), old.getTaxDeductionAmount(), old.isCouponApplied(),
                                old.getAppliedCouponNetAmount(), old.isRewardCoinsUsed(), old.getAppliedRewardCoinsNetAmount()));
                return;
            }
            default: {
                HashMap<AppliedRewardPayload, Double> hashMap = (HashMap<AppliedRewardPayload, Double>) value;
                AppLogger.logger.log("Applied Reward Coin: " + hashMap);
                // A null or empty map leaves both layouts and the summary untouched.
                if (hashMap != null && !hashMap.isEmpty()) {
                    FrameLayout couponsLayout = ((CouponSummaryBinding) this.fragment.binding.progressBar).couponsLayout;
                    // The coupon entry area is hidden and the applied area shown once, before any
                    // key is read.
                    UiUtils.hide(couponsLayout);
                    LinearLayout appliedCouponLayout = ((CouponSummaryBinding) this.fragment.binding.progressBar).appliedCouponLayout;
                    UiUtils.show(appliedCouponLayout);
                    for (AppliedRewardPayload it : hashMap.keySet()) {
                        // Example: an amount of 200 with an after-discount amount of 150 shows 50
                        // saved.
                        double amountSaved = it.getAmount() - it.getAfterDiscountAmount();
                        ((CouponSummaryBinding) this.fragment.binding.progressBar).amountSavedText
                                .setText(this.fragment.getString(R.string.message_reward_coins_applied_saved_amount, AppUtils.formatAmount(amountSaved)));
                        OrderViewModel orderViewModel = this.fragment.getOrderViewModel();
                        Number rewardAmount = hashMap.get(it);
                        // When no value is stored for the key, the key's full amount is used as
                        // the applied reward amount.
                        if (rewardAmount == null) {
                            rewardAmount = it.getAmount();
                        }
                        double appliedAmount = rewardAmount.doubleValue();
                        // Switch the price summary from coupon pricing to reward-coin pricing
                        OrderPriceSummary summary = orderViewModel.priceSummary.getValue();
                        // A null summary (no package yet) is neither changed nor published.
                        if (summary != null) {
                            // The summary is changed in place and set again so its holder
                            // republishes it. With several keys the loop repeats this, and the
                            // last key's amount is what remains.
                            summary.setCouponApplied(false);
                            summary.setAppliedCouponNetAmount(0.0);
                            summary.setRewardCoinsUsed(true);
                            summary.setAppliedRewardCoinsNetAmount(appliedAmount);
                            orderViewModel.priceSummary.setValue(summary);
                        }
                    }
                }
                return;
            }
        }
    }
}

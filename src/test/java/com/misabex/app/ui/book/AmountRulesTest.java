/*
 * Drives the booking flow through BookingFlow and checks the amounts both on screen and in the
 * server's records, fetched with b.server and b.order. withCoinsApplied brings a customer who
 * holds 100 reward coins to the summary with coins applied. The tests then leave the summary,
 * replace the coins with a coupon, or pay with a coupon code and compare the order's servicePrice
 * and its payment record with what the screens show. Each test opens its own flow for a new
 * customer.
 */
package com.misabex.app.ui.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.misabex.app.Screens;
import com.misabex.app.TestServer;
import com.misabex.app.ui.fragment.OrderSummaryFragment;

import in.misabex.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The amounts an order rests on: the server computes coupon and reward-coin discounts, one of
 *  them applies at a time, coins are given back when not used, and the discounted amount is what
 *  the order and its payment record carry. */
@RunWith(RobolectricTestRunner.class)
public class AmountRulesTest {
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /** Coins the customer earned by signing up with a referral code (100): at most the live offer's
     *  share of the amount (10 % of 599, whole coins: 59) is used, held by the server until given back. */
    private static BookingFlow withCoinsApplied(String name) throws Exception {
        // The customer signs up with the referral code of another new customer, which is how the
        // 100 coins checked next are earned.
        BookingFlow b = BookingFlow.open(name, BookingFlow.referralCodeOfANewCustomer());
        assertEquals(100.0, b.server("referral-rewards-transactions?userId=" + b.userId()).get("totalAvailable").getAsDouble(), 0.001);
        b.toIssues();
        b.pickPackage(0, 1);
        b.tap(R.id.viewAllCoupons);
        b.await(R.id.couponsAndOffersFragment);
        // The coins screen shows the balance with two decimals.
        b.shows(R.id.availableCoinsTextView, b.app.getString(R.string.available_coins_value, "100.00"));
        b.tap(R.id.applyRewardCoinsTextView);
        b.await(R.id.preScheduleSummaryFragment);
        // 10 % of 599 is 59.9; only whole coins are used, so 59 is saved and the total is 599 - 59
        // = 540.
        b.shows(R.id.amountSavedMessage, b.app.getString(R.string.message_reward_coins_applied_saved_amount, "59.00"));
        b.shows(R.id.grandTotalTextView, "540.00");
        assertEquals("- 59.00", b.text(R.id.couponPrice));
        JsonObject coins = b.server("referral-rewards-transactions?userId=" + b.userId());
        // The server holds the coins as soon as they are applied: 100 - 59 = 41 remain available
        // and 59 are marked used.
        assertEquals(41.0, coins.get("totalAvailable").getAsDouble(), 0.001);
        assertEquals(59.0, coins.get("usedAvailable").getAsDouble(), 0.001);
        return b;
    }

    @Test
    public void rewardCoinsApplyAndAreGivenBackWhenTheSummaryIsLeft() throws Exception {
        BookingFlow b = withCoinsApplied("Anil");
        b.back();
        b.await(R.id.issueFragment);
        // Leaving the summary gives the coins back; the server is asked again until usedAvailable
        // is 0, and a failed request counts as not yet.
        assertTrue(Screens.waitFor(() -> {
            try {
                return b.server("referral-rewards-transactions?userId=" + b.userId()).get("usedAvailable").getAsDouble() == 0;
            } catch (Exception e) {
                return false;
            }
        }));
        // All 100 coins are available again.
        assertEquals(100.0, b.server("referral-rewards-transactions?userId=" + b.userId()).get("totalAvailable").getAsDouble(), 0.001);
        b.back();
        // One more back leaves the issues screen for the warranty status screen.
        b.await(R.id.warrantyStatusFragment);
    }

    @Test
    public void aCouponTakesThePlaceOfAppliedCoins() throws Exception {
        BookingFlow b = withCoinsApplied("Bela");
        b.tap(R.id.viewAllCoupons);
        b.await(R.id.couponsAndOffersFragment);
        // Coins already held for this order can't be applied again, so the link is hidden.
        assertEquals("coins already used can't be applied again", View.INVISIBLE, b.view(R.id.applyRewardCoinsTextView).getVisibility());
        assertTrue(Screens.waitFor(() -> b.list(R.id.couponsRecyclerView).getChildCount() > 0));
        // The first coupon in the list; its collapsed row is opened before its apply button is
        // tapped.
        View welcome = b.list(R.id.couponsRecyclerView).getChildAt(0);
        welcome.findViewById(R.id.collapsedLayout).performClick();
        Screens.settle();
        welcome.findViewById(R.id.tapToApply).performClick();
        b.await(R.id.preScheduleSummaryFragment);
        b.shows(R.id.amountSavedMessage, b.app.getString(R.string.message_coupon_applied_saved_amount, "100.00"));
        // This coupon saves 100, so 599 - 100 = 499.
        b.shows(R.id.grandTotalTextView, "499.00");
        JsonObject coins = b.server("referral-rewards-transactions?userId=" + b.userId());
        // Applying the coupon released the held coins: all 100 available and none used.
        assertEquals(100.0, coins.get("totalAvailable").getAsDouble(), 0.001);
        assertEquals(0.0, coins.get("usedAvailable").getAsDouble(), 0.001);
    }

    @Test
    public void theDiscountedAmountIsWhatTheOrderAndItsPaymentCarry() throws Exception {
        BookingFlow b = BookingFlow.open("Chitra");
        b.toIssues();
        b.pickPackage(0, 1);
        b.tap(R.id.viewAllCoupons);
        b.await(R.id.couponsAndOffersFragment);
        ((android.widget.EditText) b.view(R.id.couponEditText)).setText("SAVE10");
        b.tap(R.id.applyCouponTextView);
        b.await(R.id.preScheduleSummaryFragment);
        // SAVE10 takes 10 %: 599 × 0.10 = 59.90, so the total is 599 - 59.90 = 539.10.
        b.shows(R.id.grandTotalTextView, "539.10");
        assertEquals("- 59.90", b.text(R.id.couponPrice));
        b.payBy(b.pickSlot(0, 0), R.id.paymentModeOnDelivery);
        assertEquals("₹ 539.10", b.text(R.id.paymentTotalPricing));
        // The order id comes from the summary fragment's payload, before the order is confirmed.
        String orderId = ((OrderSummaryFragment) b.current()).orderPayload.getId();
        // The order on the server already carries the discounted price before confirmation.
        assertEquals(539.1, b.order(orderId).get("servicePrice").getAsDouble(), 0.001);
        b.confirm();

        // The payment record is looked up by the order's id.
        JsonObject payment = b.server("order-transactions/order/" + orderId);
        assertEquals(539.1, payment.get("amount").getAsDouble(), 0.001);
        assertEquals(59.9, payment.get("usedCouponAmount").getAsDouble(), 0.001);
        assertEquals("SAVE10", payment.getAsJsonObject("usedCoupon").get("offerCode").getAsString());

        b.tap(R.id.amountLayout);
        Fragment details = b.sheet("paymentDetailsBottomSheet");
        String shown = BookingFlow.texts(details.requireView());
        // The details sheet lists the original price, the amount paid and the discount, each at
        // the end of a line; the trailing newline keeps a shorter amount from matching the start
        // of a longer one.
        assertTrue(shown, shown.contains("₹ 599\n") && shown.contains("₹ 539.1\n") && shown.contains("- ₹ 59.9\n"));
    }
}

/*
 * Drives the booking flow up to the order summary with one payment mode per test, then reads the
 * order and its transaction back from the test server to check what that choice did. Each test
 * opens its own BookingFlow for a separate customer and walks the issue, package and slot steps in
 * that order. It reads the order's id off the summary screen before confirming, because every
 * later server lookup needs that id. The online case expects the customer to stay on the summary
 * with the order still in the cart, while pay on delivery and pay at the brand expect a placed
 * order.
 */
package com.misabex.app.ui.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.misabex.app.Screens;
import com.misabex.app.TestServer;
import com.misabex.app.model.Category;
import com.misabex.app.ui.fragment.OrderSummaryFragment;

import in.misabex.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How the payment mode decides the way an order is placed: online modes go through Razorpay (a
 *  billing service whose stand-in never takes a payment), pay on delivery and pay at the brand
 *  place the order at once; an in-warranty product is offered paying at the brand only. */
@RunWith(RobolectricTestRunner.class)
public class PaymentModeRulesTest {
    /**
     * Touches the shared test server once before any test runs, so it is ready before the first
     * flow opens.
     */
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /**
     * An online mode hands the customer to the payment step. Since no payment comes back, the
     * failure toast shows and the order stays in the cart, with a transaction record that
     * describes only the request.
     */
    @Test
    public void onlinePaymentGoesToRazorpayAndTheUnpaidOrderStaysInTheCart() throws Exception {
        BookingFlow b = BookingFlow.open("Sunita");
        b.toIssues();
        b.pickPackage(0, 1);
        b.payBy(b.pickSlot(0, 0), R.id.paymentModeUpi);
        assertEquals(b.app.getString(R.string.upi), b.text(R.id.paymentModeTextView));
        OrderSummaryFragment summary = (OrderSummaryFragment) b.current();
        // The payload id is the key the server lookups below take. It has to be read here, while
        // the summary is still the current screen.
        String orderId = summary.orderPayload.getId();

        b.tap(R.id.confirmButton);
        // Waits instead of asserting at once, because the toast appears only after the payment
        // attempt has ended.
        assertTrue(Screens.waitFor(() -> "Payment Failed!".equals(BookingFlow.lastToast())));
        assertEquals("the customer stays on the summary", R.id.orderSummaryFragment, b.nav.getCurrentDestination().getId());
        assertTrue(b.view(R.id.confirmButton).isShown());

        JsonObject order = b.order(orderId);
        assertEquals("add_to_cart", BookingFlow.status(order));
        // The transaction record is written asynchronously, so the lookup is polled until the
        // record carries a paymentMode. A lookup that throws before the record exists counts as
        // not yet.
        assertTrue(Screens.waitFor(() -> {
            try {
                return b.server("order-transactions/order/" + orderId).has("paymentMode");
            } catch (Throwable e) {
                return false;
            }
        }));
        JsonObject payment = b.server("order-transactions/order/" + orderId);
        assertEquals("Online", payment.get("paymentMode").getAsString());
        assertEquals(599.0, payment.get("amount").getAsDouble(), 0.001);
        JsonObject request = payment.getAsJsonObject("razorPayRequest");
        assertEquals("INR", request.get("currency").getAsString());
        // The receipt is the readable orderId from the order record, which is not the payload id
        // used for the lookups.
        assertEquals(order.get("orderId").getAsString(), request.get("receipt").getAsString());
        // The request amount is the order total in hundredths of a rupee, held as a string: 599.0
        // × 100 gives "59900".
        assertEquals("59900", request.get("amount").getAsString());
        assertNull("no payment came back", payment.get("razorPayResponce"));
    }

    /**
     * A product entered as in warranty can only be paid at the brand. Another mode can be tapped,
     * but the button that moves on stays disabled until pay at brand is picked.
     */
    @Test
    public void inWarrantyProductIsPaidAtTheBrand() throws Exception {
        BookingFlow b = BookingFlow.open("Imran");
        Category ac = BookingFlow.category("cat_ac");
        b.toWarrantyStatus(ac, BookingFlow.brand("LG"), BookingFlow.subCategory(ac, "sub_ac_split"));
        b.tap(R.id.inWarrantyButton);
        b.await(R.id.inWarrantyFragment);
        // The month argument is zero-based: 0 becomes 01 in the stored dateOfPurchase, which reads
        // day-month-year.
        b.inWarranty(2025, 0, 9, "LG-AC-889");
        b.pickPackage(0, 1);
        Fragment modes = b.pickSlot(1, 2);
        assertTrue(modes.requireView().findViewById(R.id.paymentModePayAtBrand).isShown());
        modes.requireView().findViewById(R.id.paymentModeOnDelivery).performClick();
        Screens.settle();
        assertFalse("only paying at the brand can be chosen", modes.requireView().findViewById(R.id.selectPaymentMethodButton).isEnabled());
        b.payBy(modes, R.id.paymentModePayAtBrand);
        assertEquals(b.app.getString(R.string.pay_at_brand), b.text(R.id.paymentModeTextView));
        String orderId = ((OrderSummaryFragment) b.current()).orderPayload.getId();
        b.confirm();

        JsonObject order = b.order(orderId);
        assertEquals("order_placed", BookingFlow.status(order));
        assertEquals("Brand", order.get("paymentMode").getAsString());
        assertEquals("09-01-2025", order.getAsJsonObject("warranty").get("dateOfPurchase").getAsString());
        assertEquals("LG-AC-889", order.getAsJsonObject("warranty").get("modelNumber").getAsString());
        // The transaction record carries the same mode as the order itself.
        assertEquals("Brand", b.server("order-transactions/order/" + orderId).get("paymentMode").getAsString());
        // The price line may end with either the amount or the pay-at-brand label, so the wait
        // accepts both.
        assertTrue(Screens.waitFor(() -> b.text(R.id.priceTextView).endsWith("599.00")
            || b.text(R.id.priceTextView).endsWith("(" + b.app.getString(R.string.pay_at_brand) + ")")));
    }

    /** The confirm screen (which no screen opens in this version: it is reached here by its
     *  destination and the keys it reads) places an order waiting in the cart. */
    @Test
    public void confirmScreenPlacesAnOrderFromTheCart() throws Exception {
        // Pay on delivery creates the order with no payment step, so the confirm screen below has
        // a cart order to act on.
        BookingFlow b = BookingFlow.open("Deepa");
        b.toIssues();
        b.pickPackage(1, 1);
        b.payBy(b.pickSlot(0, 0), R.id.paymentModeOnDelivery);
        OrderSummaryFragment summary = (OrderSummaryFragment) b.current();
        String orderId = summary.orderPayload.getId();
        // The bundle carries the keys the confirm screen reads, copied from the summary screen's
        // fields. The cart payload goes in as its string form.
        Bundle args = new Bundle();
        args.putParcelable("category", summary.selectedCategory);
        args.putParcelable("brand", summary.selectedBrand);
        args.putParcelable("subCategory", summary.selectedSubCategory);
        args.putParcelable("order", summary.orderPayload);
        args.putString("addToCartPayload", summary.addToCartPayload.toString());
        b.nav.navigate(R.id.confirmOrderFragment, args);
        b.await(R.id.confirmOrderFragment);
        b.showLoader();
        // Reaching the placed-order screen shows the confirm screen went through, and the status
        // read from the server confirms it.
        b.await(R.id.viewPlacedOrderFragment);

        assertEquals("order_placed", BookingFlow.status(b.order(orderId)));
        b.shows(R.id.issueTitle, "Split AC gas refill");
    }
}

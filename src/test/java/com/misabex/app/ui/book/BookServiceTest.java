/*
 * Robolectric tests that walk a service booking through the app's real screens, from the warranty
 * question through issue packages, address, slot, payment mode and coupons, to the placed order
 * and its rating. Each test opens a fresh signed-in customer through BookingFlow and drives the
 * screens with taps, typed text and waits. After each step it checks what the screens show against
 * what the server returns for a direct GET as that customer. The only state shared across tests is
 * the server obtained once before any test runs. Every read of a view follows a settle or a wait,
 * because navigation, sheets and network loads finish asynchronously.
 */
package com.misabex.app.ui.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CouponAndOfferAdapter;
import app.adapter.IssueAdapter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.misabex.app.Screens;
import com.misabex.app.TestServer;
import com.misabex.app.model.IssuePackage;
import com.misabex.app.ui.fragment.OrderSummaryFragment;

import in.misabex.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDatePickerDialog;

/** Booking a service from the warranty question to the placed order and its rating, one test per
 *  step, each driven through the app's screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BookServiceTest {
    /**
     * Runs once before any test, so the server every BookingFlow talks to is obtained before the
     * first customer signs in.
     */
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /** The warranty answers lead to the issue screen; in warranty asks the purchase date. */
    @Test
    public void warrantyAnswersLeadToTheIssueScreen() throws Exception {
        // Signs in a new customer with a home address at 12 MG Road, pincode 560001, and returns
        // only once the home screen has loaded that profile and default address.
        BookingFlow b = BookingFlow.open("Kiran");
        // Taken from the server's catalogue, so the parcel handed to the warranty screen carries
        // the same data the app itself would pass.
        com.misabex.app.model.Category ac = BookingFlow.category("cat_ac");
        // Jumps straight to the warranty question with the bundle the sub-category screen would
        // hand over, skipping the earlier selection screens.
        b.toWarrantyStatus(ac, BookingFlow.brand("LG"), BookingFlow.subCategory(ac, "sub_ac_split"));
        assertEquals("Air Conditioner", b.text(R.id.categoryNameTextView));
        assertEquals("LG", b.text(R.id.brandNameTextView));
        assertEquals("Split AC", b.text(R.id.subCategoryTextView));

        b.tap(R.id.inWarrantyButton);
        b.await(R.id.inWarrantyFragment);
        b.tap(R.id.submitButton);
        // String.valueOf turns a null error into the text "null", so a missing error fails the
        // comparison with the message shown instead of throwing.
        assertEquals("a purchase date is asked for", b.app.getString(R.string.error_message_product_purchase_invalid),
            String.valueOf(((EditText) b.view(R.id.purchaseDateEditText)).getError()));
        // A failed submit must leave the customer on the in-warranty screen.
        assertEquals(R.id.inWarrantyFragment, b.nav.getCurrentDestination().getId());

        // The month is zero-based as the date picker takes it, so 2 is March; inWarranty checks
        // that the field reads String.format("%02d-%02d-%d", 14, 3, 2025), that is "14-03-2025".
        b.inWarranty(2025, 2, 14, "SN-4471");
        assertEquals(b.app.getString(R.string.in_warranty), b.text(R.id.inWarrantyTextView));
        // texts puts a newline after each shown TextView, so this checks that the first shown text
        // of the first row is exactly the package title.
        assertTrue(BookingFlow.texts(b.list(R.id.issuesRecyclerView).getChildAt(0)).startsWith("Split AC service\n"));
    }

    /** The packages served at the customer's pincode are listed; the chosen sub-issue and
     *  the package's inclusions lead to the pre-schedule summary. */
    @Test
    public void chosenIssuesGiveTheServersPackages() throws Exception {
        BookingFlow b = BookingFlow.open("Farah");
        b.toIssues();
        assertEquals(b.app.getString(R.string.out_of_warranty), b.text(R.id.inWarrantyTextView));
        // Uses the same category, sub-category and pincode as the screen, so the issue names in
        // the payload must match the adapter's list item for item and in order.
        JsonArray served = b.server("packages?categoryId=cat_ac&subCategoryId=sub_ac_split&pincode=" + BookingFlow.PINCODE).getAsJsonArray("payload");
        List<String> expected = new ArrayList<>();
        for (JsonElement p : served) expected.add(p.getAsJsonObject().get("issue").getAsString());
        List<String> listed = new ArrayList<>();
        for (IssuePackage p : ((IssueAdapter) b.list(R.id.issuesRecyclerView).getAdapter()).getCurrentList()) listed.add(p.getIssue());
        assertEquals(expected, listed);
        // Pins the two packages, because an empty list from both sides would still pass the
        // comparison above.
        assertEquals(List.of("Split AC service", "Split AC gas refill"), listed);
        View first = b.list(R.id.issuesRecyclerView).getChildAt(0);
        // Row prices carry the rupee sign with no decimals; the summary later shows the same 599
        // with two decimals.
        assertEquals("₹ 599", ((TextView) first.findViewById(R.id.discountedPrice)).getText().toString());
        assertEquals("₹ 799", ((TextView) first.findViewById(R.id.originalPrice)).getText().toString());

        first.findViewById(R.id.addButton).performClick();
        Screens.settle();
        Fragment select = b.sheet("selectIssueBottomSheet");
        // The done button stays hidden until a sub-issue is ticked.
        assertFalse("done appears with a choice", select.requireView().findViewById(R.id.confirmButton).isShown());
        RecyclerView subs = select.requireView().findViewById(R.id.subIssuesList);
        View lowCooling = null;
        // The row is found by its shown text rather than its position, and only rows already laid
        // out are children; if none matches, lowCooling stays null and the click below throws,
        // failing the test.
        for (int i = 0; i < subs.getChildCount(); i++) {
            if (BookingFlow.texts(subs.getChildAt(i)).contains("Low cooling")) lowCooling = subs.getChildAt(i);
        }
        lowCooling.findViewById(R.id.addCheckbox).performClick();
        Screens.settle();
        // One ticked sub-issue gives a total quantity of 1.
        assertEquals("1", ((TextView) select.requireView().findViewById(R.id.totalQuantity)).getText().toString());
        select.requireView().findViewById(R.id.confirmButton).performClick();
        Screens.settle();

        // Confirming the sub-issues opens the inclusions sheet, whose shown text must list both
        // what is included and what is not.
        Fragment inclusions = b.sheet("packageInclusionBottomSheet");
        String shown = BookingFlow.texts(inclusions.requireView());
        assertTrue(shown, shown.contains("Filter and coil cleaning, drain check"));
        assertTrue(shown, shown.contains("Spare parts, gas refill"));
        inclusions.requireView().findViewById(R.id.doneButtonLayout).performClick();

        b.await(R.id.preScheduleSummaryFragment);
        b.shows(R.id.issueText, "Split AC service");
        String summary = BookingFlow.texts(b.view(R.id.serviceSummary));
        // Only the ticked sub-issue appears, with its count; the unticked one is absent.
        assertTrue(summary, summary.contains("Low cooling x 1"));
        assertFalse(summary, summary.contains("Water leakage"));
        // With no coupon the subtotal and grand total are both 599: the subtotal carries the rupee
        // sign and the grand total does not.
        assertEquals("₹ 599.00", b.text(R.id.subTotalPrice));
        assertEquals("599.00", b.text(R.id.grandTotalTextView));
        // With no other choice made, the summary uses the home address from sign-in.
        assertEquals("12 MG Road", b.text(R.id.addressTextView));
    }

    /** An address picked from the customer's list, a date and slot and the payment mode
     *  reach the order summary, and the server holds the order in the cart with them. */
    @Test
    public void slotAddressAndPaymentModeReachTheOrderSummary() throws Exception {
        BookingFlow b = BookingFlow.open("Joseph");
        // Added through the API after the home screen has taken 12 MG Road as the default, so the
        // address list below holds exactly two entries.
        b.addAddress("7 Park Street", "400001", "Mumbai", "Maharashtra");
        b.toIssues();
        b.pickPackage(0, 1);

        b.tap(R.id.changeAddressTextView);
        b.await(R.id.addressFragment);
        assertEquals(b.app.getString(R.string.pick_address), b.text(R.id.toolbar_title));
        RecyclerView addresses = b.list(R.id.myAddressRecyclerView);
        // waitFor returns whether the condition came true, so asserting it turns a timeout into a
        // failure here rather than a null row later.
        assertTrue(Screens.waitFor(() -> addresses.getAdapter() != null && addresses.getAdapter().getItemCount() == 2));
        View mumbai = null;
        for (int i = 0; i < addresses.getChildCount(); i++) {
            if (BookingFlow.texts(addresses.getChildAt(i)).contains("7 Park Street")) mumbai = addresses.getChildAt(i);
        }
        // Picking a row returns to the summary with that address.
        mumbai.performClick();
        b.await(R.id.preScheduleSummaryFragment);
        assertEquals("7 Park Street", b.text(R.id.addressTextView));

        b.tap(R.id.selectSlotButton);
        Fragment slots = b.sheet("selectBookingSlotBottomSheet");
        // Child 1 is the second day on the calendar; its number is kept for checking the timing
        // text and the server's date.
        ViewGroup day = (ViewGroup) ((ViewGroup) slots.requireView().findViewById(R.id.selectDateCalendar)).getChildAt(1);
        String dayNumber = ((TextView) day.findViewById(R.id.calendarDayNumber)).getText().toString();
        day.performClick();
        Screens.settle();
        ((RecyclerView) slots.requireView().findViewById(R.id.afternoonSlotListRV)).getChildAt(2).performClick();
        Screens.settle();
        slots.requireView().findViewById(R.id.orderPaymentConfirm).performClick();
        Screens.settle();
        Fragment modes = b.sheet("selectPaymentModeBottomSheet");
        String timing = ((TextView) modes.requireView().findViewById(R.id.bookingTimingTextView)).getText().toString();
        // parseInt drops a leading zero, so a day shown as "05" must appear as ", 5, " in the
        // timing.
        assertTrue(timing, timing.contains(", " + Integer.parseInt(dayNumber) + ", ") && timing.endsWith(" - 02:00 PM"));
        assertEquals("7 Park Street", ((TextView) modes.requireView().findViewById(R.id.addressTextView)).getText().toString());
        b.payBy(modes, R.id.paymentModeOnDelivery);

        assertEquals(timing, b.text(R.id.bookingTimingTextView));
        assertEquals("7 Park Street", b.text(R.id.addressTextView));
        assertEquals(b.app.getString(R.string.pay_on_delivery), b.text(R.id.paymentModeTextView));
        // The order id comes from the payload the order summary created as it opened; status
        // add_to_cart means the order is not yet placed.
        JsonObject order = b.order(((OrderSummaryFragment) b.current()).orderPayload.getId());
        assertEquals("add_to_cart", BookingFlow.status(order));
        assertEquals("400001", order.getAsJsonObject("address").get("pincode").getAsString());
        assertEquals("COD", order.get("paymentMode").getAsString());
        // The server's time is an ISO instant in UTC, so it is moved to the device's zone before
        // its day and hour are compared with the slot picked on screen.
        java.time.ZonedDateTime at = java.time.Instant.parse(order.get("serviceDateTime").getAsString()).atZone(java.time.ZoneId.systemDefault());
        assertEquals(Integer.parseInt(dayNumber), at.getDayOfMonth());
        assertEquals(14, at.getHour());
        assertEquals(0, at.getMinute());
    }

    /** An unknown coupon shows the server's message; a listed one lowers the amount by the
     *  discount the server computes. */
    @Test
    public void couponLowersTheAmountByTheServersDiscount() throws Exception {
        BookingFlow b = BookingFlow.open("Leela");
        b.toIssues();
        b.pickPackage(0, 1);
        b.tap(R.id.viewAllCoupons);
        b.await(R.id.couponsAndOffersFragment);
        assertTrue(Screens.waitFor(() -> b.list(R.id.couponsRecyclerView).getChildCount() > 0));
        List<String> codes = new ArrayList<>();
        for (com.misabex.app.model.Coupon c : ((CouponAndOfferAdapter) b.list(R.id.couponsRecyclerView).getAdapter()).coupons) codes.add(c.getOfferCode());
        List<String> live = new ArrayList<>();
        // The first page of up to 30 offers from the server must match the adapter's codes in the
        // same order.
        for (JsonElement o : b.server("offers?page=1&limit=30").getAsJsonArray("items")) live.add(o.getAsJsonObject().get("offerCode").getAsString());
        assertEquals(live, codes);
        assertEquals("an ended offer is not listed", List.of("WELCOME100", "SAVE10", "BLR15"), codes);

        ((EditText) b.view(R.id.couponEditText)).setText("NOPE50");
        b.tap(R.id.applyCouponTextView);
        assertTrue(Screens.waitFor(() -> b.view(R.id.applyCouponError).isShown()));
        assertEquals("Invalid coupon code", b.text(R.id.applyCouponError));

        View welcome = b.list(R.id.couponsRecyclerView).getChildAt(0);
        assertTrue(BookingFlow.texts(welcome), BookingFlow.texts(welcome).contains("Welcome offer"));
        // Expanding the row reveals its apply control.
        welcome.findViewById(R.id.collapsedLayout).performClick();
        Screens.settle();
        welcome.findViewById(R.id.tapToApply).performClick();
        b.await(R.id.preScheduleSummaryFragment);
        // The WELCOME100 coupon saves 100.00, so the grand total is 599 − 100 = 499.00.
        b.shows(R.id.amountSavedMessage, b.app.getString(R.string.message_coupon_applied_saved_amount, "100.00"));
        assertTrue(b.view(R.id.amountSavedMessage).isShown());
        assertEquals("- 100.00", b.text(R.id.couponPrice));
        assertEquals("499.00", b.text(R.id.grandTotalTextView));
    }

    /** Pay on delivery places the order without Razorpay; the server holds it placed with
     *  its payment record, and the placed order screen shows it. */
    @Test
    public void payOnDeliveryPlacesTheOrder() throws Exception {
        BookingFlow b = BookingFlow.open("Manoj");
        b.toIssues();
        b.pickPackage(0, 1);
        // pickSlot(0, 1) takes the first day and the second morning slot, then pay on delivery
        // leads to the order summary.
        b.payBy(b.pickSlot(0, 1), R.id.paymentModeOnDelivery);
        assertEquals("₹ 599.00", b.text(R.id.paymentTotalPricing));
        // Read before confirming, because afterwards the current fragment is the placed order
        // screen.
        String orderId = ((OrderSummaryFragment) b.current()).orderPayload.getId();
        b.confirm();

        JsonObject order = b.order(orderId);
        assertEquals("order_placed", BookingFlow.status(order));
        JsonObject payment = b.server("order-transactions/order/" + orderId);
        assertEquals("COD", payment.get("paymentMode").getAsString());
        assertEquals(599.0, payment.get("amount").getAsDouble(), 0.001);
        // Passes whether the Razorpay field is absent or JSON null; only a non-null value fails.
        assertFalse("nothing was paid", payment.has("razorPayResponce") && !payment.get("razorPayResponce").isJsonNull());

        // The placed screen shows the server's orderId field, not the database id used to fetch
        // it.
        assertTrue(Screens.waitFor(() -> b.text(R.id.orderIdTextView).contains(order.get("orderId").getAsString())));
        assertEquals("Split AC service", b.text(R.id.issueTitle));
        // The order and its payment record load side by side; whichever comes last writes the
        // amount (the payment record adds the rupee sign and the paid or pay-at-brand note).
        assertTrue(Screens.waitFor(() -> b.text(R.id.priceTextView).endsWith("599.00")));
        // A pay-on-delivery order must not be labelled as paid.
        assertFalse(b.text(R.id.priceTextView).contains("Paid"));
        assertTrue(BookingFlow.texts(b.view(R.id.summaryTrackYourService)).contains(b.app.getString(R.string.status_booking_accepted)));
    }

    /** The placed order screen shows the order from the server, its payment details, and
     *  takes a rating that the server holds. */
    @Test
    public void placedOrderIsShownAndRated() throws Exception {
        BookingFlow b = BookingFlow.open("Rekha");
        // Goes through cart, confirm and payment by API, so the test starts directly on the placed
        // order screen.
        String orderId = b.placeOrderByApi("pkg_ac_split_gas", 2499, "COD");
        android.os.Bundle args = new android.os.Bundle();
        // The placed order screen reads the database id under this key.
        args.putString("bookingDbId", orderId);
        args.putBoolean("bookingFlow", true);
        b.nav.navigate(R.id.viewPlacedOrderFragment, args);
        b.await(R.id.viewPlacedOrderFragment);
        b.shows(R.id.issueTitle, "Split AC gas refill");
        assertTrue(Screens.waitFor(() -> b.text(R.id.priceTextView).endsWith("2499.00")));

        // Tapping the amount opens the payment details, whose grand total shows no decimals.
        b.tap(R.id.amountLayout);
        Fragment details = b.sheet("paymentDetailsBottomSheet");
        assertEquals("₹ 2499", ((TextView) details.requireView().findViewById(R.id.grandTotalTextView)).getText().toString());
        details.requireView().findViewById(R.id.closeIcon).performClick();
        Screens.settle();

        // After the details close, the rating sheet is expected; its comment box stays hidden
        // until a star is chosen.
        Fragment rating = b.sheet("ratingAndReviewBottomSheet");
        assertFalse(rating.requireView().findViewById(R.id.commentEditText).isShown());
        rating.requireView().findViewById(R.id.rating4).performClick();
        Screens.settle();
        assertTrue(rating.requireView().findViewById(R.id.commentEditText).isShown());
        ((EditText) rating.requireView().findViewById(R.id.commentEditText)).setText("Quick and tidy");
        rating.requireView().findViewById(R.id.continueButton).performClick();
        Screens.settle();

        // Read from the server's store, so the rating, comment and customer id are checked as
        // saved, not as displayed.
        JsonObject feedback = TestServer.get().feedbackOf(orderId);
        assertEquals(4, feedback.get("rating").getAsInt());
        assertEquals("Quick and tidy", feedback.get("comment").getAsString());
        assertEquals(b.userId(), feedback.get("userId").getAsString());
        // The snackbar is looked up in the activity's decor view; until it appears, snackbar
        // returns "".
        assertTrue(Screens.waitFor(() -> BookingFlow.snackbar(b.main).equals("Thanks for sharing feedback")));
    }
}

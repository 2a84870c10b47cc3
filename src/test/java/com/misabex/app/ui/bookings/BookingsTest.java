/*
 * Drives the bookings list and the booking details screen against orders created directly through
 * the test server's API, then reads back what the screens show. Each test starts its own Session
 * for a new user and seeds addresses and orders through Users and Orders. It may also move an
 * order's status on the server with advanceOrder, all before the tab is opened. The static helpers
 * are chained: openBookings shows the list, allRows reads it or openBooking opens one entry,
 * timeline reads the open details, and back returns to the list for the next openBooking. Rows are
 * compared as their shown texts joined by bars, so tests match on prefixes and fragments of that
 * string.
 */
package com.misabex.app.ui.bookings;

import static com.misabex.app.ui.address.Session.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;
import com.misabex.app.Orders;
import com.misabex.app.Screens;
import com.misabex.app.TestServer;
import com.misabex.app.Users;
import com.misabex.app.model.OrderPayload;
import com.misabex.app.ui.address.Session;
import com.misabex.app.ui.fragment.BookingsFragment;
import com.misabex.app.ui.fragment.ViewBookingDetailsFragment;

import in.misabex.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The user's bookings: the bookings tab lists the user's orders from the server page by
 *  page, and a booking opens its details with amounts, address, payment and the status timeline. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class BookingsTest {
    /**
     * Touches the shared test server once before any test runs, so it is ready before the first
     * session starts.
     */
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /**
     * Builds a service time as an ISO-8601 UTC instant at noon on day d of one fixed month, with d
     * padded to two digits. A larger d is a later booking, which is what the newest-first order of
     * the list is checked against.
     */
    static String day(int d) {
        return String.format("2099-01-%02dT12:00:00.000Z", d);
    }

    /**
     * Flattens a view tree into the texts a user reads. Each shown, non-empty TextView adds its
     * text and a bar, and any other ViewGroup adds its children's texts in child order. Since
     * isShown checks every ancestor too, hidden containers add nothing. A row therefore reads like
     * "category|issue|date|...", which is why the tests use startsWith and contains.
     */
    static String texts(View v) {
        if (v instanceof TextView) return v.isShown() && ((TextView) v).getText().length() > 0 ? ((TextView) v).getText() + "|" : "";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** The bookings tab of the bottom bar, once it shows its list or its empty state. */
    static RecyclerView openBookings(Session s) throws InterruptedException {
        // Waits until the bookings screen has a view and either the list or the empty-state text
        // is up, because either one ends the load. The settle lets the first rows lay out.
        s.main.findViewById(R.id.navigation_bookings).performClick();
        assertTrue(Screens.waitFor(() -> s.screen() instanceof BookingsFragment && s.screen().getView() != null
                && (s.view(R.id.bookingsRecyclerView).isShown() || s.view(R.id.error).isShown())));
        Screens.settle();
        return (RecyclerView) s.view(R.id.bookingsRecyclerView);
    }

    /** Every row of the list as the user reads it, scrolling down through it. */
    static List<String> allRows(RecyclerView list) throws InterruptedException {
        List<String> rows = new ArrayList<>();
        // The item count is read again on each pass, so rows that arrive while scrolling are read
        // too. Each position is scrolled into view and awaited, because a view holder exists only
        // for rows that have been bound.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int at = i;
            list.scrollToPosition(at);
            Screens.waitFor(() -> list.findViewHolderForAdapterPosition(at) != null);
            rows.add(texts(list.findViewHolderForAdapterPosition(at).itemView));
        }
        return rows;
    }

    /** Taps the booking at this position and waits for its details. */
    static ViewBookingDetailsFragment openBooking(Session s, int position) throws InterruptedException {
        // Scrolls the position into view first, since only bound rows have a holder, then clicks
        // the row's bookingLayout. The details count as ready once the content layout is shown and
        // the price view exists.
        RecyclerView list = (RecyclerView) s.view(R.id.bookingsRecyclerView);
        list.scrollToPosition(position);
        assertTrue(Screens.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null));
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.bookingLayout).performClick();
        assertTrue(Screens.waitFor(() -> s.screen() instanceof ViewBookingDetailsFragment && s.screen().getView() != null
                && s.view(R.id.contentLayout).isShown() && s.view(R.id.priceTextView) != null));
        Screens.settle();
        return (ViewBookingDetailsFragment) s.screen();
    }

    /** The timeline rows: title, then "done" for a green (completed) marker or "todo". */
    static List<String> timeline(Session s) {
        // A marker counts as done when its color filter equals a fresh green SRC_IN filter.
        // PorterDuffColorFilter equality compares color and mode, so this tests the marker's tint.
        // A hidden timeline yields an empty list, and only child views currently laid out are
        // read.
        List<String> steps = new ArrayList<>();
        RecyclerView rv = (RecyclerView) s.view(R.id.timelineRecyclerView);
        if (!rv.isShown()) return steps;
        PorterDuffColorFilter green = new PorterDuffColorFilter(ContextCompat.getColor(s.main, R.color.green), PorterDuff.Mode.SRC_IN);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            TimelineView marker = row.findViewById(R.id.timeline);
            boolean done = green.equals(marker.getMarker().getColorFilter());
            steps.add(text(row, R.id.text_timeline_title) + (done ? " done" : " todo"));
        }
        return steps;
    }

    /**
     * Leaves through the toolbar's left action and waits for the list to show again, so the next
     * openBooking finds it.
     */
    static void back(Session s) throws InterruptedException {
        s.view(R.id.left_action).performClick();
        assertTrue(Screens.waitFor(() -> s.screen() instanceof BookingsFragment && s.screen().getView() != null
                && s.view(R.id.bookingsRecyclerView).isShown()));
        Screens.settle();
    }

    /**
     * A paid online order and a cart order are listed newest first. The paid one's details show
     * the package price, the charged amount marked paid, the full address, and a timeline with
     * only its first step done.
     */
    @Test
    public void userOpensABookingFromTheBookingsTab() throws Exception {
        Session s = Session.start("Gita");
        String home = Users.addAddress(s.api, s.userId, "Gita", "4 Church Street", "560034", "Bengaluru", "Karnataka", "Home");
        OrderPayload paid = Orders.place(s.api, s.userId, home, 499, day(12), "Online");
        // Confirming and paying move the first order out of the cart. The second order is only
        // placed, so it stays "Added to cart".
        Orders.confirm(s.api, s.userId, paid);
        Orders.pay(s.api, s.userId, paid, 499, "Online", true);
        Orders.place(s.api, s.userId, home, 599, day(14), "COD");

        RecyclerView list = openBookings(s);
        List<String> rows = allRows(list);
        assertEquals(2, rows.size());
        assertTrue("the newest first: " + rows, rows.get(0).startsWith("Air Conditioner Repair|Split AC service|14 Jan 2099"));
        assertTrue(rows.get(0), rows.get(0).contains("Booking Status: Added to cart"));
        assertTrue(rows.get(1), rows.get(1).startsWith("Air Conditioner Repair|Split AC service|12 Jan 2099"));
        assertTrue(rows.get(1), rows.get(1).contains("Booking Status: Order Placed"));

        View details = openBooking(s, 1).requireView();
        assertEquals("Air Conditioner Repair", text(details, R.id.toolbar_title));
        assertEquals("Order ID: " + paid.getOrderId(), text(details, R.id.orderIdTextView));
        assertEquals("Split AC service", text(details, R.id.issueTitle));
        // The service price is the package price, while the price line shows what was paid: 599
        // less a 100 discount is 499.
        assertEquals("package price", "₹ 599.00", text(details, R.id.servicePriceTextView));
        assertTrue(Screens.waitFor(() -> "₹ 499.00 (Paid)".equals(text(details, R.id.priceTextView))));
        assertEquals("4 Church Street, Bengaluru, Karnataka - 560034, India", text(details, R.id.addressTextView));
        assertTrue(text(details, R.id.scheduleDateTextView).startsWith("12 Jan 2099"));
        assertEquals(List.of("Booking accepted done", "Technician allotted todo", "Technician arrived todo",
                "Service started todo", "Service completed todo"), timeline(s));
        assertFalse(details.findViewById(R.id.serviceCompletedLayout).isShown());
        assertFalse(details.findViewById(R.id.serviceCancelledLayout).isShown());
    }

    /**
     * Twelve orders exceed a first page of ten, so the last two load only once the list is
     * scrolled to its end.
     */
    @Test
    public void bookingsTabPagesPastTheFirstTen() throws Exception {
        Session s = Session.start("Hari");
        String home = Users.addAddress(s.api, s.userId, "Hari", "12 MG Road", "560001", "Bengaluru", "Karnataka", "Home");
        for (int d = 1; d <= 12; d++) Orders.place(s.api, s.userId, home, 500 + d, day(d), "COD");

        RecyclerView list = openBookings(s);
        // scrolling down to the end of the first page brings the next one
        assertTrue(Screens.waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.getAdapter().getItemCount() == 12;
        }));
        List<String> rows = allRows(list);
        assertEquals("all twelve orders, past the first page of ten", 12, rows.size());
        // Newest first means row i holds day 12 - i: row 0 is day 12 and row 11 is day 1.
        for (int i = 0; i < 12; i++) {
            String date = String.format("%02d Jan 2099", 12 - i);
            assertTrue("row " + i + ": " + rows.get(i), rows.get(i).contains("|" + date));
        }
        assertFalse(s.view(R.id.error).isShown());
    }

    /**
     * A user with no orders gets the no-bookings text in place of the list, with the progress view
     * gone.
     */
    @Test
    public void userWithoutBookingsSeesTheEmptyState() throws Exception {
        Session s = Session.start("Indu");
        RecyclerView list = openBookings(s);
        View empty = s.view(R.id.error);
        assertTrue(empty.isShown());
        assertEquals(s.main.getString(R.string.no_bookings), ((TextView) empty).getText().toString());
        assertFalse(list.isShown());
        assertFalse(s.view(R.id.progress).isShown());
    }

    /**
     * One order per status, placed on days 1 to 6, so the newest-first list shows them in reverse
     * array order.
     */
    @Test
    public void timelineFollowsTheServerStatus() throws Exception {
        Session s = Session.start("Jai");
        String home = Users.addAddress(s.api, s.userId, "Jai", "4 Church Street", "560034", "Bengaluru", "Karnataka", "Home");
        String[] statuses = {"technician_work_completed", "parts_approved", "technician_on_location", "technician_assigned", "order_placed", "add_to_cart"};
        for (int i = 0; i < statuses.length; i++) {
            OrderPayload o = Orders.place(s.api, s.userId, home, 599, day(i + 1), "COD");
            // Every status except the cart needs the order confirmed, and any status past
            // order_placed is then pushed on the server.
            if (!statuses[i].equals("add_to_cart")) Orders.confirm(s.api, s.userId, o);
            if (!statuses[i].equals("add_to_cart") && !statuses[i].equals("order_placed")) TestServer.get().advanceOrder(o.getOrderId(), statuses[i]);
        }
        String[] steps = {"Booking accepted", "Technician allotted", "Technician arrived", "Service started", "Service completed"};
        openBookings(s);
        // newest first: the list runs from the cart back to the completed work
        for (int row = 0; row < statuses.length; row++) {
            openBooking(s, row);
            List<String> expected = new ArrayList<>();
            // Row r holds statuses[5 - r] and expects its first r steps done. Row 0 is the cart
            // order with only the extra "In cart" step done, row 2 is technician_assigned with two
            // steps done, and row 5 has all five done.
            int done = row;
            if (row == 0) expected.add("In cart done");
            for (int k = 0; k < steps.length; k++) expected.add(steps[k] + (k < done ? " done" : " todo"));
            // The assertion message is the order's server status, so a mismatch names it.
            assertEquals(statuses[statuses.length - 1 - row], expected, timeline(s));
            back(s);
        }
    }

    /**
     * Resolved and cancelled orders show their own outcome panel and hide both the tracking
     * summary and the other panel. The cancelled one, placed on the later day, is listed first.
     */
    @Test
    public void finishedBookingsShowTheirOutcomeInsteadOfTheTimeline() throws Exception {
        Session s = Session.start("Kavya");
        String home = Users.addAddress(s.api, s.userId, "Kavya", "4 Church Street", "560034", "Bengaluru", "Karnataka", "Home");
        OrderPayload resolved = Orders.place(s.api, s.userId, home, 599, day(1), "COD");
        Orders.confirm(s.api, s.userId, resolved);
        TestServer.get().advanceOrder(resolved.getOrderId(), "order_resolved");
        OrderPayload cancelled = Orders.place(s.api, s.userId, home, 599, day(2), "COD");
        Orders.confirm(s.api, s.userId, cancelled);
        TestServer.get().advanceOrder(cancelled.getOrderId(), "order_cancelled_by_customer");

        // the drawer's "Bookings" entry opens the same list, and its bookings open as the tab's do
        s.main.findViewById(R.id.bookings).performClick();
        assertTrue(Screens.waitFor(() -> NavHostFragment.findNavController(s.screen()).getCurrentDestination().getId() == R.id.bookingListFragment
                && s.screen().getView() != null && s.view(R.id.bookingsRecyclerView).isShown()));
        Screens.settle();
        View details = openBooking(s, 0).requireView();
        assertTrue(details.findViewById(R.id.serviceCancelledLayout).isShown());
        assertTrue(text(details, R.id.messageServiceCancelledDate).startsWith("Your service was cancelled at "));
        assertFalse(details.findViewById(R.id.summaryTrackYourService).isShown());
        assertFalse(details.findViewById(R.id.serviceCompletedLayout).isShown());
        back(s);

        details = openBooking(s, 1).requireView();
        assertTrue(details.findViewById(R.id.serviceCompletedLayout).isShown());
        assertTrue(text(details, R.id.messageServiceCompletedDate).startsWith("Your service was completed at "));
        assertFalse(details.findViewById(R.id.summaryTrackYourService).isShown());
        assertFalse(details.findViewById(R.id.serviceCancelledLayout).isShown());
    }

    /**
     * Three confirmed and paid orders give three price lines: cash as the bare amount, pay at
     * brand with its label, and online marked "Paid". Days 3, 2 and 1 put cash, brand and online
     * at rows 0, 1 and 2.
     */
    @Test
    public void amountRowShowsHowTheBookingIsPaidAndOpensThePaymentDetails() throws Exception {
        Session s = Session.start("Lata");
        String home = Users.addAddress(s.api, s.userId, "Lata", "4 Church Street", "560034", "Bengaluru", "Karnataka", "Home");
        OrderPayload online = Orders.place(s.api, s.userId, home, 499, day(1), "Online");
        Orders.confirm(s.api, s.userId, online);
        Orders.pay(s.api, s.userId, online, 499, "Online", true);
        OrderPayload atBrand = Orders.place(s.api, s.userId, home, 599, day(2), "Brand");
        Orders.confirm(s.api, s.userId, atBrand);
        Orders.pay(s.api, s.userId, atBrand, 599, "Brand", false);
        OrderPayload cash = Orders.place(s.api, s.userId, home, 599, day(3), "COD");
        Orders.confirm(s.api, s.userId, cash);
        Orders.pay(s.api, s.userId, cash, 599, "COD", false);

        openBookings(s);
        View details = openBooking(s, 0).requireView();
        assertTrue(Screens.waitFor(() -> "₹ 599.00".equals(text(details, R.id.priceTextView))));
        back(s);
        View brandDetails = openBooking(s, 1).requireView();
        assertTrue(Screens.waitFor(() -> "₹ 599.00 (Pay at brand)".equals(text(brandDetails, R.id.priceTextView))));
        back(s);
        View paidDetails = openBooking(s, 2).requireView();
        assertTrue(Screens.waitFor(() -> "₹ 499.00 (Paid)".equals(text(paidDetails, R.id.priceTextView))));

        // the amount row opens the payment details: the package price, less the discount, is what was charged
        paidDetails.findViewById(R.id.amountLayout).performClick();
        Fragment sheet = s.sheet("paymentDetailsBottomSheet");
        assertNotNull("the payment details sheet opens", sheet);
        View pay = sheet.requireView();
        // The sheet shows whole rupees: subtotal 599, coupon 100 off and tax 0 give a grand total
        // of 599 - 100 + 0 = 499, the amount paid.
        assertEquals("₹ 599", text(pay, R.id.subTotalPrice));
        assertEquals("- ₹ 100", text(pay, R.id.couponPrice));
        assertEquals("₹ 0", text(pay, R.id.taxesPrices));
        assertEquals("₹ 499", text(pay, R.id.grandTotalTextView));
        pay.findViewById(R.id.closeIcon).performClick();
        // sheetGone confirms that the close icon dismisses the sheet.
        assertTrue(s.sheetGone("paymentDetailsBottomSheet"));
    }
}

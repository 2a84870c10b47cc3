/*
 * Checks that the booking flow keeps to the package's service area and its slot rules, by driving
 * the screens and then reading the created order from the test server. The first test starts a
 * customer at an address outside the served pincode and adds one inside it. It then checks that
 * the package list, the address picker and the stored order all settle on the served address. The
 * second test picks slots in the booking sheet and checks that only the last one picked becomes
 * the order's service time. The private row helper finds an address row in the picker by its text.
 */
package com.misabex.app.ui.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AddressAdapter;
import app.adapter.IssueAdapter;

import com.google.gson.JsonObject;
import com.misabex.app.Screens;
import com.misabex.app.TestServer;
import com.misabex.app.model.Address;
import com.misabex.app.model.IssuePackage;
import com.misabex.app.ui.fragment.OrderSummaryFragment;

import in.misabex.app.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Where and when a service can be booked: the packages and the addresses follow the package's
 *  service area, and one slot at a time is the service time. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAreaAndSlotRulesTest {
    /**
     * Touches the shared test server once before any test runs, so it is ready before the first
     * flow opens.
     */
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /**
     * The package list is filtered by the current address, an address outside the service area is
     * refused with a toast while the old one is kept, and only the served address reaches the
     * order.
     */
    @Test
    public void packagesAndAddressesFollowTheServiceArea() throws Exception {
        BookingFlow b = BookingFlow.openAt("Gopal", "4 Janpath", "110001", "Delhi", "Delhi");
        b.addAddress("9 Brigade Road", BookingFlow.PINCODE, "Bengaluru", "Karnataka");
        b.toIssues();
        List<String> listed = new ArrayList<>();
        // Reads the package names from the adapter's list rather than from the screen, so rows
        // scrolled out of view still count.
        for (IssuePackage p : ((IssueAdapter) b.list(R.id.issuesRecyclerView).getAdapter()).getCurrentList()) listed.add(p.getIssue());
        assertEquals("the gas refill is not offered in Delhi", List.of("Split AC service"), listed);
        b.pickPackage(0, 1);
        assertEquals("4 Janpath", b.text(R.id.addressTextView));
        // This third address lies in a city the package does not serve; the toast checked below
        // shows it.
        b.addAddress("21 Anna Salai", "600002", "Chennai", "Tamil Nadu");

        b.tap(R.id.changeAddressTextView);
        b.await(R.id.addressFragment);
        row(b, "21 Anna Salai").performClick();
        b.await(R.id.preScheduleSummaryFragment);
        // Picking an unserved address returns to the summary but leaves the previous address in
        // place.
        assertTrue(Screens.waitFor(() -> "Service is not available in your city!".equals(BookingFlow.lastToast())));
        assertEquals("4 Janpath", b.text(R.id.addressTextView));

        b.tap(R.id.changeAddressTextView);
        b.await(R.id.addressFragment);
        row(b, "9 Brigade Road").performClick();
        b.await(R.id.preScheduleSummaryFragment);
        b.shows(R.id.addressTextView, "9 Brigade Road");
        b.payBy(b.pickSlot(0, 0), R.id.paymentModeOnDelivery);
        JsonObject order = b.order(((OrderSummaryFragment) b.current()).orderPayload.getId());
        // The stored order's pincode is the served one, which shows the address switch reached the
        // server.
        assertEquals(BookingFlow.PINCODE, order.getAsJsonObject("address").get("pincode").getAsString());
    }

    /** The customer's addresses as the picker lists them (all three), the one with this line. */
    private static View row(BookingFlow b, String line) throws InterruptedException {
        // The picker fills asynchronously, so the wait holds out for all three addresses before
        // matching. Matching is on the exact address line, and a miss fails the test.
        RecyclerView rows = b.list(R.id.myAddressRecyclerView);
        assertTrue(Screens.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3));
        List<Address> listed = ((AddressAdapter) rows.getAdapter()).getCurrentList();
        for (int i = 0; i < listed.size(); i++) {
            if (listed.get(i).getAddress().equals(line)) return BookingFlow.row(rows, i);
        }
        throw new AssertionError("no address " + line);
    }

    /**
     * Picking a second slot, even one in the other half of the day, unchecks the first, so exactly
     * one slot is carried on to the payment sheet.
     */
    @Test
    public void oneSlotAtATimeIsTheServiceTime() throws Exception {
        BookingFlow b = BookingFlow.open("Hema");
        b.toIssues();
        b.pickPackage(0, 1);
        b.tap(R.id.selectSlotButton);
        Fragment slots = b.sheet("selectBookingSlotBottomSheet");
        RecyclerView morning = slots.requireView().findViewById(R.id.morningSlotListRV);
        RecyclerView evening = slots.requireView().findViewById(R.id.eveningSlotListRV);
        // The day number of the first offered date is read now, so it can later be compared with
        // the stored service date.
        String firstDay = ((TextView) slots.requireView().findViewById(R.id.calendarDayNumber)).getText().toString();
        morning.getChildAt(0).performClick();
        Screens.settle();
        assertTrue(((CompoundButton) morning.getChildAt(0)).isChecked());
        evening.getChildAt(1).performClick();
        Screens.settle();
        assertFalse("the morning slot is let go", ((CompoundButton) morning.getChildAt(0)).isChecked());
        assertTrue(((CompoundButton) evening.getChildAt(1)).isChecked());
        slots.requireView().findViewById(R.id.orderPaymentConfirm).performClick();
        Screens.settle();
        Fragment modes = b.sheet("selectPaymentModeBottomSheet");
        String timing = ((TextView) modes.requireView().findViewById(R.id.bookingTimingTextView)).getText().toString();
        // The timing line ends with the chosen evening slot's time. The line itself is the
        // assertion message, so a failure shows what was displayed.
        assertTrue(timing, timing.endsWith(" - 05:00 PM"));
        b.payBy(modes, R.id.paymentModeOnDelivery);

        JsonObject order = b.order(((OrderSummaryFragment) b.current()).orderPayload.getId());
        // The server keeps the service time as a UTC instant. Converting it to the device's zone
        // should give back the picked slot: 17:00 on the first offered day.
        ZonedDateTime at = Instant.parse(order.get("serviceDateTime").getAsString()).atZone(ZoneId.systemDefault());
        assertEquals("the first date offered", Integer.parseInt(firstDay), at.getDayOfMonth());
        assertEquals(17, at.getHour());
        assertEquals(0, at.getMinute());
    }
}

/*
 * Binds a Booking to a card's text views. setBooking stores the value and marks it dirty, and
 * requestRebind schedules executeBindings, which reads the booking's issue, category, status and
 * service time and writes them through TextBinder and ViewExtensions. A single long, pendingFlags,
 * accessed under synchronized(this), carries the dirty bits: 0x1 for a new booking and 0x2 for a
 * full refresh. Views are located once, in the constructor, from the array that mapBindings
 * builds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misabex.app.ui.custom.button.IncrementDecrementButton;

import app.adapter.TextBinder;
import app.util.ViewExtensions;
import in.misabex.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class BookingItemBindingImpl extends BookingItemBinding  {

    /**
     * Maps view IDs to array slots for views found by ID rather than by binding tag, so the view
     * with ID bookingLayout lands in os[5].
     */
    @Nullable
    public static final SparseIntArray viewIndices;
    public long pendingFlags = -1L;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.ViewIds.bookingLayout, 5);
        viewIndices.put(R.ViewIds.issueQuantityButton, 6);
        viewIndices.put(R.ViewIds.subIssueRecyclerView, 7);
    }

    public final TextView titleText;
    public final TextView statusText;

    public BookingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndices));
    }

    private BookingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] os) {
        super(bindingComponent, root,
                (LinearLayout) os[5],
                  (CardView) os[0],
                  (TextView) os[2],
                (TextView) os[3]
        );
        IncrementDecrementButton issueQuantityButton = (IncrementDecrementButton) os[6];
        RecyclerView subIssueRecyclerView = (RecyclerView) os[7];
        ((CardView) os[0]).setTag(null);
        this.issueText.setTag(null);
        this.titleText = (TextView) os[1];

        this.titleText.setTag(null);
        this.statusText = (TextView) os[4];
        this.statusText.setTag(null);
        this.dateText.setTag(null);


        root.setTag(R.ViewIds.dataBinding, this);
        synchronized(this) {
            // Set under the lock to the full-refresh bit, so the first executeBindings fills every
            // view even before any booking is set.
            this.pendingFlags = 0x2L;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;

        synchronized(this) {
            // Snapshot and clear under the lock, so a setBooking arriving during the bind sets a
            // fresh bit and schedules another pass instead of being lost.
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        com.misabex.app.model.Booking booking = this.booking;
        String brand_name = null;
        com.misabex.app.model.Category category = null;
        String issue = null;
        String titleText_brandRepair = null;
        String statusText_bookingStatus = null;
        String booking_serviceDateTime = null;
        // Mask 0x3 covers both a new booking (0x1) and a full refresh (0x2); either one recomputes
        // all four texts.
        if ((flags & 0x3L) != 0L) {

            com.misabex.app.model.BookingIssuePackage booking_issuePackage = null;
            com.misabex.app.model.OrderStatusPayload booking_orderStatus = null;

            if (booking != null) {
                booking_serviceDateTime = booking.getServiceDateTime();
                booking_issuePackage = booking.getIssuePackage();
                booking_orderStatus = booking.getOrderStatus();
                category = booking.getCategory();
            }

            String issuePackage_issue = null;
            if (booking_issuePackage != null) {
                issuePackage_issue = booking_issuePackage.getIssue();
            }

            String orderStatus_state = null;
            if (booking_orderStatus != null) {
                orderStatus_state = booking_orderStatus.getState();
            }
            String statusPrefix = "Booking Status: ";
            // Intrinsics.stringPlus turns a null state into the text "null", so a booking without
            // an order status shows "Booking Status: null".
            statusText_bookingStatus = Intrinsics.stringPlus(statusPrefix, orderStatus_state);

            if (category != null) {
                brand_name = category.getName();
            }

            // The same rule applies to the category: a Category named "Phone" gives "Phone
            // Repair", and a missing category gives "null Repair".
            titleText_brandRepair = Intrinsics.stringPlus(brand_name, " Repair");

            issue = issuePackage_issue;
        }

        if ((flags & 0x3L) != 0L) {
            TextBinder.setText(this.issueText, issue);
            TextBinder.setText(this.titleText, titleText_brandRepair);
            TextBinder.setText(this.statusText, statusText_bookingStatus);
            ViewExtensions.setDateTime(this.dateText, booking_serviceDateTime);
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void setBooking(@Nullable com.misabex.app.model.Booking booking) {
        this.booking = booking;
        synchronized(this) {
            // ORed so a pending full refresh is kept; several calls before the next frame collapse
            // into one executeBindings that reads the latest booking.
            this.pendingFlags |= 0x1L;
        }

        this.notifyChange();
        this.requestRebind();
    }
}

/*
 * Feeds paged Booking data into a RecyclerView through Paging's PagingDataAdapter, which loads
 * pages on demand and compares them with diffCallback. onCreateViewHolder inflates a data-bound
 * card. onBindViewHolder fills the card, or hides it when the item at that position is null. A
 * loaded card gets an ItemClickListener built with this adapter and the booking, and the adapter's
 * listener field holds the BookingActionListener given at construction.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.binding.BookingItemBinding;

import app.ui.UiUtils;

import com.misabex.app.model.Booking;
import com.misabex.app.model.OrderStatusPayload;


import in.misabex.app.R;

import androidx.paging.PagingDataAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class BookingAdapter extends PagingDataAdapter {
    public final static DiffUtil.ItemCallback diffCallback;
    static {
        diffCallback = new DiffUtil.ItemCallback() {

            @Override
            public final boolean areContentsTheSame(Object obj,Object obj1) {
                Booking booking = (Booking) obj;
                Booking booking2 = (Booking) obj1;
                Intrinsics.checkNotNullParameter(booking, "oldItem");
                Intrinsics.checkNotNullParameter(booking2, "newItem");
                return Intrinsics.areEqual(booking, booking2);
            }

            // Two bookings are the same item only when both the order status id and the order id
            // match; a missing status counts as a null id. For example, the same order id with
            // status id "A" and then "B" counts as two different items, so the row is removed and
            // inserted rather than updated in place. Two null statuses with equal order ids do
            // match.
            @Override
            public final boolean areItemsTheSame(Object obj,Object obj1) {
                Booking booking = (Booking) obj;
                Booking booking2 = (Booking) obj1;
                Intrinsics.checkNotNullParameter(booking, "oldItem");
                Intrinsics.checkNotNullParameter(booking2, "newItem");
                OrderStatusPayload oldStatus = booking.getOrderStatus();
                String string1 = null;
                String string = oldStatus != null ? oldStatus.getId() : null;
                OrderStatusPayload newstatus = booking2.getOrderStatus();
                if (newstatus != null) {
                    string1 = newstatus.getId();
                }
                return Intrinsics.areEqual(string, string1) && Intrinsics.areEqual(booking.getOrderId(), booking2.getOrderId());
            }
};
}
    public BookingItemBinding binding;
    public final BookingActionListener listener;

    public BookingAdapter(BookingActionListener actionListener) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(actionListener, "listener");
        this.listener = actionListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding inflated = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_booking_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater, …king_item, parent, false)");
        this.binding = (BookingItemBinding) inflated;
        BookingItemBinding bookingItemBinding = this.binding;
        if (bookingItemBinding != null) {
            return new BookingViewHolder(bookingItemBinding);
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BookingViewHolder bookingViewHolder = (BookingViewHolder) holder;
        Booking booking = (Booking)getItem(i);
        BookingItemBinding binding = bookingViewHolder.binding;
        // Paging returns null for placeholder positions that are not loaded yet, so the card is
        // hidden instead of being bound to empty data.
        if(booking == null){
            CardView cardView = binding.bookingCard;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.cardView");
            UiUtils.hide(cardView);
        }else{
            binding.setBooking(booking);
            binding.executePendingBindings();
            binding.bookingLayout.setOnClickListener(new ItemClickListener(this,booking,0));
        }
        // A non-recyclable holder is kept out of RecyclerView's recycled pool, so its views are
        // never reused for another position and new rows inflate fresh holders.
        bookingViewHolder.setIsRecyclable(false);
    }

    public final class BookingViewHolder extends RecyclerView.ViewHolder {
        public final BookingItemBinding binding;

        public BookingViewHolder(BookingItemBinding bookingItemBinding) {
            super(bookingItemBinding.getRoot());
            this.binding = bookingItemBinding;
        }
    }

    public interface BookingActionListener {

        abstract void onBookingSelected(Booking booking);
    }
}

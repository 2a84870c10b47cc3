/*
 * Declares the views and the Booking variable of a booking list item; the subclass turns a Booking
 * into text on those views through setBooking.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BookingItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bookingLayout;
    @NonNull
    public final CardView bookingCard;

    /**
     * Public and mutable, but a direct write sets no dirty bit; going through setBooking is what
     * schedules the views to refresh.
     */
    @Nullable
    public com.misabex.app.model.Booking booking;
    @NonNull
    public final TextView issueText;

    @NonNull
    public final TextView dateText;


    public abstract void setBooking(@Nullable com.misabex.app.model.Booking booking);

    public BookingItemBinding(Object _bindingComponent, View root_, LinearLayout bookingLayout, CardView bookingCard, TextView issueText,TextView dateText) {
        super(_bindingComponent, root_, 0);
        this.bookingLayout = bookingLayout;
        this.bookingCard = bookingCard;
        this.issueText = issueText;
        this.dateText = dateText;
    }
}

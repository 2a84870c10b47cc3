/*
 * Exposes the booking slot sheet's views: a single-row date calendar, the morning, afternoon and
 * evening slot lists, and the cancel and confirm controls. The constructor passes the address
 * texts and the confirm button up to BookingSlotSheetBinding, so code written against that base
 * reaches the same views. inflate builds a detached instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar;

import databinding.BookingSlotSheetBinding;

import in.misabex.app.R;

/**
 * Binding of bottom_sheet_select_booking_slot: the date row, the three slot lists and the
 * buttons. The layout binds no variables; binding.BookingSlotBinding is the implementation.
 */
public abstract class BottomSheetSelectBookingSlotBinding extends BookingSlotSheetBinding {
    public final ImageView check;
    public final SingleRowCalendar selectDateCalendar;
    public final RecyclerView morningSlotListRV;
    public final RecyclerView afternoonSlotListRV;
    public final RecyclerView eveningSlotListRV;
    public final TextView cancel;
    public final AppCompatButton orderPaymentConfirm;

    public BottomSheetSelectBookingSlotBinding(Object bindingComponent, View root, ImageView check, SingleRowCalendar selectDateCalendar, RecyclerView morningSlotListRV, RecyclerView afternoonSlotListRV, RecyclerView eveningSlotListRV, TextView cancel, AppCompatButton orderPaymentConfirm, TextView addressTypeText, TextView addressText) {
        // orderPaymentConfirm goes both to the base and to this class's field, so both names
        // reference one button.
        super(bindingComponent, root, 0, addressTypeText, addressText, orderPaymentConfirm);
        this.check = check;
        this.selectDateCalendar = selectDateCalendar;
        this.morningSlotListRV = morningSlotListRV;
        this.afternoonSlotListRV = afternoonSlotListRV;
        this.eveningSlotListRV = eveningSlotListRV;
        this.cancel = cancel;
        this.orderPaymentConfirm = orderPaymentConfirm;
    }

    public static BottomSheetSelectBookingSlotBinding inflate(LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // to a window or parent itself.
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_select_booking_slot, null, false);
    }
}

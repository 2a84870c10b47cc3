package app.observers;

import app.address.BookingSlotBottomSheet;

/** Tasks posted after the booking slot sheet closes. */
public final class DelayedTasks {

    /**
     * Next on the booking slot sheet: tells the calendar listener the slot is chosen (the
     * pre-schedule summary then opens the payment mode sheet). Without a listener nothing happens.
     */
    public static final Runnable CONFIRM = () -> {
        BookingSlotBottomSheet.CalendarChangeListener listener = BookingSlotBottomSheet.calendarListener;
        if (listener != null) {
            listener.onCalendarChanged();
        }
    };

    private DelayedTasks() {
    }
}

package app.calendar;

import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar;

import java.util.Date;

import q1.h0_2;

public final class CalendarSelectionCallback extends h0_2.c_2 {

    public final SingleRowCalendar calendar;

    @Override
    public final boolean b(int position) {
        // Position a1 is always accepted, but the selection manager is not told about it.
        if (position != this.calendar.a1) {
            this.calendar.getCalendarSelectionManager().b((Date) this.calendar.c1.get(position));
        }
        return true;
    }

    @Override
    public final boolean c(Object obj, boolean selecting) {
        int position = ((int) ((Number) obj).longValue());
        if (position != this.calendar.a1) {
            this.calendar.getCalendarSelectionManager().b((Date) this.calendar.c1.get(position));
            // Deselecting is refused unless getDeselection() is true; selecting, and any change at
            // position a1, is always allowed.
            if (!selecting && !this.calendar.getDeselection()) {
                return false;
            }
        }
        return true;
    }

    public CalendarSelectionCallback(SingleRowCalendar calendar) {
        super();
        this.calendar = calendar;
    }

    @Override
    public final boolean a() {
        // Multiple selection follows the calendar's own setting.
        return this.calendar.getMultiSelection();
    }
}

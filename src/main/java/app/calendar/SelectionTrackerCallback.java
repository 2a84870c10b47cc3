package app.calendar;

import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar;

import ic.e0_2;

import java.util.Date;

import q1.h0_2;

public final class SelectionTrackerCallback extends h0_2.b_2 {

    public final SingleRowCalendar calendar;

    @Override
    public final void a(Object obj, boolean selected) {
        int position = (int) ((Number) obj).longValue();
        // Fires on select and deselect alike, since selected is never checked; position a1 and
        // positions past the end of c1 are ignored.
        if (position != this.calendar.a1
                && position < this.calendar.c1.size()) {
            this.calendar.getCalendarChangesObserver().onDateSelected((Date) this.calendar.c1.get(position));
        }
        q1.d_2 tracker = this.calendar.b1;
        if (tracker != null) {
            if (tracker.a.size() == 0) {
                // Runs whenever the change leaves the tracker with no selection.
                this.calendar.x0();
            }
        } else {
            // b1 must be set before any selection change arrives; otherwise this throws.
            e0_2.B0("selectionTracker");
            throw null;
        }
    }

    @Override
    public final void c() {
        this.calendar.getCalendarChangesObserver().onCalendarCleared();
    }

    public SelectionTrackerCallback(SingleRowCalendar calendar) {
        super();
        this.calendar = calendar;
    }
}

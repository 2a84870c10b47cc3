/*
 * Forwards selection-tracker events to the calendar's CalendarChangesObserver: a newly selected
 * date is reported through onDateSelected, and a selection refresh through onCalendarCleared.
 */
package app.calendar;

import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar;


import java.util.Date;

import androidx.recyclerview.selection.SelectionTracker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionTrackerCallback extends SelectionTracker.SelectionObserver<Long> {

    public final SingleRowCalendar calendar;

    @Override
    public final void onItemStateChanged(Long obj, boolean selected) {
        // Keys are item ids equal to positions, so the int cast indexes dateList directly.
        int position = (int) ((Number) obj).longValue();
        // Fires only on select; position a1 and
        // positions past the end of c1 are ignored.
        if (selected && position != this.calendar.GHOST_ITEM_KEY
                && position < this.calendar.dateList.size()) {
            this.calendar.getCalendarChangesObserver().onDateSelected((Date) this.calendar.dateList.get(position));
        }
        SelectionTracker<Long> tracker = this.calendar.selectionTracker;
        if (tracker != null) {
            // When the last selected item is removed, long press is disabled on the calendar; the
            // calendar's tracker must already be set, or this callback throws.
            if (tracker.getSelection().size() == 0) {
                this.calendar.disableLongPress();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
            throw null;
        }
    }

    @Override
    public final void onSelectionRefresh() {
        this.calendar.getCalendarChangesObserver().onCalendarCleared();
    }

    public SelectionTrackerCallback(SingleRowCalendar calendar) {
        super();
        this.calendar = calendar;
    }
}

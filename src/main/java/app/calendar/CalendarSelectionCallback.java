/*
 * Decides for a RecyclerView selection tracker whether a calendar item may change selection state.
 * It defers to the SingleRowCalendar's selection manager and to its deselection and
 * multi-selection flags, and the GHOST_ITEM_KEY position passes both per-item checks.
 */
package app.calendar;

import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar;

import java.util.Date;

import androidx.recyclerview.selection.SelectionTracker;

public final class CalendarSelectionCallback extends SelectionTracker.SelectionPredicate<Long> {

    public final SingleRowCalendar calendar;

    @Override
    public final boolean canSetStateAtPosition(int position, boolean nextState) {
        // nextState is not consulted here, so by position the selection manager's answer governs
        // selecting and deselecting alike.
        if (position != this.calendar.GHOST_ITEM_KEY) {
            return this.calendar.getCalendarSelectionManager().canBeItemSelected(position, (Date) this.calendar.dateList.get(position));
        }
        return true;
    }

    @Override
    public final boolean canSetStateForKey(Long obj, boolean selecting) {
        // Keys are adapter item ids, which CalendarAdapter makes equal to positions, so narrowing
        // the Long to int gives the index into dateList.
        int position = ((int) ((Number) obj).longValue());
        if (position != this.calendar.GHOST_ITEM_KEY) {
            if (selecting && !this.calendar.getCalendarSelectionManager().canBeItemSelected(position, (Date) this.calendar.dateList.get(position))) {
                return false;
            }
            // Deselecting is refused unless getDeselection() is true; selecting is up to the
            // selection manager, and any change at position a1 is allowed.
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
    public final boolean canSelectMultiple() {
        return this.calendar.getMultiSelection();
    }
}

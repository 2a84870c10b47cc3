// Stand-in for com.michalsvec.singlerowcalendar.selection.CalendarSelectionManager
// (SingleRowCalendar 1.0.0, not served here).
package com.michalsvec.singlerowcalendar.selection;

import java.util.Date;

public interface CalendarSelectionManager {
    /** Whether the date at this position may be selected. */
    boolean canBeItemSelected(int position, Date date);
}

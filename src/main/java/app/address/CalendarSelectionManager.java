package app.address;

import java.util.Date;

/** Every date the booking slot calendar offers may be picked. */
public final class CalendarSelectionManager implements com.michalsvec.singlerowcalendar.selection.CalendarSelectionManager {

    @Override
    public boolean canBeItemSelected(int position, Date date) {
        return true;
    }
}

/*
 * Chooses a layout for each date, selected or not, and binds the date into its view holder.
 */
package app.calendar;

import java.util.Date;

public interface CalendarViewManager {

    int getItemLayout(Date date, boolean isSelected);

    void bindDate(CalendarAdapter.DateViewHolder dateViewHolder, Date date);
}

/*
 * Callbacks through which the calendar reports clearing, date selection, per-date text changes and
 * scroll-state changes.
 */
package app.calendar;

import java.util.Date;

public interface CalendarChangesObserver {

    void onCalendarCleared();

    void onDateInfoChanged(String firstField, String secondField, String thirdField, String fourthField, Date date);

    void onDateSelected(Date date);

    void onScrollStateChanged();
}

/*
 * Receives calendar events for a BookingSlotBottomSheet. A date selection is stored on the sheet's
 * selectedDate field and logged as month name, day number and weekday. The info-changed callback
 * only checks its parameters, and the cleared and scroll callbacks do nothing.
 */
package app.address;

import app.calendar.CalendarChangesObserver;

import formatting.DateFormatter;


import java.util.Date;

import logging.AppLogger;
import kotlin.jvm.internal.Intrinsics;

/** Calendar observer bound to the slot sheet; only a date selection does any work, the other callbacks do nothing. */
public final class DatePickerListener implements CalendarChangesObserver {

    public final BookingSlotBottomSheet owner;

    public DatePickerListener(BookingSlotBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onDateSelected(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // The date is stored first, and the strings below read it back from the sheet field rather
        // than from the parameter.
        owner.selectedDate = date;
        // Date string
        String dateFormatted = DateFormatter.formatMonthName(owner.selectedDate) + ", " + DateFormatter.formatDayNumber(owner.selectedDate) + " ";
        // Day string
        String event = DateFormatter.formatWeekday(owner.selectedDate);
        AppLogger.instance.log("Date Selected: " + dateFormatted + ", Day Selected: " + event);
    }

    @Override
    public final void onDateInfoChanged(String weekNumber, String monthName, String dayName, String year, Date date) {
        Intrinsics.checkNotNullParameter(weekNumber, "weekNumber");
        Intrinsics.checkNotNullParameter(date, "date");
    }

    @Override
    public final void onCalendarCleared() {
    }

    @Override
    public final void onScrollStateChanged() {
    }
}

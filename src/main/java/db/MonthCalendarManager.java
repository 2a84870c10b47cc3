package db;

import android.widget.TextView;

import app.calendar.CalendarAdapter;
import app.calendar.CalendarViewManager;

import com.michalsvec.singlerowcalendar.utils.DateUtils;

import in.misabex.app.R;

import java.util.Date;

/**
 * Date cells of the booking slot calendar: day name, day of the month and month, with a
 * highlighted cell for the selected date.
 */
public final class MonthCalendarManager implements CalendarViewManager {

    @Override
    public int getItemLayout(Date date, boolean isSelected) {
        return isSelected ? R.layout.item_calendar_date_selected : R.layout.item_calendar_date;
    }

    @Override
    public void bindDate(CalendarAdapter.DateViewHolder dateViewHolder, Date date) {
        ((TextView) dateViewHolder.itemView.findViewById(R.id.calendarDayName)).setText(DateUtils.INSTANCE.getDay3LettersName(date));
        ((TextView) dateViewHolder.itemView.findViewById(R.id.calendarDayNumber)).setText(DateUtils.INSTANCE.getDayNumber(date));
        ((TextView) dateViewHolder.itemView.findViewById(R.id.calendarMonthName)).setText(DateUtils.INSTANCE.getMonth3LettersName(date));
    }
}

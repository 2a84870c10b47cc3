package e6;

import com.michalsvec.singlerowcalendar.utils.DateUtils;

import java.util.Date;

/**
 * Stands for SingleRowCalendar's com.michalsvec.singlerowcalendar.utils.DateUtils as R8 renamed it;
 * the code also calls it e6.DateUtils and formatting.DateFormatter (empty subclasses). Each member
 * hands on to the library object.
 */
public class c0_2 {
    protected c0_2() {
    }

    public static String h(Date date) {
        return DateUtils.INSTANCE.getMonthNumber(date);
    }

    public static String j(Date date) {
        return DateUtils.INSTANCE.getYear(date);
    }

    public static String i(Date date) {
        return DateUtils.INSTANCE.getNumberOfWeek(date);
    }

    public static String g(Date date) {
        return DateUtils.INSTANCE.getMonthName(date);
    }

    public static String formatDay(Date date) {
        return DateUtils.INSTANCE.getDayNumber(date);
    }

    public static String formatDayNumber(Date date) {
        return DateUtils.INSTANCE.getDayNumber(date);
    }

    public static String formatMonth(Date date) {
        return DateUtils.INSTANCE.getMonthName(date);
    }

    public static String formatMonthName(Date date) {
        return DateUtils.INSTANCE.getMonthName(date);
    }

    public static String formatDayName(Date date) {
        return DateUtils.INSTANCE.getDayName(date);
    }

    public static String formatWeekday(Date date) {
        return DateUtils.INSTANCE.getDayName(date);
    }
}

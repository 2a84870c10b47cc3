package e6;

/** SingleRowCalendar's DateUtils under another name the code uses; see e6.c0_2. */
public class DateUtils extends e6.c0_2 {
    protected DateUtils() {
    }
}

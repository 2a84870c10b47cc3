package formatting;

/** SingleRowCalendar's DateUtils under another name the code uses; see e6.c0_2. */
public class DateFormatter extends e6.c0_2 {
    protected DateFormatter() {
    }
}

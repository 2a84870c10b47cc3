package listeners;

/**
 * Receives a picked date as day, month and year strings.
 */
public interface DateSelectedListener {
    void onDateSelected(String selectedDay, String selectedMonth, String selectedYear);
}

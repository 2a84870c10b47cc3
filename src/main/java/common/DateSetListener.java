package common;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import listeners.DateSelectedListener;

/**
 * Hands a date picked in a DatePickerDialog on as strings, with day and month zero-padded and the
 * month counted from 1: 5 March 2024 gives "05", "03", "2024".
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final DateSelectedListener listener;

    public DateSetListener(DateSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // the picker's month is zero-based
        int monthOfYear = month + 1;
        String day = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
        String monthText = monthOfYear < 10 ? "0" + monthOfYear : String.valueOf(monthOfYear);
        listener.onDateSelected(day, monthText, String.valueOf(year));
    }
}

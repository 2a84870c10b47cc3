package app.util;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Binding adapters that format values into text views.
 */
public final class ViewExtensions {

    private ViewExtensions() {
    }

    /**
     * Shows a server timestamp as local date and time, for example "05 Mar 2024, 03:07 PM". Text
     * that is not a timestamp is shown as it is.
     */
    public static void setDateTime(TextView view, String dateTime) {
        Date date = AppUtils.parseDate(dateTime);
        if (date == null) {
            view.setText(dateTime);
            return;
        }
        view.setText(new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(date));
    }
}

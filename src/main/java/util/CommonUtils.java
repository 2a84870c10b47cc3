package util;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date and number helpers shared by the list bindings.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * Parses a server timestamp such as "2024-03-05T15:07:00.000Z" (UTC). Returns null for null or
     * unparsable text.
     */
    public static Date parseDate(String text) {
        if (text == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Coin count without trailing zeros: 50.0 gives "50", 12.5 gives "12.5".
     */
    public static String formatCoins(double coins) {
        return new DecimalFormat("#.##").format(coins);
    }
}

package util;

import java.util.Date;

import app.util.AppUtils;

/**
 * The list bindings' date and number helpers, under the name they import; the app's one
 * implementation of each is in AppUtils.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** A server timestamp such as "2024-03-05T15:07:00.000Z" (UTC); null for null or unparsable text. */
    public static Date parseDate(String text) {
        return AppUtils.parseDate(text);
    }

    /** Coin count without a zero fraction: 50.0 gives "50", 12.5 gives "12.5". */
    public static String formatCoins(double coins) {
        return AppUtils.formatAmountShort(coins);
    }
}

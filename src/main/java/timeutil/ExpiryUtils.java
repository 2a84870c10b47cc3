package timeutil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns the auth-token expiry (epoch milliseconds) into readable text for the refresh worker's log.
 */
public final class ExpiryUtils {
    public static final Companion INSTANCE = new Companion();

    public static final class Companion {
        public final String formatExpiry(long expiryTime) {
            return new SimpleDateFormat("dd MMM yyyy, hh:mm:ss a", Locale.getDefault()).format(new Date(expiryTime));
        }
    }
}

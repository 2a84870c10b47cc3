package analytics;

import android.content.Context;

import screens.WarrantyScreenName;
import timber.log.Timber;

/** Records which screen of the booking flow the user opened. No analytics service runs here, so the event goes to the log. */
public final class AnalyticsTracker {
    public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();
    /** The object the screens log through: INSTANCE itself. */
    public static final AnalyticsTracker logger = INSTANCE;

    private AnalyticsTracker() {
    }

    public void logEvent(Context context, WarrantyScreenName screen) {
        Timber.Forest.d("screen_view: " + screen.screenName);
    }
}

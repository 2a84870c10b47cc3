package location;

import androidx.fragment.app.FragmentActivity;

import app.tracking.LocationTracker;
import app.ui.support.HomeLocationCallback;

/**
 * Starts location tracking for the home screen once permission is granted. The callback is the
 * one that turns a fix into the home screen's address; without an activity nothing starts. With
 * the location setting off, the failure screen opens instead and leads to the setting.
 */
public final class LocationStarter implements Runnable {
    public final HomeLocationCallback callback;
    public final LocationTracker tracker;
    public final FragmentActivity activity;

    public LocationStarter(HomeLocationCallback callback, LocationTracker tracker, FragmentActivity activity) {
        this.callback = callback;
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity != null && tracker != null) {
            tracker.listener = callback;
            if (!tracker.settingsHelper.isLocationEnabled(tracker.settingsHelper.getLocationManager())) {
                tracker.showTrackingFailure(activity, false);
                return;
            }
            tracker.startTracking();
        }
    }
}

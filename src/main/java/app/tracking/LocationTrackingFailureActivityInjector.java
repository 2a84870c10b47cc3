package app.tracking;

import com.misabex.app.tracking.LocationTrackingFailureActivity;

/**
 * The activity component implements this to hand LocationTrackingFailureActivity its tracker.
 */
public interface LocationTrackingFailureActivityInjector {
    void injectLocationTrackingFailureActivity(LocationTrackingFailureActivity locationTrackingFailureActivity);
}

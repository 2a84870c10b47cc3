package location;

import android.content.pm.PackageManager;

import app.tracking.LocationTracker;

import utils.PermissionHelper;

/**
 * Answer to the home screen's location permission request: once every permission is granted the
 * starter begins tracking; a refusal leaves the tracker stopped and opens the screen that asks for
 * the permission again.
 */
public final class PermissionCallback implements PermissionHelper.PermissionCallback {
    public final LocationTracker tracker;
    public final LocationStarter starter;

    public PermissionCallback(LocationTracker tracker, LocationStarter starter) {
        this.tracker = tracker;
        this.starter = starter;
    }

    @Override
    public void onPermissionsResult(String[] permissions, int[] grantResults) {
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                tracker.stop();
                if (starter.activity != null) {
                    tracker.showTrackingFailure(starter.activity, true);
                }
                return;
            }
        }
        starter.run();
    }
}

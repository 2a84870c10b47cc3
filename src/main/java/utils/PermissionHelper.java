package utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission requests. Permissions already granted answer at once; otherwise the system
 * dialog is shown and MainActivity hands its result to the pending listener.
 */
public final class PermissionHelper {
    public static final int REQUEST_CODE = 1001;

    /**
     * The callback of the request waiting for the system dialog; a later request replaces it.
     */
    public static PermissionCallback listener;

    private PermissionHelper() {
    }

    public static void request(Activity activity, String[] permissions, PermissionCallback callback) {
        if (activity == null) {
            return;
        }
        int[] grantResults = new int[permissions.length];
        boolean allGranted = true;
        for (int i = 0; i < permissions.length; i++) {
            grantResults[i] = ContextCompat.checkSelfPermission(activity, permissions[i]);
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            callback.onPermissionsResult(permissions, grantResults);
            return;
        }
        listener = callback;
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }

    public interface PermissionCallback {
        void onPermissionsResult(String[] permissions, int[] grantResults);
    }
}

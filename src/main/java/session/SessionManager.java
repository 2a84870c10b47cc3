package session;

import android.app.Activity;
import android.content.Intent;

import androidx.work.WorkManager;

import app.config.DeviceCache;
import app.prefs.SharedPrefs;
import app.ui.UiUtils;

import com.misabex.app.api.refreshToken.RefreshTokenWorkerManager;

/**
 * Ends the signed-in session when the server no longer accepts the token: the screens call logout
 * from handleSessionExpired / showSessionExpired with their activity.
 */
public final class SessionManager {

    private SessionManager() {
    }

    /**
     * Clears the keys SharedPrefs writes at login (other keys, such as isUserFirstTime, stay) and
     * what the process keeps of the user (the profile, the device list), stops the token refresh the
     * home screen scheduled for this session (its periodic run and any retry, which would otherwise
     * send an empty refresh token once a minute) and restarts the app at its launcher as the only
     * task, which then opens the login screen. A detached screen passes null, and nothing happens.
     */
    public static void logout(Activity activity) {
        if (activity == null) {
            return;
        }
        // The next user to log in must not see this one's devices or profile.
        DeviceCache.devices.clear();
        UiUtils.currentUser = null;
        new SharedPrefs(activity).preferences.edit()
                .remove("token")
                .remove("userId")
                .remove("userName")
                .remove("refreshToken")
                .remove("authTokenExpiry")
                .apply();
        WorkManager.getInstance(activity).cancelAllWorkByTag(RefreshTokenWorkerManager.class.getName());
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
        activity.finishAffinity();
    }
}

package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in session (user id, name, tokens and token expiry) kept in the app's private
 * preferences. Callers read other keys (isUserFirstTime, userEmailId, userPhone) straight from
 * preferences.
 */
public final class SharedPrefs {
    public final SharedPreferences preferences;

    public SharedPrefs(Context context) {
        this.preferences = context.getSharedPreferences("misabex_prefs", Context.MODE_PRIVATE);
    }

    // Never null: the auth header and the start screen both need a string.
    public final String getToken() {
        String token = preferences.getString("token", "");
        return token == null ? "" : token;
    }

    public final void setToken(String token) {
        preferences.edit().putString("token", token).apply();
    }

    public final String getUserId() {
        String userId = preferences.getString("userId", "");
        return userId == null ? "" : userId;
    }

    public final void setUserId(String userId) {
        preferences.edit().putString("userId", userId).apply();
    }

    public final String getUserName() {
        String userName = preferences.getString("userName", "");
        return userName == null ? "" : userName;
    }

    public final void setUserName(String userName) {
        preferences.edit().putString("userName", userName).apply();
    }

    public final void setRefreshToken(String refreshToken) {
        preferences.edit().putString("refreshToken", refreshToken).apply();
    }

    // Stored under authTokenExpiry, which MainActivity reads to schedule the token refresh.
    public final void setExpiryTime(long expiryTime) {
        preferences.edit().putLong("authTokenExpiry", expiryTime).apply();
    }

    // The phone number UserCallback stores from the profile.
    public final String getMobileNumber() {
        String mobile = preferences.getString("userPhone", "");
        return mobile == null ? "" : mobile;
    }
}

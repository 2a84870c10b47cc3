package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Minimal form with only what the network layer uses (auth token and its expiry); the full class
 * is written with the view models.
 */
public final class SharedPrefs {
    public final SharedPreferences preferences;

    public SharedPrefs(Context context) {
        this.preferences = context.getSharedPreferences("misabex_prefs", Context.MODE_PRIVATE);
    }

    public final String getToken() {
        return this.preferences.getString("token", "");
    }

    public final void setToken(String token) {
        this.preferences.edit().putString("token", token).apply();
    }

    public final void setExpiryTime(long expiryTime) {
        this.preferences.edit().putLong("authTokenExpiry", expiryTime).apply();
    }
}

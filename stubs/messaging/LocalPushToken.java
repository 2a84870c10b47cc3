package messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for the registration token that Firebase Messaging's server issues (no Firebase project
 * and no Play services here): one random token per installation, kept in the app's preferences
 * until its data is cleared, handed out as a completed Task as FirebaseMessaging.getToken() hands
 * out the real one. Nothing is sent anywhere.
 */
public final class LocalPushToken {
    static final String PREFS = "local_push_token";
    static final String KEY = "token";

    private LocalPushToken() {
    }

    public static synchronized Task<String> getToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY, null);
        if (token == null) {
            token = "local:" + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY, token).apply();
        }
        return Tasks.forResult(token);
    }
}

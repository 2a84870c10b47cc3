package com.google.firebase.crashlytics.internal;

import android.util.Log;

/**
 * Stand-in for firebase-crashlytics, which is not served here: only the members the app's merged
 * copies of its code use.
 */
public class Logger {
    private static final Logger DEFAULT_LOGGER = new Logger();

    public static Logger getLogger() {
        return DEFAULT_LOGGER;
    }

    public void d(String text) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", text, null);
        }
    }

    public void w(String text, Throwable throwable) {
        Log.w("FirebaseCrashlytics", text, throwable);
    }
}

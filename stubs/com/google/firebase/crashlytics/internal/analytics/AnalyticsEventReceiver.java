package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

/**
 * Stand-in for firebase-crashlytics, which is not served here: only the members the app's merged
 * copies of its code use.
 */
public interface AnalyticsEventReceiver {
    void onEvent(String name, Bundle params);
}

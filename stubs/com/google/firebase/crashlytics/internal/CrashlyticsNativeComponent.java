package com.google.firebase.crashlytics.internal;

/**
 * Stand-in for firebase-crashlytics, which is not served here: only the members the app's merged
 * copies of its code use.
 * The NDK component; nothing of it is called here.
 */
public interface CrashlyticsNativeComponent {
}

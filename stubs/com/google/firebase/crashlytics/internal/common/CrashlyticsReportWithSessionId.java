package com.google.firebase.crashlytics.internal.common;

import java.io.File;

/**
 * Stand-in for firebase-crashlytics, which is not served here: only the members the app's merged
 * copies of its code use.
 * A finished crash report and the file it was read from.
 */
public abstract class CrashlyticsReportWithSessionId {
    public abstract String getSessionId();

    public abstract File getReportFile();
}

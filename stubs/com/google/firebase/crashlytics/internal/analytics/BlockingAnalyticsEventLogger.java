package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for firebase-crashlytics, which is not served here: only the members the app's merged
 * copies of its code use.
 * Passes events on without waiting for analytics to acknowledge them.
 */
public class BlockingAnalyticsEventLogger implements AnalyticsEventReceiver, AnalyticsEventLogger {
    private final CrashlyticsOriginAnalyticsEventLogger logger;

    public BlockingAnalyticsEventLogger(CrashlyticsOriginAnalyticsEventLogger logger, int timeout, TimeUnit timeUnit) {
        this.logger = logger;
    }

    @Override
    public void logEvent(String name, Bundle params) {
        logger.logEvent(name, params);
    }

    @Override
    public void onEvent(String name, Bundle params) {
    }
}

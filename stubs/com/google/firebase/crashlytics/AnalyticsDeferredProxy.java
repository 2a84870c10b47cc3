package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for firebase-crashlytics, which is not served here: only the members the app's merged
 * copies of its code use.
 * Holds the event logger and breadcrumb source until the analytics connector is available;
 * handlers registered before then are kept in breadcrumbHandlerList.
 */
public class AnalyticsDeferredProxy {
    public volatile AnalyticsEventLogger analyticsEventLogger;
    public volatile BreadcrumbSource breadcrumbSource;
    public final List<BreadcrumbHandler> breadcrumbHandlerList = new ArrayList<>();

    public AnalyticsDeferredProxy(AnalyticsEventLogger analyticsEventLogger) {
        this.analyticsEventLogger = analyticsEventLogger;
        this.breadcrumbSource = new DisabledBreadcrumbSource();
    }
}

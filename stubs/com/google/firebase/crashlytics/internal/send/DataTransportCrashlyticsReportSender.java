package com.google.firebase.crashlytics.internal.send;

/**
 * Stand-in for firebase-crashlytics, which is not served here: only the members the app's merged
 * copies of its code use.
 * Sends reports through DataTransport; only its type is used here.
 */
public class DataTransportCrashlyticsReportSender {
}

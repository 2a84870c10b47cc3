package app.token;

import android.content.Context;

import app.callbacks2.ListenerDispatcher;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import messaging.LocalPushToken;

/**
 * Asks for this installation's push token and hands the answer to the callback (MainActivity,
 * through TokenListener) by ListenerDispatcher, whose default case is the token answer. Firebase
 * Messaging gives it where a Firebase app is configured; without one (no google-services values in
 * this build) the token comes from the stand-in LocalPushToken. Either way the app goes on.
 */
public final class PushToken {
    private PushToken() {
    }

    public static void fetch(Context context, TokenCallback callback) {
        if (FirebaseApp.getApps(context).isEmpty()) {
            LocalPushToken.getToken(context).addOnCompleteListener(new ListenerDispatcher(callback, 0));
        } else {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new ListenerDispatcher(callback, 0));
        }
    }
}

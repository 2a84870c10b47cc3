package com.misabex.app.ui.appliances;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.ui.UiUtils;

import com.misabex.app.Screens;
import com.misabex.app.Users;
import com.misabex.app.model.LoginResponse;
import com.misabex.app.ui.activity.MainActivity;
import com.misabex.app.ui.activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** The main screen as a signed-in user reaches it, and lookups on what the screens show. */
final class AppScreens {
    private AppScreens() {
    }

    /** Signs a new user up, starts the app from its launcher and waits for the home screen and the profile. */
    static MainActivity signedInMain(String name, LoginResponse[] login) throws Exception {
        LoginResponse l = Users.signedIn(RuntimeEnvironment.getApplication(), name);
        if (login != null) login[0] = l;
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        UiUtils.currentUser = null;
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = Screens.nextStarted(splash);
        MainActivity main = (MainActivity) Screens.open(next);
        // What the launcher started is handled; later starts are the screens' own.
        while (Shadows.shadowOf(main).getNextStartedActivityForResult() != null) {
        }
        String id = l.getPayload().getUserId();
        if (!Screens.waitFor(() -> UiUtils.currentUser != null && id.equals(UiUtils.currentUser.getId()))) {
            throw new AssertionError("the profile was not loaded");
        }
        return main;
    }

    /** Lays the window out so that lists bind their rows. */
    static void layout(Activity a) {
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 4000);
    }

    /** Waits until a view with the text is shown, laying the screen out in between, and gives it. */
    static View waitForText(Activity a, String text) throws InterruptedException {
        View[] found = new View[1];
        Screens.waitFor(() -> {
            layout(a);
            return (found[0] = Screens.shownText(a.getWindow().getDecorView(), text)) != null;
        });
        return found[0];
    }

    /** Answers the document picker the screen just opened with the document, as the user picks it there. */
    static Intent pick(Activity a, Uri document) {
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(a).getNextStartedActivityForResult();
        if (asked == null) throw new AssertionError("no picker was opened");
        if (!Intent.ACTION_OPEN_DOCUMENT.equals(asked.intent.getAction())) throw new AssertionError("not the document picker: " + asked.intent);
        Shadows.shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(document));
        return asked.intent;
    }

    /** Opens the drawer entry as the user taps it (the drawer navigates a moment later). */
    static void drawer(MainActivity main, int entry) throws InterruptedException {
        main.findViewById(entry).performClick();
        Screens.settle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}

package com.misabex.app.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;

import com.misabex.app.Screens;
import com.misabex.app.ui.activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** What the sign-in tests share: the app's start as a returning user without a session, taps as a
 *  user makes them, the stored session and the last toast. */
final class Auth {
    private Auth() {
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static CharSequence error(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getError();
    }

    /** Each test runs in a new application, while WorkManager keeps its first instance (and that
     *  application) in a static: the new application gets its own, as a new process would, so
     *  that the home screen's token refresh runs for this test's session. */
    static void newWorkManager() {
        Context app = app();
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(app, ((Configuration.Provider) app).getWorkManagerConfiguration()));
    }

    static SharedPreferences prefs() {
        return app().getSharedPreferences("misabex_prefs", Context.MODE_PRIVATE);
    }

    /** Starts the app from its launcher, past onboarding, and opens the screen it leads to. */
    static Activity start(Class<? extends Activity> expected) throws Exception {
        prefs().edit().putBoolean("isUserFirstTime", false).commit();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // screens opened before (the home screen's permission prompt) leave their intents queued
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return follow(splash, expected);
    }

    /** Opens the next screen the activity starts, which must be the expected one. */
    static Activity follow(Activity from, Class<? extends Activity> expected) throws Exception {
        return Screens.open(leadsTo(from, expected));
    }

    /** The intent of the next screen the activity starts, which must be the expected one. */
    static Intent leadsTo(Activity from, Class<? extends Activity> expected) throws Exception {
        Intent next = Screens.nextStarted(from);
        // the home screen's location prompt (no component) stays unanswered
        while (next != null && next.getComponent() == null) {
            next = Screens.nextStarted(from);
        }
        assertNotNull(from.getClass().getSimpleName() + " leads on", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** A tap on a view the user can see and use. */
    static void tap(View v) {
        assertTrue(v + " is shown", v.isShown());
        assertTrue(v + " is enabled", v.isEnabled());
        v.performClick();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until a toast with this text is shown. */
    static void waitForToast(String text) throws InterruptedException {
        Screens.waitFor(() -> text.equals(toast()));
        assertEquals(text, toast());
    }
}

package com.misabex.app.ui.more;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.misabex.app.Screens;
import com.misabex.app.ui.activity.MainActivity;
import com.misabex.app.ui.activity.SplashActivity;

import app.prefs.SharedPrefs;
import app.ui.UiUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The main screen as a signed-in user reaches it from the launcher, and the drawer and
 *  navigation host the account and referral screens are opened from. */
final class Main {
    final ActivityController<MainActivity> controller;
    final MainActivity activity;

    private Main(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    /** Starts the app at its launcher with the stored session and follows it to the main screen,
     *  waiting for the profile that MainActivity loads at start. */
    static Main start() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what an earlier run of the app left started
        }
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = Screens.nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Main main = new Main(Robolectric.buildActivity(MainActivity.class, next).setup().visible());
        String userId = new SharedPrefs(RuntimeEnvironment.getApplication()).getUserId();
        Screens.waitFor(() -> UiUtils.currentUser != null && userId.equals(UiUtils.currentUser.getId()));
        Screens.settle();
        return main;
    }

    /** The next screen the main activity starts, past the system's permission prompts. */
    Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        Screens.waitFor(() -> {
            Intent i;
            while ((i = Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
                if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction())) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    NavController nav() {
        return Screens.nav(activity);
    }

    int destination() {
        return nav().getCurrentDestination().getId();
    }

    Fragment screen() {
        return Screens.current(activity);
    }

    /** Taps an entry of the drawer and waits for the screen it leads to. */
    boolean openFromDrawer(int entryId, int destinationId) throws InterruptedException {
        activity.findViewById(entryId).performClick();
        return Screens.waitForDestination(activity, destinationId);
    }

    <T extends View> T view(int id) {
        return screen().requireView().findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }
}

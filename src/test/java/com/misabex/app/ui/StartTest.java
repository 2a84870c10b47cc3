/*
 * Launches SplashActivity under Robolectric and follows the intent it starts rather than checking
 * its screen: a fresh install must route through onboarding to login and record that the first run
 * is over, while a stored session must route to MainActivity showing home. Robolectric gives each
 * test a fresh application, so the first test starts with empty preferences and the second starts
 * with the state Users.signedIn writes. Both tests use the single server from TestServer.
 */
package com.misabex.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.misabex.app.Screens;
import com.misabex.app.TestServer;
import com.misabex.app.Users;
import com.misabex.app.ui.activity.LoginActivity;
import com.misabex.app.ui.activity.MainActivity;
import com.misabex.app.ui.activity.OnboardingActivity;
import com.misabex.app.ui.activity.SplashActivity;

import in.misabex.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The start path: the launcher, the first run through onboarding to login, and a later run with
 *  a stored session straight to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Starting the server here sets its base-url property before SplashActivity or any API client
     * exists.
     */
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    private static Activity launch() {
        // A permission already granted needs no system prompt, so the next intent the splash
        // screen starts names an activity, which the getComponent() calls below rely on.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // setup() takes the activity through create, start and resume; only the intents it starts
        // are inspected, so it is never made visible.
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void firstRunGoesThroughOnboardingToLogin() throws Exception {
        Intent next = Screens.nextStarted(launch());
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        Activity onboarding = Screens.open(next);
        View proceed = onboarding.findViewById(R.id.continue_button);
        Intent login = null;
        // Each tap on continue either turns the page or, on the last page, starts login; the loop
        // stops at the first started intent. With more than three pages login would stay null and
        // the next assertion fails.
        for (int page = 0; page < 3 && login == null; page++) {
            proceed.performClick();
            login = Screens.nextStarted(onboarding);
        }
        assertNotNull("the last page leads on", login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        Context app = RuntimeEnvironment.getApplication();
        // Reading with a default of true means a missing key fails as well: only an explicit
        // false, written when onboarding finishes, passes.
        assertFalse(app.getSharedPreferences("misabex_prefs", Context.MODE_PRIVATE).getBoolean("isUserFirstTime", true));
        // A second launch in the same test skips onboarding because the flag persists and no
        // session is stored, so splash routes straight to login.
        assertEquals(LoginActivity.class.getName(), Screens.nextStarted(launch()).getComponent().getClassName());
    }

    @Test
    public void laterRunWithASessionOpensHome() throws Exception {
        // Stores a token, a user id and a first-run flag of false, the state of a returning
        // signed-in user.
        Users.signedIn(RuntimeEnvironment.getApplication(), "Meera");
        Intent next = Screens.nextStarted(launch());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = (MainActivity) Screens.open(next);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController nav = host.getNavController();
        // navigation_home is the graph's start destination, the same one NavGraphTest checks.
        assertEquals(R.id.navigation_home, nav.getCurrentDestination().getId());
        assertTrue(main.findViewById(R.id.bottomNavView).isShown());
    }
}

/*
 * Checks MainActivity's shell under Robolectric: the drawer's header, entries and logout, the
 * bottom navigation's tabs, reselection and back. Each test opens the activity through
 * MainScreens.launch or start, which runs SplashActivity with a stored session and opens the
 * MainActivity it starts. fromDrawer and frames drive the drawer. frames stands in for drawn
 * frames. fromDrawer opens the drawer, taps an entry, checks the drawer closed and pops back to
 * home, so each entry starts from the same state.
 */
package com.misabex.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.view.GravityCompat;

import com.misabex.app.Screens;
import com.misabex.app.TestServer;
import com.misabex.app.Users;
import com.misabex.app.model.User;
import com.misabex.app.ui.activity.MainActivity;
import com.misabex.app.ui.activity.SplashActivity;

import in.misabex.app.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** MainActivity: the drawer with the user and its entries, the bottom navigation, back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Before
    public void fresh() {
        MainScreens.freshProcess();
    }

    /** Opens the drawer from the home toolbar, taps an entry and waits for the screen it opens. */
    private static void fromDrawer(MainActivity main, int item, int destination) throws Exception {
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        // right_action opens the drawer; frames then runs the slide, since without it isDrawerOpen
        // would not yet see the drawer fully open.
        main.findViewById(R.id.right_action).performClick();
        frames(drawer);
        assertTrue("the drawer opens", drawer.isDrawerOpen(GravityCompat.START));
        main.findViewById(item).performClick();
        // The message names the destination actually reached, read from the nav controller, so a
        // wrong route shows in the failure itself.
        assertTrue(main.getResources().getResourceEntryName(item) + " opens " + main.getResources().getResourceEntryName(destination)
                + ", not " + main.getResources().getResourceEntryName(MainScreens.destination(main)),
            Screens.waitForDestination(main, destination));
        frames(drawer);
        assertFalse("the drawer closes", drawer.isDrawerOpen(GravityCompat.START));
        // Popping to home without removing it undoes whatever the entry pushed, and settle lets
        // home rebuild before the next entry opens the drawer.
        Screens.nav(main).popBackStack(R.id.navigation_home, false);
        assertTrue(Screens.waitForDestination(main, R.id.navigation_home));
        Screens.settle();
    }

    /** Lets the drawer's slide run as the screen's frames would draw it (Robolectric draws none). */
    private static void frames(DrawerLayout drawer) {
        // Forty steps of 16 ms give about 640 ms of simulated time; computeScroll after each step
        // advances the drawer's settling scroll as a drawn frame would.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }

    @Test
    public void drawerShowsTheUserAndEachEntryOpensItsScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String userId = Users.signedIn(app, "Nisha").getPayload().getUserId();
        MainActivity main = MainScreens.launch();
        // The header shows the full name, Nisha Rao, though only Nisha was passed to signedIn.
        assertEquals("Nisha Rao", ((TextView) main.findViewById(R.id.userName)).getText().toString());
        // The profile the server holds is loaded at the start: its phone and email are kept.
        User me = Users.api(app).getUser(userId).execute().body().getPayload();
        // The app writes the profile's phone and email to misabex_prefs after launch, so the phone
        // is waited for and the email is checked once it is there.
        SharedPreferences prefs = app.getSharedPreferences("misabex_prefs", Context.MODE_PRIVATE);
        assertTrue(Screens.waitFor(() -> me.getMobile().equals(prefs.getString("userPhone", null))));
        assertEquals(me.getEmail(), prefs.getString("userEmailId", null));
        assertEquals("Version 0.0.61 - UAT", ((TextView) main.findViewById(R.id.appVersionTextView)).getText().toString());

        // help leads to activeOrdersFragment and the userName header to profileFragment, not to
        // screens named after them.
        fromDrawer(main, R.id.bookings, R.id.bookingListFragment);
        fromDrawer(main, R.id.yourAppliances, R.id.appliancesListFragment);
        fromDrawer(main, R.id.referAndEarn, R.id.referAndEarnFragment);
        fromDrawer(main, R.id.help, R.id.activeOrdersFragment);
        fromDrawer(main, R.id.settings, R.id.settingsFragment);
        fromDrawer(main, R.id.userName, R.id.profileFragment);
        fromDrawer(main, R.id.offers, R.id.couponsAndOffersFragment);

        // Log out: the session is gone and the app starts over at its launcher.
        main.findViewById(R.id.right_action).performClick();
        main.findViewById(R.id.logoutButton).performClick();
        // Logout starts SplashActivity and finishes this activity; the prefs handle from above
        // then shows no token.
        Intent restart = Screens.nextStarted(main);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNull(prefs.getString("token", null));
    }

    @Test
    public void bottomNavigationSwitchesTabs() throws Exception {
        MainActivity main = MainScreens.start("Kabir");
        View bottom = main.findViewById(R.id.bottomNavView);
        assertTrue(bottom.isShown());
        // shownTexts collects visible non-empty text views in layout order, so both the four
        // titles and their order are checked.
        assertEquals("each tab shows its title", List.of(main.getString(R.string.home), main.getString(R.string.repair),
                main.getString(R.string.bookings), main.getString(R.string.rewards)), MainScreens.shownTexts(bottom));

        main.findViewById(R.id.navigation_rewards).performClick();
        assertTrue(Screens.waitForDestination(main, R.id.navigation_rewards));
        assertTrue("the bar stays on the rewards tab", bottom.isShown());

        main.findViewById(R.id.navigation_home).performClick();
        assertTrue(Screens.waitForDestination(main, R.id.navigation_home));

        main.findViewById(R.id.navigation_categories).performClick();
        assertTrue(Screens.waitForDestination(main, R.id.navigation_categories));
        Screens.settle();
        // The categories grid is read through the whole drawer layout after settle; Air
        // Conditioner appearing shows the tab's list loaded.
        assertTrue(MainScreens.shownTexts(main.findViewById(R.id.drawerLayout)).contains("Air Conditioner"));

        // Back from a tab returns home; back on home closes the app.
        main.onBackPressed();
        assertTrue(Screens.waitForDestination(main, R.id.navigation_home));
        Screens.settle();
        assertTrue(bottom.isShown());
        main.findViewById(R.id.navigation_bookings).performClick();
        assertTrue(Screens.waitForDestination(main, R.id.navigation_bookings));
        // Back from bookings also lands on home, not on the categories tab visited before, so tabs
        // do not stack on each other.
        main.onBackPressed();
        assertTrue(Screens.waitForDestination(main, R.id.navigation_home));
        main.onBackPressed();
        assertTrue("back on home closes the app", main.isFinishing());
    }

    @Test
    public void reselectingATabReturnsToItsFirstScreen() throws Exception {
        MainActivity main = MainScreens.start("Lalit");
        main.findViewById(R.id.navigation_categories).performClick();
        assertTrue(Screens.waitForDestination(main, R.id.navigation_categories));
        // Home's category strip uses the same id, so the lookup is scoped to the view of the
        // screen now shown.
        View grid = Screens.current(main).requireView().findViewById(R.id.categoriesRecyclerView);
        assertTrue(Screens.waitFor(() -> Screens.shownText(grid, "Television") != null));
        MainScreens.tapText(grid, "Television");
        assertTrue(Screens.waitForDestination(main, R.id.brandsFragment));

        // Reselecting the categories tab while on brands returns to the tab's start screen.
        main.findViewById(R.id.navigation_categories).performClick();
        assertTrue("the tab's own screen again", Screens.waitForDestination(main, R.id.navigation_categories));
        main.findViewById(R.id.navigation_home).performClick();
        assertTrue(Screens.waitForDestination(main, R.id.navigation_home));
        // Tapping home while on home must not push a second copy: the one back press below then
        // finishes the activity.
        main.findViewById(R.id.navigation_home).performClick();
        Screens.settle();
        assertEquals(R.id.navigation_home, MainScreens.destination(main));
        main.onBackPressed();
        assertTrue("home was the only screen left", main.isFinishing());
    }
}

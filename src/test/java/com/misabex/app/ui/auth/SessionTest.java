/*
 * Covers a stored session once the home screen is open. signedIn stores a session as a login
 * leaves it, including the token's expiry. MainActivity then schedules refresh-token work in
 * WorkManager, tagged with RefreshTokenWorkerManager's class name, which refreshWork lists.
 * Logging out or having a token refused sends the user through SplashActivity to LoginActivity,
 * and every session key must be cleared while onboarding stays marked done. A successful refresh
 * replaces the stored token; a refused one leaves it as it is and adds a one-time retry.
 */
package com.misabex.app.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.prefs.SharedPrefs;

import com.misabex.app.Screens;
import com.misabex.app.TestServer;
import com.misabex.app.Users;
import com.misabex.app.api.refreshToken.RefreshTokenWorkerManager;
import com.misabex.app.model.LoginResponse;
import com.misabex.app.ui.activity.LoginActivity;
import com.misabex.app.ui.activity.MainActivity;
import com.misabex.app.ui.activity.SplashActivity;

import in.misabex.app.R;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 27 and 28: the signed-in session on the home screen — logging out from the drawer, a
 *  session the server no longer accepts, and the background exchange of the refresh token that
 *  the home screen schedules. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Before
    public void newProcess() {
        Auth.newWorkManager();
    }

    /** A stored session as a login leaves it, with the token's expiry. */
    private static LoginResponse signedIn() throws Exception {
        LoginResponse login = Users.signedIn(Auth.app(), "Kiran");
        // The expiry is written here through SharedPrefs so the stored session also has
        // authTokenExpiry, which assertSessionCleared expects to be removed.
        new SharedPrefs(Auth.app()).setExpiryTime(login.getPayload().getExpiryTime());
        return login;
    }

    private static void assertSessionCleared() {
        SharedPreferences prefs = Auth.prefs();
        // Each key that a login writes must be gone afterwards.
        for (String key : new String[]{"token", "userId", "userName", "refreshToken", "authTokenExpiry"}) {
            assertFalse(key + " is cleared", prefs.contains(key));
        }
        // With true as the default, a missing key also fails: the flag must still be stored as
        // false, so logout cannot simply wipe all preferences.
        assertFalse("onboarding stays done", prefs.getBoolean("isUserFirstTime", true));
    }

    private static List<WorkInfo> refreshWork() {
        try {
            // get() blocks until WorkManager answers; checked exceptions are wrapped so the
            // lambdas passed to waitFor can call this.
            return WorkManager.getInstance(Auth.app()).getWorkInfosByTag(RefreshTokenWorkerManager.class.getName()).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void logoutFromTheDrawerReturnsToLogin() throws Exception {
        LoginResponse login = signedIn();
        MainActivity main = (MainActivity) Auth.start(MainActivity.class);
        assertEquals("Kiran Rao", ((TextView) main.findViewById(R.id.userName)).getText().toString());
        ((DrawerLayout) main.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START, false);

        // Waits until the home screen's refresh has replaced the login token, so logout runs after
        // that exchange and cancels this session's refresh work.
        Screens.waitFor(() -> !Auth.prefs().getString("token", "").equals(login.getPayload().getToken()));
        Auth.tap(main.findViewById(R.id.logoutButton));
        Activity splash = Auth.follow(main, SplashActivity.class);
        assertTrue("home is closed", main.isFinishing());
        assertSessionCleared();
        // Cancellation does not happen at once, so the state is polled.
        Screens.waitFor(() -> refreshWork().stream().allMatch(w -> w.getState() == WorkInfo.State.CANCELLED));
        // The list must not be empty, or the allMatch above would pass without any work having
        // been cancelled.
        assertFalse(refreshWork().isEmpty());
        for (WorkInfo w : refreshWork()) {
            assertEquals("the session's refresh ends", WorkInfo.State.CANCELLED, w.getState());
        }
        // With no token stored, the splash screen goes on to login.
        Auth.follow(splash, LoginActivity.class);
    }

    @Test
    public void aSessionTheServerNoLongerAcceptsEndsOnTheHomeScreen() throws Exception {
        signedIn();
        // Tokens the server never issued, so the home screen's first authenticated request is
        // refused.
        Auth.prefs().edit().putString("token", "ended-session").putString("refreshToken", "ended-refresh").commit();
        MainActivity main = (MainActivity) Auth.start(MainActivity.class);
        Activity splash = Auth.follow(main, SplashActivity.class);
        assertEquals(main.getString(R.string.error_message_session_expired), Auth.toast());
        assertTrue(main.isFinishing());
        assertSessionCleared();
        Auth.follow(splash, LoginActivity.class);
    }

    @Test
    public void homeSchedulesTheRefreshThatStoresANewToken() throws Exception {
        LoginResponse login = signedIn();
        String before = login.getPayload().getToken();
        Auth.start(MainActivity.class);
        // Reading with the old token as the default keeps the condition false until a different
        // token is stored, even while the key is missing.
        Screens.waitFor(() -> !before.equals(Auth.prefs().getString("token", before)));
        String token = Auth.prefs().getString("token", "");
        assertNotEquals("a new token is stored", before, token);
        assertFalse(token.isEmpty());
        // The new expiry must not be earlier than the one the login gave.
        assertTrue(Auth.prefs().getLong("authTokenExpiry", 0L) >= login.getPayload().getExpiryTime());
        assertTrue("the server accepts it", Users.api(Auth.app()).getUser(login.getPayload().getUserId()).execute().isSuccessful());
        List<WorkInfo> work = WorkManager.getInstance(Auth.app()).getWorkInfosForUniqueWork("refreshAuthTokenWorker").get();
        assertEquals(1, work.size());
        // Periodic work goes back to ENQUEUED after each run, so this state shows the refresh will
        // run again.
        assertEquals("the refresh repeats", WorkInfo.State.ENQUEUED, work.get(0).getState());
    }

    /** A refresh token the server refuses leaves the stored session as it is, and the exchange is
     *  tried again a minute later. */
    @Test
    public void aRefusedRefreshIsTriedAgainInAMinute() throws Exception {
        LoginResponse login = signedIn();
        Auth.prefs().edit().putString("refreshToken", "revoked").commit();
        Auth.start(MainActivity.class);
        // Two works under the tag are expected: the periodic refresh and the one-time retry.
        Screens.waitFor(() -> refreshWork().size() == 2);
        List<WorkInfo> work = refreshWork();
        assertEquals(2, work.size());
        for (WorkInfo w : work) {
            assertEquals(WorkInfo.State.ENQUEUED, w.getState());
        }
        // The retry is told apart from the periodic work by having no periodicity info and a 60000
        // ms initial delay.
        assertTrue("a one-time retry after a minute", work.stream().anyMatch(w -> w.getPeriodicityInfo() == null && w.getInitialDelayMillis() == 60_000L));
        // The token from login is left as it was.
        assertEquals(login.getPayload().getToken(), Auth.prefs().getString("token", ""));
    }
}

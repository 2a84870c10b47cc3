/*
 * A Timber tree that keeps only messages tagged Firebase is planted and the app is started twice.
 * Each time, the first such message after start is read for the token it reports. Both starts must
 * report the same token and land on the home destination.
 */
package com.misabex.app.ui.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.misabex.app.Screens;
import com.misabex.app.TestServer;
import com.misabex.app.Users;

import in.misabex.app.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import timber.log.Timber;

/** The push token: MainActivity, as TokenListener, is handed this installation's token
 *  when it starts, and the app goes on to its home screen. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {
    /**
     * Copy-on-write, since log calls may come from other threads while the test polls the list.
     */
    private final List<String> firebaseLog = new CopyOnWriteArrayList<>();
    private final Timber.Tree tree = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            if ("Firebase".equals(tag)) firebaseLog.add(message);
        }
    };

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @After
    public void uproot() {
        // Removed after each test so the tree does not keep collecting in later tests of the same
        // process.
        Timber.uproot(tree);
    }

    private String tokenOfNextStart() throws Exception {
        // Cleared before each start so index 0 is a message from this start, not the previous one.
        firebaseLog.clear();
        Main main = Main.start();
        assertTrue("MainActivity hears of the token", Screens.waitFor(() -> !firebaseLog.isEmpty()));
        assertEquals(R.id.navigation_home, main.destination());
        String heard = firebaseLog.get(0);
        assertTrue(heard, heard.startsWith("onFirebaseTokenSuccess: "));
        // The token is what follows the fixed prefix; a message "onFirebaseTokenSuccess: abc"
        // gives "abc".
        return heard.substring("onFirebaseTokenSuccess: ".length());
    }

    @Test
    public void mainActivityGetsThePushToken() throws Exception {
        Timber.plant(tree);
        Users.signedIn(RuntimeEnvironment.getApplication(), "Pooja");
        String token = tokenOfNextStart();
        assertNotNull(token);
        assertTrue(token, token.length() > 16);
        // The installation keeps its token from one start to the next.
        assertEquals(token, tokenOfNextStart());
    }
}

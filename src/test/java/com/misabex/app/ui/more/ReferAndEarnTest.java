/*
 * Each test signs a user in through Users, starts the app with Main and reaches the referral
 * screens from the drawer or the rewards tab from bottom navigation. Texts are checked against the
 * server's seeded offer and against what the API reports for the same user. A recursive collector
 * flattens each RecyclerView row into one string of its non-empty texts, so a row is compared as a
 * single string. The transaction tests prepare server state first: a referred sign-up and a coin
 * spend, or a token the server no longer accepts. The result is then read in the UI and, where
 * given, again through the API.
 */
package com.misabex.app.ui.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.misabex.app.Screens;
import com.misabex.app.TestServer;
import com.misabex.app.Users;
import com.misabex.app.model.LoginResponse;
import com.misabex.app.model.ReferralTransactionsPayload;
import com.misabex.app.model.User;
import com.misabex.app.referAndEarn.ReferAndEarnFragment;
import com.misabex.app.referAndEarn.ReferAndEarnTransactionsFragment;
import com.misabex.app.ui.fragment.RewardsFragment;

import app.address.AlertMessageSheet;
import app.api.CustomerApi;

import in.misabex.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Refer and earn and the rewards tab, driven from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ReferAndEarnTest {
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static User profile(String userId) throws Exception {
        // Reads the user record straight from the API; the tests use it for the self referral code
        // the screens should show.
        return Users.api(app()).getUser(userId).execute().body().getPayload();
    }

    /** The texts of the list's rows, each row's texts joined by " | ", once all rows are laid out. */
    private static List<String> rows(RecyclerView list, int count) throws InterruptedException {
        // Rows are laid out asynchronously, so this waits for exactly count children; any other
        // count fails the assertion rather than returning a partial list.
        assertTrue("rows laid out", Screens.waitFor(() -> list.getChildCount() == count));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            collect(list.getChildAt(i), row);
            rows.add(row.toString());
        }
        return rows;
    }

    /**
     * Walks the view tree depth-first, appending each non-empty TextView's text in child order; a
     * row holding "Coins spent", "Other" and "-30" gives "Coins spent | Other | -30".
     */
    private static void collect(View v, StringBuilder row) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            // The separator goes before every text but the first, so a row never starts with it
            // and empty TextViews add nothing.
            if (row.length() > 0) row.append(" | ");
            row.append(((TextView) v).getText());
        }
        // Containers add no text of their own; their children are visited in index order, which
        // fixes the order of the joined texts.
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), row);
        }
    }

    @Test
    public void referAndEarnShowsTheLiveOfferAndSharesTheUsersCode() throws Exception {
        LoginResponse login = Users.signedIn(app(), "Asha");
        // Taken from the API before start so the code shown on screen and the one in the shared
        // text can both be checked against it.
        String code = profile(login.getPayload().getUserId()).getSelfReferralCode();
        Main main = Main.start();

        assertTrue(main.openFromDrawer(R.id.referAndEarn, R.id.referAndEarnFragment));
        assertTrue(Screens.waitFor(() -> main.view(R.id.inviteButton).isShown()));
        // The seed's live offer: the friend who signs up is paid 100 coins, the referrer 50.
        assertEquals("Your friend gets 100 coins on signing up with your code, and you get 50 coins",
            main.text(R.id.rewardsReferaMessage));
        assertEquals("Your referral code: " + code, main.text(R.id.selfReferralCodeText));
        assertEquals(3, rows(main.view(R.id.timeLineRecyclerView), 3).size());
        assertEquals("Your friend signs up with your code and you get 50 coins",
            rows(main.view(R.id.timeLineRecyclerView), 3).get(1));

        main.view(R.id.inviteButton).performClick();
        // Invite starts a chooser that wraps a plain-text send intent; the wrapped intent is read
        // from EXTRA_INTENT.
        Intent chooser = Shadows.shadowOf(main.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String invitation = share.getStringExtra(Intent.EXTRA_TEXT);
        // The trailing space pins the code as a whole word, so a longer code that merely starts
        // with it would not match.
        assertTrue(invitation, invitation.contains("my referral code " + code + " "));

        main.view(R.id.termsAndConditionsLayout).performClick();
        // The terms open as a bottom sheet, found by its class name used as the fragment tag, not
        // as a navigation destination.
        assertTrue(Screens.waitFor(() -> main.activity.getSupportFragmentManager().findFragmentByTag(AlertMessageSheet.class.getName()) != null));
        View sheet = main.activity.getSupportFragmentManager().findFragmentByTag(AlertMessageSheet.class.getName()).requireView();
        assertEquals("Terms and conditions", ((TextView) sheet.findViewById(R.id.titleTextView)).getText().toString());
    }

    @Test
    public void transactionsListTheCoinsEarnedAndUsedWithTheAvailableTotal() throws Exception {
        LoginResponse login = Users.signedIn(app(), "Ravi");
        String userId = login.getPayload().getUserId();
        String code = profile(userId).getSelfReferralCode();
        // A second user signing up with the first user's code is what gives the first user the
        // earning row checked below.
        Users.signUp(app(), "Divya", Users.newPhone(), code);
        // Ravi spends coins on an order of 300: at most the offer's 10 % of it, so 30 of his 50.
        JsonObject apply = new JsonObject();
        apply.addProperty("amount", 300);
        apply.addProperty("userId", userId);
        CustomerApi api = Users.api(app());
        assertTrue(api.checkAppliedRewardCoins(apply).execute().isSuccessful());

        Main main = Main.start();
        assertTrue(main.openFromDrawer(R.id.referAndEarn, R.id.referAndEarnFragment));
        main.view(R.id.transactionsLayout).performClick();
        assertTrue(Screens.waitFor(() -> main.screen() instanceof ReferAndEarnTransactionsFragment
            && main.screen().getView() != null && main.view(R.id.recyclerView).isShown()));

        // Two rows: the spend is listed above the earning.
        List<String> rows = rows(main.view(R.id.recyclerView), 2);
        assertTrue(rows.get(0), rows.get(0).endsWith("Coins spent | Other | -30"));
        assertTrue(rows.get(1), rows.get(1).endsWith("Coins earned | Refer and earn | +50"));
        // Available coins are earned minus used: 50 - 30 = 20, the same on screen and in the
        // server's totals.
        assertEquals("20", main.text(R.id.availableCoinsTextView));
        assertFalse(main.view(R.id.error).isShown());
        ReferralTransactionsPayload held = api.getReferralTransactions(userId).execute().body().getPayload();
        assertEquals(20.0, held.getTotalAvailable(), 0.001);
        assertEquals(30.0, held.getUsedAvailable(), 0.001);
    }

    @Test
    public void transactionsShowTheEmptyStateOrEndAnExpiredSession() throws Exception {
        Users.signedIn(app(), "Kavya");
        Main main = Main.start();
        assertTrue(main.openFromDrawer(R.id.referAndEarn, R.id.referAndEarnFragment));
        main.view(R.id.transactionsLayout).performClick();
        assertTrue(Screens.waitFor(() -> main.screen() instanceof ReferAndEarnTransactionsFragment
            && main.screen().getView() != null && main.view(R.id.error).isShown()));
        assertEquals("No referral transactions yet", main.text(R.id.error));
        assertFalse(main.view(R.id.recyclerView).isShown());
        assertEquals("0", main.text(R.id.availableCoinsTextView));

        // A token the server no longer knows: the list is not shown, the session ends at the login.
        new app.prefs.SharedPrefs(app()).setToken("stale-token");
        // Going back and tapping transactions again makes a fresh load, this time with the stale
        // token.
        main.nav().popBackStack();
        assertTrue(Screens.waitFor(() -> main.screen() instanceof ReferAndEarnFragment && main.screen().getView() != null));
        main.view(R.id.transactionsLayout).performClick();
        Intent restart = main.nextStarted();
        assertNotNull("the session ends", restart);
        assertEquals("com.misabex.app.ui.activity.SplashActivity", restart.getComponent().getClassName());
        // Ending the session also clears the stored token.
        assertEquals("", new app.prefs.SharedPrefs(app()).getToken());
    }

    @Test
    public void rewardsTabOpens() throws Exception {
        Users.signedIn(app(), "Nila");
        Main main = Main.start();
        // The rewards tab is a bottom-navigation item, not a drawer entry, so its view is clicked
        // on the activity directly.
        main.activity.findViewById(R.id.navigation_rewards).performClick();
        assertTrue(Screens.waitFor(() -> main.destination() == R.id.navigation_rewards && main.screen() instanceof RewardsFragment
            && main.screen().getView() != null));
        assertEquals("Rewards", main.text(R.id.toolbar_title));
        assertTrue(main.activity.findViewById(R.id.bottomNavView).isShown());
    }
}

/*
 * Each test signs a user in, starts the app through Main.start and reaches one screen, either by
 * tapping a drawer entry or by calling navigate on the NavController directly. It then checks the
 * toolbar title and the screen's own fields. The profile test compares the form with the user
 * record fetched straight from the API. The web-view test checks the URL handed to the WebView and
 * what the title falls back to. Main keeps the running activity, so each read goes to the views of
 * whichever fragment is current.
 */
package com.misabex.app.ui.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.misabex.app.Screens;
import com.misabex.app.TestServer;
import com.misabex.app.Users;
import com.misabex.app.model.LoginResponse;
import com.misabex.app.model.User;
import com.misabex.app.ui.fragment.AddressFragment;
import com.misabex.app.ui.fragment.HelpFragment;
import com.misabex.app.ui.fragment.MyAccountFragment;
import com.misabex.app.ui.fragment.NotificationsFragment;
import com.misabex.app.ui.fragment.SettingsFragment;
import com.misabex.app.ui.fragment.WebViewFragment;

import in.misabex.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The account screen and the smaller screens: notifications, help, web view and settings,
 *  opened from the main screen as a signed-in user opens them. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    @BeforeClass
    public static void server() {
        // Called once before the class's tests only for its effect; the returned server is not
        // kept here.
        TestServer.get();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void profileShowsTheUserFromTheServerAndLeadsToTheAddresses() throws Exception {
        LoginResponse login = Users.signedIn(app(), "Meera");
        // Fetched through the API before the app starts, so the phone and email the form shows can
        // be compared with what the server holds rather than with literals.
        User held = Users.api(app()).getUser(login.getPayload().getUserId()).execute().body().getPayload();
        Main main = Main.start();
        TextView userName = main.activity.findViewById(R.id.userName);
        assertEquals("Meera Rao", userName.getText().toString());

        // The user's name in the drawer header is itself the entry that opens the profile;
        // openFromDrawer returns whether the profile destination was reached in time.
        assertTrue(main.openFromDrawer(R.id.userName, R.id.profileFragment));
        assertTrue(main.screen() instanceof MyAccountFragment);
        // The form fills in after the fragment appears, so the test waits on the phone field
        // before reading the others; once it matches, the rest are already set.
        assertTrue(Screens.waitFor(() -> main.text(R.id.phoneEditText).equals(held.getMobile())));
        assertEquals("Your account", main.text(R.id.toolbar_title));
        assertEquals("Meera", main.text(R.id.nameEditText));
        assertEquals("Rao", main.text(R.id.lastNameEditText));
        assertEquals(held.getEmail(), main.text(R.id.emailEditText));

        main.view(R.id.addressButton).performClick();
        // The address screen is reached through navigation, so both the destination id and the
        // fragment type are polled together.
        assertTrue(Screens.waitFor(() -> main.destination() == R.id.addressFragment && main.screen() instanceof AddressFragment));
    }

    @Test
    public void notificationsOpen() throws Exception {
        Users.signedIn(app(), "Usha");
        Main main = Main.start();
        // Navigates directly rather than through a menu entry; the wait also needs the fragment's
        // view, because text reads go through requireView and would throw before it exists.
        main.nav().navigate(R.id.notificationsFragment);
        assertTrue(Screens.waitFor(() -> main.screen() instanceof NotificationsFragment && main.screen().getView() != null));
        assertEquals("Notifications", main.text(R.id.toolbar_title));
        assertEquals("No notifications yet.", main.text(R.id.error));
    }

    @Test
    public void drawerHelpOpensTheHelpScreen() throws Exception {
        Users.signedIn(app(), "Hari");
        Main main = Main.start();
        assertTrue(main.openFromDrawer(R.id.help, R.id.activeOrdersFragment));
        assertTrue(main.screen() instanceof HelpFragment);
        assertEquals("Help", main.text(R.id.toolbar_title));
    }

    @Test
    public void webViewLoadsTheLinkItIsGivenUnderItsTitle() throws Exception {
        Users.signedIn(app(), "Wasim");
        Main main = Main.start();
        String link = TestServer.get().baseUrl() + "terms";
        Bundle args = new Bundle();
        // The link and the title reach the screen only as bundle arguments under these two keys.
        args.putString("bundleExtraLink", link);
        args.putString("title", "Terms of service");
        main.nav().navigate(R.id.webViewFragment, args);
        assertTrue(Screens.waitFor(() -> main.screen() instanceof WebViewFragment && main.screen().getView() != null));
        assertEquals("Terms of service", main.text(R.id.toolbar_title));
        WebView web = main.view(R.id.webView);
        // The shadow WebView records the last URL passed to it, so the load is checked without any
        // page being fetched.
        assertEquals(link, Shadows.shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // Without a title the screen is called after the link.
        Bundle untitled = new Bundle();
        untitled.putString("bundleExtraLink", link);
        main.nav().navigate(R.id.webViewFragment, untitled);
        // The title is part of the polled condition because the second navigation lands on the
        // same fragment type, so the type check alone could pass while the old titled screen is
        // still current.
        assertTrue(Screens.waitFor(() -> main.screen() instanceof WebViewFragment && main.screen().getView() != null
            && "Link".equals(main.text(R.id.toolbar_title))));
    }

    @Test
    public void drawerSettingsOpensTheSettingsScreen() throws Exception {
        Users.signedIn(app(), "Sara");
        Main main = Main.start();
        assertTrue(main.openFromDrawer(R.id.settings, R.id.settingsFragment));
        assertTrue(main.screen() instanceof SettingsFragment);
        assertEquals("Settings", main.text(R.id.toolbar_title));
    }
}

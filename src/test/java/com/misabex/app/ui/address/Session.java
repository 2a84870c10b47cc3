package com.misabex.app.ui.address;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.api.CustomerApi;
import app.pincode.PincodeRepository;
import app.ui.UiUtils;

import com.misabex.app.Screens;
import com.misabex.app.Users;
import com.misabex.app.model.Address;
import com.misabex.app.model.LoginResponse;
import com.misabex.app.ui.activity.MainActivity;
import com.misabex.app.ui.activity.SplashActivity;

import in.misabex.app.R;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A signed-up user whose app is started from its launcher (splash, then the main screen with the
 *  stored session), with the screens the address and bookings tests drive. */
public final class Session {
    public final String userId;
    public final CustomerApi api;
    public final MainActivity main;

    private Session(LoginResponse login, MainActivity main) {
        this.userId = login.getPayload().getUserId();
        this.api = Users.api(RuntimeEnvironment.getApplication());
        this.main = main;
    }

    /** Signs a new user up and starts the app as they would; returns once the main screen has the
     *  profile (the current user the address calls send) and the bundled pincode list. */
    public static Session start(String name) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginResponse login = Users.signedIn(app, name);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent next = Screens.nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
        MainActivity main = (MainActivity) Screens.open(next);
        String id = login.getPayload().getUserId();
        if (!Screens.waitFor(() -> UiUtils.currentUser != null && id.equals(UiUtils.currentUser.getId())
                && !PincodeRepository.pincodes.isEmpty())) {
            throw new AssertionError("the main screen did not load the profile and the pincode list");
        }
        return new Session(login, main);
    }

    public NavController nav() {
        return Screens.nav(main);
    }

    /** The screen the navigation host shows. */
    public Fragment screen() {
        return Screens.current(main);
    }

    public View view(int id) {
        return screen().requireView().findViewById(id);
    }

    /** A bottom sheet on screen under its tag (shown by the activity or by the current screen),
     *  once it is up; null if none. */
    public <T extends Fragment> T sheet(String tag) throws InterruptedException {
        Screens.waitFor(() -> {
            Fragment f = find(tag);
            return f != null && f.isResumed();
        });
        @SuppressWarnings("unchecked")
        T f = (T) find(tag);
        return f != null && f.getView() != null && !f.isRemoving() ? f : null;
    }

    /** Whether the sheet under this tag has gone, waiting for it. */
    public boolean sheetGone(String tag) throws InterruptedException {
        return Screens.waitFor(() -> find(tag) == null);
    }

    private Fragment find(String tag) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
        if (f == null) f = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().findFragmentByTag(tag);
        return f;
    }

    /** Drawer header name -> the account screen -> its "Addresses" button -> the address list. */
    public void openAddresses() throws InterruptedException {
        main.findViewById(R.id.userName).performClick();
        Screens.waitFor(() -> nav().getCurrentDestination().getId() == R.id.profileFragment && screen().getView() != null);
        view(R.id.addressButton).performClick();
        Screens.waitFor(() -> nav().getCurrentDestination().getId() == R.id.addressFragment && screen().getView() != null);
        Screens.settle();
    }

    /** The user's addresses as the server holds them. */
    public List<Address> serverAddresses() throws Exception {
        return api.getAddresses(userId, 1, 10).execute().body().getPayload().getItems();
    }

    public static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }
}

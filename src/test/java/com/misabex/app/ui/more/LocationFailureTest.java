/*
 * The home screen is driven into LocationTrackingFailureActivity in two ways: by denying the
 * permission request it makes, or by granting permission while the device's location setting is
 * off. The failure intent is captured through Main and used to build the failure screen under its
 * own controller. Its resume checks can then be rerun with pause().resume() after the shadow
 * permission or location state is changed. Each pass checks the message and which of the
 * permission and enable-location buttons is shown.
 */
package com.misabex.app.ui.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.widget.TextView;

import com.misabex.app.Screens;
import com.misabex.app.TestServer;
import com.misabex.app.Users;
import com.misabex.app.tracking.LocationTrackingFailureActivity;

import app.data.LocationHolder;

import in.misabex.app.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;

/** The location-failure screen: the home screen opens it when tracking can't run, it
 *  says why, leads to the fix and closes once location can be followed. */
@RunWith(RobolectricTestRunner.class)
public class LocationFailureTest {
    /**
     * Fine and coarse location, granted together whenever a test lets the permission check pass.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /** The home screen follows the location only while no address is known. */
    @Before
    public void noAddressYet() {
        // Cleared before each test because static fields keep their values across tests run in the
        // same process.
        LocationHolder.address = null;
        LocationHolder.locationAddress = null;
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static ShadowLocationManager location() {
        // The shadow of the system LocationManager, used to switch the location setting and the
        // GPS provider on and off and to read the update requests made.
        return Shadows.shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE));
    }

    private static String message(LocationTrackingFailureActivity screen) {
        return ((TextView) screen.findViewById(R.id.errorMessage)).getText().toString();
    }

    @Test
    public void refusedPermissionOpensTheFailureScreenWhichLeadsToTheLocationSettings() throws Exception {
        Users.signedIn(app(), "Lata");
        Main main = Main.start();
        // The permission request is made after start, so the test waits until one is recorded
        // before answering it.
        assertTrue("home asks for the location", Screens.waitFor(() -> Shadows.shadowOf(main.activity).getLastRequestedPermission() != null));
        // Answers with the request code the activity itself used and a denial of fine location, as
        // the system would after the user refuses the prompt.
        main.activity.onRequestPermissionsResult(Shadows.shadowOf(main.activity).getLastRequestedPermission().requestCode,
            new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        // nextStarted skips the permission-request intents and returns the first other activity
        // the home screen starts, or null if none arrives in time.
        Intent failure = main.nextStarted();
        assertNotNull("the failure screen opens", failure);
        assertEquals(LocationTrackingFailureActivity.class.getName(), failure.getComponent().getClassName());

        // Built from the captured intent, so the failure screen sees exactly the extras the home
        // screen put on it.
        ActivityController<LocationTrackingFailureActivity> controller = Robolectric.buildActivity(LocationTrackingFailureActivity.class, failure).setup();
        LocationTrackingFailureActivity screen = controller.get();
        assertEquals("Location permission required\nPermissions > Location > Allow Permission", message(screen));
        assertTrue(screen.findViewById(R.id.permissionButton).isShown());
        assertFalse(screen.findViewById(R.id.enableGpsButton).isShown());

        // Allowed in the system's settings, but the location setting is off.
        Shadows.shadowOf(app()).grantPermissions(LOCATION);
        location().setLocationEnabled(false);
        // Pausing and resuming reruns the screen's checks against the new permission and location
        // state; without it the old message would stay.
        controller.pause().resume();
        assertEquals("Enable location", message(screen));
        assertFalse(screen.findViewById(R.id.permissionButton).isShown());
        screen.findViewById(R.id.enableGpsButton).performClick();
        // The enable button starts the system's location-source settings action.
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", Shadows.shadowOf(screen).getNextStartedActivity().getAction());

        // Back from the settings with location on: tracking starts and the screen closes.
        location().setLocationEnabled(true);
        location().setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        controller.pause().resume();
        // With permission granted, location on and GPS enabled, the screen finishes itself and a
        // GPS update request has been registered.
        assertTrue(screen.isFinishing());
        assertFalse(location().getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    @Test
    public void locationSettingOffOpensTheFailureScreenOnceWithTheLocationMessage() throws Exception {
        // Granted before start, so the home screen makes no permission prompt and meets only the
        // location setting being off.
        Shadows.shadowOf(app()).grantPermissions(LOCATION);
        location().setLocationEnabled(false);
        Users.signedIn(app(), "Gopal");
        Main main = Main.start();
        Intent failure = main.nextStarted();
        assertNotNull("the failure screen opens", failure);
        // The extra marks the location-off case; the failure screen opened from it shows the
        // enable-location message and button instead of the permission ones.
        assertTrue(failure.getBooleanExtra("errorLocationPermissionGps", false));
        ActivityController<LocationTrackingFailureActivity> controller = Robolectric.buildActivity(LocationTrackingFailureActivity.class, failure).setup();
        LocationTrackingFailureActivity screen = controller.get();
        assertEquals("Enable location", message(screen));
        assertTrue(screen.findViewById(R.id.enableGpsButton).isShown());
        assertFalse(screen.findViewById(R.id.permissionButton).isShown());

        // Done leaves it; the home screen, resumed, does not send the user back.
        screen.findViewById(R.id.doneButton).performClick();
        assertTrue(screen.isFinishing());
        // The failure activity is driven through to destroy before the main one resumes, which is
        // the order the user sees when leaving it.
        controller.pause().stop().destroy();
        main.controller.pause().resume();
        // settle lets the resumed home screen run its checks before the test looks for any newly
        // started activity.
        Screens.settle();
        // Nothing started after resume: for the same location-off state the failure screen opens
        // only once.
        assertEquals(null, Shadows.shadowOf(main.activity).getNextStartedActivity());
    }
}

/*
 * Exercises the devices list and device details screens under Robolectric, end to end against the
 * test server. Each test signs in through AppScreens, books a service with Records.servicedDevice
 * so the server registers a device, then opens the list and details destinations directly through
 * the nav controller. It acts on views and dialogs, then checks three things: toasts, the
 * destination the app lands on, and the server's state read back through Records. Booking must
 * come before opening the list, because the list loads the user's devices when it opens. The
 * before-each step resets static caches and sheet singletons that would otherwise carry over
 * between tests.
 */
package com.misabex.app.ui.appliances;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.config.DeviceCache;
import app.ui.sheet.DeleteBottomSheet;
import app.ui.sheet.DocumentPickerSheet;

import com.misabex.app.Screens;
import com.misabex.app.TestServer;
import com.misabex.app.model.Device;
import com.misabex.app.model.LoginResponse;
import com.misabex.app.model.UserDevice;
import com.misabex.app.ui.activity.MainActivity;
import com.misabex.app.ui.activity.SplashActivity;
import com.misabex.app.ui.fragment.DevicesFragment;

import in.misabex.app.R;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The user's serviced devices, a device's model and serial number, its documents and
 *  deleting it. Nothing in the app navigates to the two screens: they are the graph's
 *  devicesFragment and deviceDetailsFragment, opened with the arguments the details screen reads
 *  (deviceId, category, subCategory, brand). */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {
    @BeforeClass
    public static void server() {
        // Runs once for the class, before any test signs in or books through the server.
        TestServer.get();
    }

    /** Each test is a new start of the app: what the process kept statically is gone. */
    @Before
    public void newProcess() {
        // A device list cached by an earlier test would otherwise show in this test's list before
        // the server answers.
        DeviceCache.devices.clear();
        // Sheets kept in statics belong to an earlier test's activity; clearing them makes the app
        // build new sheets for this test.
        DeleteBottomSheet.instance = null;
        DocumentPickerSheet.instance = null;
    }

    /**
     * Reads the server's list directly and synchronously with execute(), not through the screen,
     * so assertions see what was actually saved.
     */
    private static List<UserDevice> devices(MainActivity main, String userId) throws Exception {
        return Records.device(main).getUserDevices(userId).execute().body().getPayload();
    }

    /**
     * Reads one device as the server holds it; used to confirm that an update did or did not reach
     * the server.
     */
    private static Device device(MainActivity main, String id) throws Exception {
        return Records.device(main).getDevice(id).execute().body().getPayload();
    }

    /** The devices screen, waiting until the row of the device shows. */
    private static DevicesFragment openDevices(MainActivity main, String row) throws Exception {
        Screens.nav(main).navigate(R.id.devicesFragment);
        assertTrue(Screens.waitForDestination(main, R.id.devicesFragment));
        // A null row only waits for the destination. Waiting for the row's text ensures the
        // adapter's list is filled before callers read getCurrentList().
        if (row != null) assertNotNull(AppScreens.waitForText(main, row));
        return (DevicesFragment) Screens.current(main);
    }

    /**
     * Builds the arguments the details screen reads. Catalogue objects are looked up by the
     * device's category, sub-category and brand names, plus its id under "deviceId".
     */
    private static View openDetails(MainActivity main, UserDevice d) throws Exception {
        Bundle args = Records.model(main, d.getCategoryName(), d.getSubCategoryName(), d.getBrandName());
        args.putString("deviceId", d.getId());
        Screens.nav(main).navigate(R.id.deviceDetailsFragment, args);
        assertTrue(Screens.waitForDestination(main, R.id.deviceDetailsFragment));
        // Settling and a layout pass are needed before findViewById results are laid out and
        // isShown() can be true.
        Screens.settle();
        AppScreens.layout(main);
        return Screens.current(main).requireView();
    }

    /** The list shows the device a booking registered; its model and serial number are edited and
     *  saved, and it is deleted after the confirmation sheet. */
    @Test
    public void editsAndDeletesAServicedDevice() throws Exception {
        // A one-element array acts as an out-parameter that signedInMain fills with the login
        // response.
        LoginResponse[] login = new LoginResponse[1];
        MainActivity main = AppScreens.signedInMain("Ravi", login);
        String me = login[0].getPayload().getUserId();
        // Booking a service is what registers the device on the server, so it must happen before
        // the list opens.
        Records.servicedDevice(main, me, "cat_ac", "sub_ac_split", "brand_lg", "pkg_ac_split_service");

        DevicesFragment list = openDevices(main, "Split AC");
        assertNotNull(Screens.shownText(list.requireView(), "LG"));
        // This user has only the one device just booked, so index 0 is that device.
        UserDevice ac = list.devicesAdapter.getCurrentList().get(0);

        View details = openDetails(main, ac);
        assertNotNull(Screens.shownText(details, "Air Conditioner"));
        EditText model = details.findViewById(R.id.modelNumberEditText);
        EditText serial = details.findViewById(R.id.serialNumberEditText);
        // A device registered by booking has no model number yet, so the field starts empty.
        assertEquals("", model.getText().toString());
        model.setText("LG-1.5T-2023");
        serial.setText("SN778812");
        // On a successful save the app returns to the list and shows a toast; both are checked,
        // then the server's values.
        details.findViewById(R.id.updateDeviceButton).performClick();
        assertTrue(Screens.waitForDestination(main, R.id.devicesFragment));
        assertTrue(ShadowToast.showedToast("Device updated"));
        assertEquals("LG-1.5T-2023", device(main, ac.getId()).getModelNo());
        assertEquals("SN778812", device(main, ac.getId()).getSerialNo());

        // Reopening the details screen shows values reloaded from the server, not the earlier
        // form's text.
        details = openDetails(main, ac);
        View shown = details;
        // The fields fill after the device loads, so the test waits for the serial number before
        // reading the model.
        assertTrue(Screens.waitFor(() -> ((TextView) shown.findViewById(R.id.serialNumberEditText)).getText().toString().equals("SN778812")));
        assertEquals("LG-1.5T-2023", ((TextView) details.findViewById(R.id.modelNumberEditText)).getText().toString());

        // The delete icon opens a confirmation sheet; nothing is deleted until its delete button
        // is pressed.
        details.findViewById(R.id.deleteIcon).performClick();
        Screens.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertNotNull(Screens.shownText(sheet.getWindow().getDecorView(), "Are you sure you want to delete it?"));
        sheet.findViewById(R.id.deleteButton).performClick();
        assertTrue(Screens.waitForDestination(main, R.id.devicesFragment));
        assertTrue(ShadowToast.showedToast("Device deleted"));
        // After a successful delete the sheet is dismissed and the app is back on the list.
        assertFalse(sheet.isShowing());
        // With no devices left, the list shows its error view with the empty message, and the
        // server list is empty too.
        TextView empty = Screens.current(main).requireView().findViewById(R.id.error);
        assertTrue(Screens.waitFor(empty::isShown));
        assertEquals("No devices found", empty.getText().toString());
        assertTrue(devices(main, me).isEmpty());
    }

    /** The list is the signed-in user's: after one user logs out from the drawer, the next one
     *  sees only their own devices. */
    @Test
    public void eachUserSeesOnlyTheirOwnDevices() throws Exception {
        LoginResponse[] first = new LoginResponse[1];
        MainActivity main = AppScreens.signedInMain("Uma", first);
        Records.servicedDevice(main, first[0].getPayload().getUserId(), "cat_ac", "sub_ac_window", "brand_voltas", "pkg_ac_window_service");
        openDevices(main, "Window AC");

        // Logging out from the drawer restarts the app at the splash screen; signedInMain then
        // signs the next user in.
        AppScreens.drawer(main, R.id.logoutButton);
        Intent restart = Screens.nextStarted(main);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());

        LoginResponse[] second = new LoginResponse[1];
        MainActivity next = AppScreens.signedInMain("Vik", second);
        Records.servicedDevice(next, second[0].getPayload().getUserId(), "cat_tv", "sub_tv_led", "brand_sony", "pkg_tv_led_display");
        DevicesFragment list = openDevices(next, "LED TV");
        // The first user's window AC must not appear for the second user, even though both lists
        // come from the same process.
        assertNull(Screens.shownText(list.requireView(), "Window AC"));
        assertEquals(1, list.devicesAdapter.getCurrentList().size());
        // The single row belongs to the second user, checked by its customer id.
        assertEquals(second[0].getPayload().getUserId(), list.devicesAdapter.getCurrentList().get(0).getCustomerId());
    }

    /** Cancel on the confirmation sheet keeps the device; a delete the server can no longer carry
     *  out (the device is already gone) is reported and leaves the user on the device. */
    @Test
    public void deletingNeedsTheConfirmationAndReportsAFailure() throws Exception {
        LoginResponse[] login = new LoginResponse[1];
        MainActivity main = AppScreens.signedInMain("Gita", login);
        String me = login[0].getPayload().getUserId();
        Records.servicedDevice(main, me, "cat_ro", "sub_ro_ro", "brand_kent", "pkg_ro_service");
        UserDevice ro = openDevices(main, "RO Purifier").devicesAdapter.getCurrentList().get(0);
        View details = openDetails(main, ro);

        details.findViewById(R.id.deleteIcon).performClick();
        Screens.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Cancel only closes the sheet: the app stays on details and the server still holds the
        // device.
        sheet.findViewById(R.id.cancelButton).performClick();
        Screens.settle();
        assertFalse(sheet.isShowing());
        assertTrue(Screens.waitForDestination(main, R.id.deviceDetailsFragment));
        assertEquals(1, devices(main, me).size());

        // Deleting on the server first makes the screen's own delete fail, which exercises the
        // failure path.
        Records.device(main).deleteDevice(ro.getId()).execute();
        details.findViewById(R.id.deleteIcon).performClick();
        Screens.settle();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.deleteButton).performClick();
        assertTrue(Screens.waitFor(() -> ShadowToast.showedToast("Could not delete the device. Please try again.")));
        // On failure the sheet still closes, but the app stays on the details screen instead of
        // returning to the list.
        assertFalse(again.isShowing());
        assertTrue(Screens.waitForDestination(main, R.id.deviceDetailsFragment));
    }

    /** A model number the server refuses is reported; the form stays, with the button usable, and
     *  the server keeps the old values; "book service" then goes on with the device's category,
     *  sub-category and brand. */
    @Test
    public void aRefusedUpdateKeepsTheForm() throws Exception {
        LoginResponse[] login = new LoginResponse[1];
        MainActivity main = AppScreens.signedInMain("Joy", login);
        Records.servicedDevice(main, login[0].getPayload().getUserId(), "cat_wm", "sub_wm_top", "brand_whirlpool", "pkg_wm_top_drain");
        UserDevice wm = openDevices(main, "Top Load").devicesAdapter.getCurrentList().get(0);
        View details = openDetails(main, wm);
        ((EditText) details.findViewById(R.id.modelNumberEditText)).setText("WM-TOPLOAD-7KG-2024-EDITION-WITH-A-VERY-LONG-NAME");
        details.findViewById(R.id.updateDeviceButton).performClick();
        assertTrue(Screens.waitFor(() -> ShadowToast.showedToast("Failed to update device")));
        assertTrue(Screens.waitForDestination(main, R.id.deviceDetailsFragment));
        // The button is enabled again after the failed request, so the user can retry.
        assertTrue(details.findViewById(R.id.updateDeviceButton).isEnabled());
        // The server still has the empty model number the booking left.
        assertEquals("", device(main, wm.getId()).getModelNo());

        // Book service carries the device's sub-category on to the warranty step, where "Top Load"
        // shows.
        details.findViewById(R.id.bookServiceButton).performClick();
        assertTrue("booking a service goes on to the warranty step", Screens.waitForDestination(main, R.id.warrantyStatusFragment));
        assertNotNull(Screens.shownText(Screens.current(main).requireView(), "Top Load"));
    }

    /** A device's documents go through the document sheet: viewing before a pick says there is
     *  none; "select" opens the document picker and the picked file's name shows; "view" hands it
     *  to a viewer with read access; "remove" clears it. Without the storage permission the sheet
     *  does not open and the app's settings do. */
    @Test
    public void theDocumentSheetSelectsViewsAndRemovesADocument() throws Exception {
        LoginResponse[] login = new LoginResponse[1];
        MainActivity main = AppScreens.signedInMain("Lata", login);
        Records.servicedDevice(main, login[0].getPayload().getUserId(), "cat_fridge", "sub_fridge_single", "brand_godrej", "pkg_fridge_single_cooling");
        UserDevice fridge = openDevices(main, "Single Door").devicesAdapter.getCurrentList().get(0);
        View details = openDetails(main, fridge);
        // The permission is granted before the document row is tapped; otherwise the sheet would
        // not open, as the last part of this test shows.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Dialog sheet = documentSheet(main, details, R.id.warrantyCardLayout);
        sheet.findViewById(R.id.viewDocument).performClick();
        // Viewing before any pick gives a toast instead of starting a viewer.
        assertTrue(Screens.waitFor(() -> ShadowToast.showedToast("No document selected yet")));

        sheet = documentSheet(main, details, R.id.warrantyCardLayout);
        sheet.findViewById(R.id.selectDocument).performClick();
        // PickedDocuments serves this Uri with a display name and bytes, so the app can read the
        // picked file's name.
        Uri card = PickedDocuments.offer("godrej-warranty.pdf", "%PDF warranty".getBytes());
        // pick returns the intent the app sent to the picker, here asking for PDF documents, and
        // answers it with the Uri.
        Intent asked = AppScreens.pick(main, card);
        assertEquals("application/pdf", asked.getType());
        Screens.settle();
        assertEquals("godrej-warranty.pdf", ((TextView) details.findViewById(R.id.warrantyTextView)).getText().toString());
        // Only the warranty row changes; the invoice row keeps its label.
        assertEquals("Invoice", ((TextView) details.findViewById(R.id.invoiceTextView)).getText().toString());

        sheet = documentSheet(main, details, R.id.warrantyCardLayout);
        sheet.findViewById(R.id.viewDocument).performClick();
        Screens.settle();
        // The app starts a chooser whose EXTRA_INTENT is the ACTION_VIEW intent, with the document
        // Uri and a read grant for the viewer.
        Intent chooser = Shadows.shadowOf(main).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(card, view.getData());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        sheet = documentSheet(main, details, R.id.warrantyCardLayout);
        sheet.findViewById(R.id.removeDocument).performClick();
        Screens.settle();
        // Removing restores the row's placeholder label.
        assertEquals("Photo / PDF", ((TextView) details.findViewById(R.id.warrantyTextView)).getText().toString());

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        details.findViewById(R.id.invoiceLayout).performClick();
        Screens.settle();
        // Delivers a denied result (-1 is PERMISSION_DENIED) for the storage permission, which
        // makes the app show a toast and open its settings page.
        main.onRequestPermissionsResult(1001, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{-1});
        Screens.settle();
        assertTrue(ShadowToast.showedToast("Storage permission denied"));
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Shadows.shadowOf(main).getNextStartedActivity().getAction());
    }

    /** Taps the document row and gives the sheet that opens. */
    private static Dialog documentSheet(MainActivity main, View details, int row) throws InterruptedException {
        // Each action closes the sheet, so every use taps the row again and takes the newest
        // dialog.
        details.findViewById(row).performClick();
        Screens.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }
}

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

/** Job 21: the user's serviced devices, a device's model and serial number, its documents and
 *  deleting it. Nothing in the app navigates to the two screens: they are the graph's
 *  devicesFragment and deviceDetailsFragment, opened with the arguments the details screen reads
 *  (deviceId, category, subCategory, brand). */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /** Each test is a new start of the app: what the process kept statically is gone. */
    @Before
    public void newProcess() {
        DeviceCache.devices.clear();
        DeleteBottomSheet.instance = null;
        DocumentPickerSheet.instance = null;
    }

    private static List<UserDevice> devices(MainActivity main, String userId) throws Exception {
        return Records.device(main).getUserDevices(userId).execute().body().getPayload();
    }

    private static Device device(MainActivity main, String id) throws Exception {
        return Records.device(main).getDevice(id).execute().body().getPayload();
    }

    /** The devices screen, waiting until the row of the device shows. */
    private static DevicesFragment openDevices(MainActivity main, String row) throws Exception {
        AppScreens.nav(main).navigate(R.id.devicesFragment);
        assertTrue(AppScreens.at(main, R.id.devicesFragment));
        if (row != null) assertNotNull(AppScreens.waitForText(main, row));
        return (DevicesFragment) AppScreens.current(main);
    }

    private static View openDetails(MainActivity main, UserDevice d) throws Exception {
        Bundle args = Records.model(main, d.getCategoryName(), d.getSubCategoryName(), d.getBrandName());
        args.putString("deviceId", d.getId());
        AppScreens.nav(main).navigate(R.id.deviceDetailsFragment, args);
        assertTrue(AppScreens.at(main, R.id.deviceDetailsFragment));
        Screens.settle();
        AppScreens.layout(main);
        return AppScreens.current(main).requireView();
    }

    /** The list shows the device a booking registered; its model and serial number are edited and
     *  saved, and it is deleted after the confirmation sheet. */
    @Test
    public void editsAndDeletesAServicedDevice() throws Exception {
        LoginResponse[] login = new LoginResponse[1];
        MainActivity main = AppScreens.signedInMain("Ravi", login);
        String me = login[0].getPayload().getUserId();
        Records.servicedDevice(main, me, "cat_ac", "sub_ac_split", "brand_lg", "pkg_ac_split_service");

        DevicesFragment list = openDevices(main, "Split AC");
        assertNotNull(AppScreens.withText(list.requireView(), "LG"));
        UserDevice ac = list.devicesAdapter.getCurrentList().get(0);

        View details = openDetails(main, ac);
        assertNotNull(AppScreens.withText(details, "Air Conditioner"));
        EditText model = details.findViewById(R.id.modelNumberEditText);
        EditText serial = details.findViewById(R.id.serialNumberEditText);
        assertEquals("", model.getText().toString());
        model.setText("LG-1.5T-2023");
        serial.setText("SN778812");
        details.findViewById(R.id.updateDeviceButton).performClick();
        assertTrue(AppScreens.at(main, R.id.devicesFragment));
        assertTrue(ShadowToast.showedToast("Device updated"));
        assertEquals("LG-1.5T-2023", device(main, ac.getId()).getModelNo());
        assertEquals("SN778812", device(main, ac.getId()).getSerialNo());

        details = openDetails(main, ac);
        View shown = details;
        assertTrue(Screens.waitFor(() -> ((TextView) shown.findViewById(R.id.serialNumberEditText)).getText().toString().equals("SN778812")));
        assertEquals("LG-1.5T-2023", ((TextView) details.findViewById(R.id.modelNumberEditText)).getText().toString());

        details.findViewById(R.id.deleteIcon).performClick();
        Screens.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertNotNull(AppScreens.withText(sheet.getWindow().getDecorView(), "Are you sure you want to delete it?"));
        sheet.findViewById(R.id.deleteButton).performClick();
        assertTrue(AppScreens.at(main, R.id.devicesFragment));
        assertTrue(ShadowToast.showedToast("Device deleted"));
        assertFalse(sheet.isShowing());
        TextView empty = AppScreens.current(main).requireView().findViewById(R.id.error);
        assertTrue(Screens.waitFor(empty::isShown));
        assertEquals("No devices found", empty.getText().toString());
        assertTrue(devices(main, me).isEmpty());
    }
}

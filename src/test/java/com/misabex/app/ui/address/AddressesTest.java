/*
 * Drives the account screen's address list and the two address forms, the bottom sheet and the
 * EditAddressFragment screen, through real taps under Robolectric, then checks both what the list
 * shows and what the server holds through Session.serverAddresses. rows, texts and row turn the
 * RecyclerView's laid-out rows into pipe-separated strings, so assertions compare plain text. Each
 * test starts its own Session under a new name, so no test sees another's addresses. Saves,
 * reloads and deletes finish off the main thread, so checks wait with Screens.waitFor instead of
 * asserting at once.
 */
package com.misabex.app.ui.address;

import static com.misabex.app.ui.address.Session.text;
import static com.misabex.app.ui.address.Session.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.misabex.app.Screens;
import com.misabex.app.TestServer;
import com.misabex.app.Users;
import com.misabex.app.model.Address;
import com.misabex.app.ui.fragment.AddressFragment;
import com.misabex.app.ui.fragment.EditAddressFragment;

import in.misabex.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The user's addresses: listed from the server on the account screen's address list,
 *  added through the address sheet (city and state from the bundled pincode data), edited, made the
 *  default and deleted after the confirmation sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class AddressesTest {
    @BeforeClass
    public static void server() {
        // Starts the server before any Session is created, so the app's API client gets the
        // server's address.
        TestServer.get();
    }

    /** The texts of the address list's rows, one string per row. */
    static List<String> rows(Session s) {
        // Only rows currently laid out as RecyclerView children are read; rows scrolled out of
        // view would be missing.
        RecyclerView list = (RecyclerView) s.view(R.id.myAddressRecyclerView);
        List<String> rows = new ArrayList<>();
        // While the empty state shows, the list is hidden and this returns an empty list rather
        // than stale children, so size() reads 0.
        if (!list.isShown()) return rows;
        for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i)));
        return rows;
    }

    /**
     * Depth-first concatenation of shown TextView texts, each followed by "|"; buttons and edit
     * fields are TextViews and count too. A hidden badge adds nothing, so a default row reads
     * "name|Default|..." and any other row reads "name|...".
     */
    static String texts(View v) {
        if (v instanceof TextView) return v.isShown() ? ((TextView) v).getText() + "|" : "";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    static View row(Session s, String name) {
        RecyclerView list = (RecyclerView) s.view(R.id.myAddressRecyclerView);
        // Matching the name followed by the separator keeps one name from matching a row whose
        // name only starts with it; the first row that matches wins.
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).startsWith(name + "|")) return list.getChildAt(i);
        throw new AssertionError("no row for " + name + " in " + rows(s));
    }

    /**
     * The sheet is found by its fragment tag; the test fails here if no fragment with that tag
     * turns up.
     */
    static Fragment openAddSheet(Session s) throws InterruptedException {
        s.view(R.id.addNewAddress).performClick();
        Fragment sheet = s.sheet("addressBottomSheet");
        assertNotNull("the address sheet opens", sheet);
        return sheet;
    }

    @Test
    public void userAddsAnAddressAndSeesItListed() throws Exception {
        Session s = Session.start("Asha");
        s.openAddresses();
        View error = s.view(R.id.error);
        // A user with no saved addresses gets the error view instead of the list.
        assertTrue("a user without addresses sees the empty state", error.isShown());
        assertEquals(s.main.getString(R.string.no_saved_addresses), ((TextView) error).getText().toString());

        View form = openAddSheet(s).requireView();
        type(form, R.id.nameEditText, "Asha Rao");
        type(form, R.id.phoneEditText, "9876543210");
        type(form, R.id.addressEditText, "12 MG Road");
        type(form, R.id.pinCodeEditText, "560034");
        // the pincode data fills in the city and state
        assertEquals("Bengaluru", text(form, R.id.cityEditText));
        assertEquals("Karnataka", text(form, R.id.stateEditText));
        // The type on this sheet is chosen by its radio buttons, while the edit screen below takes
        // it as typed text.
        form.findViewById(R.id.addressTypeHomeRadioButton).performClick();
        form.findViewById(R.id.saveAddressButton).performClick();

        assertTrue("the sheet closes once saved", s.sheetGone("addressBottomSheet"));
        assertTrue(ShadowToast.showedToast(s.main.getString(R.string.success_message_add_new_address)));
        // The list reloads from the server after the save, so the test waits until exactly one row
        // is laid out.
        assertTrue(Screens.waitFor(() -> rows(s).size() == 1));
        String row = rows(s).get(0);
        // The address line is built as street, comma, newline, city, comma, state, dash, pincode,
        // and the Default badge comes between the name and that line.
        assertTrue(row, row.startsWith("Asha Rao|Default|12 MG Road,\nBengaluru, Karnataka - 560034|"));
        assertTrue(row, row.contains("Address Type: Home"));
        assertFalse(error.isShown());

        List<Address> held = s.serverAddresses();
        assertEquals(1, held.size());
        Address a = held.get(0);
        assertEquals("12 MG Road", a.getAddress());
        assertEquals("560034", a.getPincode());
        assertEquals("Bengaluru", a.getCity());
        assertEquals("Karnataka", a.getState());
        assertEquals("Home", a.getAddressType());
        assertEquals("9876543210", a.getMobileNumber());
        // Nothing on the sheet asks for a default, yet the server marks the first address as the
        // default.
        assertEquals("the first address is the default", Boolean.TRUE, a.isDefault());
    }

    @Test
    public void sheetRefusesEmptyFieldsAndPincodesTheDataLacks() throws Exception {
        Session s = Session.start("Bala");
        s.openAddresses();
        View form = openAddSheet(s).requireView();
        TextView name = form.findViewById(R.id.nameEditText);
        TextView phone = form.findViewById(R.id.phoneEditText);
        TextView city = form.findViewById(R.id.cityEditText);
        View save = form.findViewById(R.id.saveAddressButton);

        // Saving an empty form stops at the name, the first field checked; later fields get no
        // error yet.
        save.performClick();
        assertEquals(s.main.getString(R.string.error_message_empty_name), String.valueOf(name.getError()));

        type(form, R.id.nameEditText, "Bala");
        // A five-digit number is refused once the name is filled, so the phone is checked next.
        type(form, R.id.phoneEditText, "12345");
        save.performClick();
        assertEquals(s.main.getString(R.string.error_message_phone_number), String.valueOf(phone.getError()));

        type(form, R.id.phoneEditText, "9876543210");
        type(form, R.id.addressEditText, "1 Beach Road");
        type(form, R.id.pinCodeEditText, "682001");
        // a well-formed pincode the bundled data lacks: city and state stay empty, and saving stops at the city
        assertEquals("", text(form, R.id.cityEditText));
        assertEquals("", text(form, R.id.stateEditText));
        save.performClick();
        // The city error comes only after name, phone and street pass, and focus moves to the city
        // field.
        assertEquals(s.main.getString(R.string.error_message_invalid_city), String.valueOf(city.getError()));
        assertTrue(city.hasFocus());

        // Settling lets any background work finish before the server is checked, so a late save
        // would still be caught.
        Screens.settle();
        assertNotNull("the sheet stays open", s.sheet("addressBottomSheet"));
        assertTrue("nothing reaches the server", s.serverAddresses().isEmpty());
    }

    @Test
    public void addressIsEditedMadeDefaultAndDeletedAfterConfirming() throws Exception {
        Session s = Session.start("Chitra");
        // Both addresses are created through the API before the list opens, and the first one
        // created becomes the default, as the assertions after the edit show.
        String home = Users.addAddress(s.api, s.userId, "Chitra", "7 Park Street", "700001", "Kolkata", "West Bengal", "Home");
        String work = Users.addAddress(s.api, s.userId, "Chitra K", "2 Nariman Point", "400001", "Mumbai", "Maharashtra", "Work");
        s.openAddresses();
        // The rows are passed as the failure message, so a timeout shows what the list held.
        assertTrue(String.valueOf(rows(s)), Screens.waitFor(() -> rows(s).size() == 2));

        // edit: the sheet opens filled in; the new street is saved, the default stays where it was
        row(s, "Chitra K").findViewById(R.id.editAddress).performClick();
        View form = s.sheet("addressBottomSheet").requireView();
        // The same tagged sheet opens in edit mode: its button reads update_address and the fields
        // and radio button hold the saved values.
        assertEquals(s.main.getString(R.string.update_address), text(form, R.id.saveAddressButton));
        assertEquals("2 Nariman Point", text(form, R.id.addressEditText));
        assertEquals("400001", text(form, R.id.pinCodeEditText));
        assertTrue(((android.widget.RadioButton) form.findViewById(R.id.addressTypeWorkRadioButton)).isChecked());
        type(form, R.id.addressEditText, "5 Marine Drive");
        type(form, R.id.pinCodeEditText, "400050");
        form.findViewById(R.id.saveAddressButton).performClick();
        assertTrue(s.sheetGone("addressBottomSheet"));
        assertTrue(ShadowToast.showedToast(s.main.getString(R.string.success_message_address_updated)));
        assertTrue(Screens.waitFor(() -> rows(s).toString().contains("5 Marine Drive,\nMumbai, Maharashtra - 400050")));
        Address edited = byId(s.serverAddresses(), work);
        assertEquals("5 Marine Drive", edited.getAddress());
        assertEquals("400050", edited.getPincode());
        // Editing leaves the default flags as they were on both addresses.
        assertEquals(Boolean.FALSE, edited.isDefault());
        assertEquals(Boolean.TRUE, byId(s.serverAddresses(), home).isDefault());

        // make default: the badge and the server's flag move to the chosen address
        row(s, "Chitra K").findViewById(R.id.setDefaultAddress).performClick();
        // The default row is listed first, so once the second address becomes the default the
        // first row reads "name|Default|".
        assertTrue(Screens.waitFor(() -> rows(s).size() == 2 && rows(s).get(0).startsWith("Chitra K|Default|")));
        assertEquals(Boolean.TRUE, byId(s.serverAddresses(), work).isDefault());
        assertEquals(Boolean.FALSE, byId(s.serverAddresses(), home).isDefault());
        // The set-default control is hidden on the default row and shown on every other row.
        assertTrue("the former default can be made the default again", row(s, "Chitra").findViewById(R.id.setDefaultAddress).isShown());
        assertFalse(row(s, "Chitra K").findViewById(R.id.setDefaultAddress).isShown());

        // delete: nothing goes before the confirmation; cancelling keeps the address
        row(s, "Chitra").findViewById(R.id.deleteAddress).performClick();
        Fragment confirm = s.sheet("deleteDialog");
        assertNotNull("a confirmation sheet asks first", confirm);
        // Opening the confirmation sheet sends nothing; both addresses stay on the server until
        // delete is confirmed.
        assertEquals(2, s.serverAddresses().size());
        confirm.requireView().findViewById(R.id.cancelButton).performClick();
        assertTrue(s.sheetGone("deleteDialog"));
        assertEquals(2, s.serverAddresses().size());

        row(s, "Chitra").findViewById(R.id.deleteAddress).performClick();
        s.sheet("deleteDialog").requireView().findViewById(R.id.deleteButton).performClick();
        assertTrue(s.sheetGone("deleteDialog"));
        assertTrue(ShadowToast.showedToast(s.main.getString(R.string.success_message_delete_address)));
        // After the default was moved, deleting the former default leaves the second address as
        // the only row, still marked Default.
        assertTrue(Screens.waitFor(() -> rows(s).size() == 1));
        assertTrue(rows(s).get(0).startsWith("Chitra K|Default|"));
        List<Address> left = s.serverAddresses();
        assertEquals(1, left.size());
        assertEquals(work, left.get(0).getId());
    }

    @Test
    public void deletingAnAddressAlreadyGoneIsReportedAndChangesNothing() throws Exception {
        Session s = Session.start("Gopal");
        Users.addAddress(s.api, s.userId, "Gopal", "7 Park Street", "700001", "Kolkata", "West Bengal", "Home");
        String gone = Users.addAddress(s.api, s.userId, "Gopal K", "2 Nariman Point", "400001", "Mumbai", "Maharashtra", "Work");
        s.openAddresses();
        assertTrue(Screens.waitFor(() -> rows(s).size() == 2));
        // removed meanwhile from another device
        assertTrue(s.api.deleteAddress(gone).execute().isSuccessful());

        // The row is still listed, because the list was loaded before the API delete.
        row(s, "Gopal K").findViewById(R.id.deleteAddress).performClick();
        s.sheet("deleteDialog").requireView().findViewById(R.id.deleteButton).performClick();
        assertTrue(s.sheetGone("deleteDialog"));
        // The server refuses to delete an address it no longer holds; the app shows the delete
        // error toast and the sheet still closes.
        assertTrue(ShadowToast.showedToast(s.main.getString(R.string.error_message_delete_address)));
        List<Address> held = s.serverAddresses();
        // Only the address removed through the API is gone, and the first one is untouched.
        assertEquals(1, held.size());
        assertEquals("7 Park Street", held.get(0).getAddress());
    }

    @Test
    public void pickModeHandsTheChosenAddressBackToTheBooking() throws Exception {
        Session s = Session.start("Dev");
        Users.addAddress(s.api, s.userId, "Dev", "4 Church Street", "560034", "Bengaluru", "Karnataka", "Home");
        String office = Users.addAddress(s.api, s.userId, "Dev Office", "12 MG Road", "560001", "Bengaluru", "Karnataka", "Office");
        // the booking screen asks for an address as PreScheduleSummaryFragment.openAddressPicker
        // does, and takes the answer under its result key
        Fragment booking = s.screen();
        // A one-element array, because the lambda may only capture effectively final locals.
        Bundle[] answer = new Bundle[1];
        // Registered on the booking screen's parent manager with the booking fragment as owner, so
        // the result is delivered only once that fragment is started again after the picker
        // closes.
        booking.getParentFragmentManager().setFragmentResultListener("pickAddressResult", booking, (key, result) -> answer[0] = result);
        Bundle ask = new Bundle();
        // The pick flag switches the list into pick mode, and the serviceable pincodes include
        // both of this user's pincodes.
        ask.putBoolean("pickServiceRequestAddress", true);
        ask.putStringArrayList("serviceablePinCodes", new ArrayList<>(List.of("560001", "560034", "560102")));
        s.nav().navigate(R.id.addressFragment, ask);
        assertTrue(Screens.waitFor(() -> s.screen() instanceof AddressFragment && rows(s).size() == 2));
        assertEquals(s.main.getString(R.string.pick_address), text(s.screen().requireView(), R.id.toolbar_title));
        // In pick mode the account screen's buttons row is hidden.
        assertFalse("no account buttons while picking", s.view(R.id.buttonsLayout).isShown());

        // Tapping the row itself, not one of its buttons, picks that address.
        row(s, "Dev Office").performClick();
        assertTrue("back on the booking screen", Screens.waitFor(() -> s.screen() == booking && answer[0] != null));
        // The picked address arrives as a parcelable under "address" with the server's id and
        // fields intact.
        Address picked = answer[0].getParcelable("address");
        assertEquals(office, picked.getId());
        assertEquals("12 MG Road", picked.getAddress());
        assertEquals("560001", picked.getPincode());
        assertEquals("Office", picked.getAddressType());
    }

    @Test
    public void editAddressScreenChecksThePincodeBeforeTheDetails() throws Exception {
        Session s = Session.start("Esha");
        // An empty bundle opens the screen in add mode: the check row shows and the details stay
        // disabled.
        s.nav().navigate(R.id.editAddressFragment, new Bundle());
        assertTrue(Screens.waitFor(() -> s.screen() instanceof EditAddressFragment && s.screen().getView() != null));
        View form = s.screen().requireView();
        assertEquals(s.main.getString(R.string.add_address), text(form, R.id.toolbar_title));
        assertFalse("details wait for the pincode check", form.findViewById(R.id.nameLayout).isEnabled());
        assertFalse(form.findViewById(R.id.addAddressButton).isEnabled());

        // A five-digit pincode fails the format check and the details stay disabled.
        type(form, R.id.pinCodeEditText, "06800");
        form.findViewById(R.id.checkPinCodeButton).performClick();
        TextView pin = form.findViewById(R.id.pinCodeEditText);
        assertEquals(s.main.getString(R.string.error_message_invalid_pincode), String.valueOf(pin.getError()));
        assertFalse(form.findViewById(R.id.nameLayout).isEnabled());

        // a well-formed pincode the bundled data lacks opens the form, but gives no city: refused there
        type(form, R.id.pinCodeEditText, "682001");
        form.findViewById(R.id.checkPinCodeButton).performClick();
        // The check may finish off the main thread, so the test waits for the details to enable.
        assertTrue(Screens.waitFor(() -> form.findViewById(R.id.nameLayout).isEnabled()));
        assertTrue(ShadowToast.showedToast(s.main.getString(R.string.success_message_pincode_service_available)));
        assertFalse("the check row gives way to the form", form.findViewById(R.id.checkPincodeLayout).isShown());
        // The checked pincode is carried into the form's own pincode field.
        assertEquals("682001", text(form, R.id.verifyPinCodeEditText));
        type(form, R.id.nameEditText, "Esha");
        type(form, R.id.phoneEditText, "9876543210");
        type(form, R.id.addressEditText, "1 Beach Road");
        form.findViewById(R.id.addAddressButton).performClick();
        TextView city = form.findViewById(R.id.cityEditText);
        // With no city from the data the form refuses at the city, and after settling the server
        // still holds nothing.
        assertEquals(s.main.getString(R.string.error_message_invalid_city), String.valueOf(city.getError()));
        Screens.settle();
        assertTrue(s.serverAddresses().isEmpty());
    }

    @Test
    public void editAddressScreenSavesAnAddressForThePincodeInTheData() throws Exception {
        Session s = Session.start("Farah");
        s.nav().navigate(R.id.editAddressFragment, new Bundle());
        assertTrue(Screens.waitFor(() -> s.screen() instanceof EditAddressFragment && s.screen().getView() != null));
        View form = s.screen().requireView();
        // A pincode the bundled data holds fills in city and state once checked, which the wait
        // below observes.
        type(form, R.id.pinCodeEditText, "110017");
        form.findViewById(R.id.checkPinCodeButton).performClick();
        assertTrue(Screens.waitFor(() -> "New Delhi".equals(text(form, R.id.cityEditText))));
        assertEquals("Delhi", text(form, R.id.stateEditText));
        type(form, R.id.nameEditText, "Farah");
        type(form, R.id.phoneEditText, "9876543211");
        type(form, R.id.addressEditText, "3 Press Enclave");
        type(form, R.id.addressTypeEditText, "Home");
        form.findViewById(R.id.addAddressButton).performClick();
        // serverAddresses throws checked exceptions, which a BooleanSupplier cannot, so any
        // failure is rethrown as an AssertionError.
        assertTrue(Screens.waitFor(() -> {
            try {
                return s.serverAddresses().size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        Address a = s.serverAddresses().get(0);
        assertEquals("3 Press Enclave", a.getAddress());
        assertEquals("110017", a.getPincode());
        assertEquals("New Delhi", a.getCity());
        assertEquals("Delhi", a.getState());
        assertEquals("9876543211", a.getMobileNumber());
        assertEquals("Home", a.getAddressType());

        // the same screen edits it: filled in, without the check row
        Bundle edit = new Bundle();
        // Edit mode takes the string "updateAddress" under the key "addressType" together with the
        // saved address as a parcelable.
        edit.putString("addressType", "updateAddress");
        edit.putParcelable("address", a);
        s.nav().navigate(R.id.editAddressFragment, edit);
        // Navigating to the same destination creates a new fragment, so the wait is for a view
        // other than the add form's.
        assertTrue(Screens.waitFor(() -> s.screen() instanceof EditAddressFragment && s.screen().getView() != null && s.screen().requireView() != form));
        View editForm = s.screen().requireView();
        assertEquals(s.main.getString(R.string.edit_address), text(editForm, R.id.toolbar_title));
        assertFalse(editForm.findViewById(R.id.checkPincodeLayout).isShown());
        assertEquals("3 Press Enclave", text(editForm, R.id.addressEditText));
        assertEquals(s.main.getString(R.string.update_address), text(editForm, R.id.addAddressButton));
        type(editForm, R.id.addressEditText, "9 Press Enclave");
        Fragment editScreen = s.screen();
        editForm.findViewById(R.id.addAddressButton).performClick();
        // Saving pops the edit screen, so a different fragment becomes current.
        assertTrue("the screen closes once saved", Screens.waitFor(() -> s.screen() != editScreen));
        assertTrue(ShadowToast.showedToast(s.main.getString(R.string.success_message_update_address)));
        // The same address is updated in place, keeping its pincode and staying the only one held.
        Address updated = s.serverAddresses().get(0);
        assertEquals("9 Press Enclave", updated.getAddress());
        assertEquals("110017", updated.getPincode());
    }

    /**
     * Linear search by server id; it fails the test, naming the id, when no address matches.
     */
    static Address byId(List<Address> list, String id) {
        for (Address a : list) if (id.equals(a.getId())) return a;
        throw new AssertionError("no address " + id);
    }
}

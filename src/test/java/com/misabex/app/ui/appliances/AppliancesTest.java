/*
 * Robolectric tests that drive the appliance screens as a user would and check the outcome both on
 * screen and on the test server. Each test signs a fresh user in through AppScreens.signedInMain,
 * then moves through the flow with clicks, the date dialog and the shadowed document picker. It
 * reads back the stored appliances and files with Records. documentsStep and detailsArgs jump
 * straight to a mid-flow destination with prepared arguments, and pickDate wraps the date dialog.
 * Toasts, UiUtils.currentUser and the stored token are static or app-wide state, so several tests
 * reset or check them explicitly.
 */
package com.misabex.app.ui.appliances;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.prefs.SharedPrefs;
import app.ui.UiUtils;

import com.misabex.app.Screens;
import com.misabex.app.TestServer;
import com.misabex.app.model.Appliance;
import com.misabex.app.model.Brand;
import com.misabex.app.model.LoginResponse;
import com.misabex.app.model.SubCategory;
import com.misabex.app.ui.activity.MainActivity;
import com.misabex.app.ui.activity.SplashActivity;

import in.misabex.app.R;

import java.util.Calendar;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The user's appliances with their documents, from the home screen and the drawer. */
@RunWith(RobolectricTestRunner.class)
public class AppliancesTest {
    /**
     * Runs once before the first test of the class, so the server that signs users up and answers
     * the Records calls is in place for every test.
     */
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /** Home -> add appliance -> category, brand, model -> purchase date, invoice and warranty card
     *  picked in the document picker and uploaded -> saved; the drawer's list then shows it. */
    @Test
    public void addsAnApplianceWithItsDocumentsAndListsIt() throws Exception {
        // A one-element array serves as an out-parameter, so signedInMain can return the activity
        // and still hand back the login response; its user id is used later for the server
        // lookups.
        LoginResponse[] login = new LoginResponse[1];
        MainActivity main = AppScreens.signedInMain("Asha", login);
        View add = main.findViewById(R.id.addApplianceNowButton);
        // isShown is polled after each layout pass because the home screen decides after loading
        // whether to offer the button; a single read could see the view before its state is
        // settled.
        assertTrue("a user without appliances is offered to add one", Screens.waitFor(() -> {
            AppScreens.layout(main);
            return add.isShown();
        }));
        add.performClick();
        assertTrue(Screens.waitForDestination(main, R.id.navigation_categories));
        // waitForText lays the window out on each poll until a view with this text exists, so list
        // rows loaded from the server are bound before the tap.
        Screens.tap(AppScreens.waitForText(main, "Refrigerator"));
        assertTrue(Screens.waitForDestination(main, R.id.brandsFragment));
        Screens.tap(AppScreens.waitForText(main, "LG"));
        assertTrue(Screens.waitForDestination(main, R.id.subCategoryFragment));
        Screens.tap(AppScreens.waitForText(main, "Double Door"));
        assertTrue(Screens.waitForDestination(main, R.id.addApplianceDocumentsFragment));

        main.findViewById(R.id.purchaseDateEditText).performClick();
        // The purchase date field opens a dialog on click; the cast relies on that dialog being
        // the most recently shown one.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months are zero-based (MAY is 4), yet the field shows day-month-year with
        // two-digit parts, so 7 May 2023 must read "07-05-2023".
        date.updateDate(2023, Calendar.MAY, 7);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Screens.waitFor(() -> AppScreens.text(main, R.id.purchaseDateEditText).equals("07-05-2023")));

        byte[] invoice = "%PDF-1.4 invoice of the fridge".getBytes();
        main.findViewById(R.id.purchaseInvoiceButtonLayout).performClick();
        // pick fails unless the screen started an ACTION_OPEN_DOCUMENT request, and answers it
        // with RESULT_OK and this uri; the returned request also lets the test check that only
        // openable documents were asked for.
        Intent asked = AppScreens.pick(main, PickedDocuments.offer("fridge-invoice.pdf", invoice));
        assertTrue(asked.hasCategory(Intent.CATEGORY_OPENABLE));
        // The label is polled rather than read once, because it only changes after the picked
        // document has been handled.
        assertTrue(Screens.waitFor(() -> AppScreens.text(main, R.id.invoiceButtonText).equals("fridge-invoice.pdf")));

        // Before the user touches the spinner, its selected item is the in-warranty entry, which
        // is what lets a warranty card be picked.
        assertEquals("In warranty", ((Spinner) main.findViewById(R.id.warrantyStatusSpinner)).getSelectedItem());
        // Arbitrary bytes, compared byte for byte with the server's copy below.
        byte[] card = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0x10, 0x20};
        main.findViewById(R.id.uploadWarrantyCardButtonLayout).performClick();
        AppScreens.pick(main, PickedDocuments.offer("warranty-card.jpg", card));
        assertTrue(Screens.waitFor(() -> AppScreens.text(main, R.id.warrantyButtonText).equals("warranty-card.jpg")));

        // Next saves the appliance and returns home with a success toast; both are checked before
        // the server is queried.
        main.findViewById(R.id.nextButton).performClick();
        assertTrue(Screens.waitForDestination(main, R.id.navigation_home));
        assertTrue(ShadowToast.showedToast("Appliance added successfully"));

        // The result is read from the server, not from the screen, so it proves what was actually
        // stored.
        List<Appliance> saved = Records.appliances(main, login[0].getPayload().getUserId());
        assertEquals(1, saved.size());
        Appliance fridge = saved.get(0);
        // The taps on "Refrigerator", "LG" and "Double Door" map to these fixture ids.
        assertEquals("cat_fridge", fridge.getCategory().getId());
        assertEquals("sub_fridge_double", fridge.getSubCategory().getId());
        assertEquals("brand_lg", fridge.getBrand().getId());
        assertEquals("07-05-2023", fridge.getPurchasedDate());
        // Downloading through the stored references and comparing with the picked bytes shows each
        // upload went through unchanged.
        assertArrayEquals(invoice, Records.download(fridge.getInvoice()));
        assertArrayEquals(card, Records.download(fridge.getWarrantyCard()));

        AppScreens.drawer(main, R.id.yourAppliances);
        assertTrue(Screens.waitForDestination(main, R.id.appliancesListFragment));
        // The row title joins brand, sub-category and category names: "LG" + "Double Door" +
        // "Refrigerator".
        View row = AppScreens.waitForText(main, "LG Double Door Refrigerator");
        assertNotNull(row);
        // Searching from the title's parent keeps the status check inside the same row, not
        // anywhere on the list.
        assertNotNull(Screens.shownText((View) row.getParent(), "In warranty"));
    }

    /** Without appliances the list shows its empty state, and "add" starts the categories flow in
     *  add-appliance mode. */
    @Test
    public void anEmptyListOffersToAddAnAppliance() throws Exception {
        // null is passed where the test does not need the login response.
        MainActivity main = AppScreens.signedInMain("Nila", null);
        AppScreens.drawer(main, R.id.yourAppliances);
        assertTrue(Screens.waitForDestination(main, R.id.appliancesListFragment));
        View screen = Screens.current(main).requireView();
        // The empty-state message is shown in the error view, while the list and the progress view
        // stay hidden.
        TextView empty = screen.findViewById(R.id.error);
        assertTrue(Screens.waitFor(empty::isShown));
        assertEquals("No appliances found", empty.getText().toString());
        assertFalse(screen.findViewById(R.id.appliancesRecyclerView).isShown());
        assertFalse(screen.findViewById(R.id.progress).isShown());

        screen.findViewById(R.id.addNewAppliance).performClick();
        assertTrue(Screens.waitForDestination(main, R.id.navigation_categories));
        // The categories screen learns that it was opened to add an appliance through this
        // back-stack argument.
        assertTrue(Screens.nav(main).getCurrentBackStackEntry().getArguments().getBoolean("callingAddAppliance"));
    }

    /** The warranty status follows the warranty card: with one the details show "In warranty" and
     *  both documents; without documents the documents card is hidden. A request raised from the
     *  details or from the list's row carries the appliance's model, purchase and warranty. */
    @Test
    public void anApplianceShowsItsDocumentsAndRaisesARequest() throws Exception {
        LoginResponse[] login = new LoginResponse[1];
        MainActivity main = AppScreens.signedInMain("Kiran", login);
        String me = login[0].getPayload().getUserId();
        // The fridge is stored with both documents uploaded first, while the AC gets "VS-2020-77"
        // (later read back as its serial) and empty strings for both documents.
        Records.appliance(main, me, "cat_fridge", "sub_fridge_double", "brand_lg", "07-05-2023", "",
            Records.upload(main, "invoice.pdf", "%PDF invoice".getBytes()), Records.upload(main, "card.jpg", new byte[]{1, 2, 3}));
        Records.appliance(main, me, "cat_ac", "sub_ac_split", "brand_voltas", "15-01-2020", "VS-2020-77", "", "");

        AppScreens.drawer(main, R.id.yourAppliances);
        assertTrue(Screens.waitForDestination(main, R.id.appliancesListFragment));
        View fridge = AppScreens.waitForText(main, "LG Double Door Refrigerator");
        View ac = AppScreens.waitForText(main, "Voltas Split AC Air Conditioner");
        assertNotNull(Screens.shownText((View) fridge.getParent(), "In warranty"));
        // With no warranty card stored, the AC's row reads "Out of warranty" while the fridge's
        // reads "In warranty".
        assertNotNull(Screens.shownText((View) ac.getParent(), "Out of warranty"));

        Screens.tap(fridge);
        assertTrue(Screens.waitForDestination(main, R.id.viewApplianceDetailsFragment));
        View details = Screens.current(main).requireView();
        // Laying out before reading makes the details screen bind its texts and visibility.
        AppScreens.layout(main);
        assertEquals("In warranty", AppScreens.text(main, R.id.warrantyStatusText));
        assertNotNull(Screens.shownText(details, "07-05-2023"));
        assertTrue(details.findViewById(R.id.documentsCardView).isShown());
        assertTrue(details.findViewById(R.id.warrantyCardLayout).isShown());
        assertTrue(details.findViewById(R.id.invoiceLayout).isShown());

        // left_action leads back to the list, so the second appliance can be opened from there.
        details.findViewById(R.id.left_action).performClick();
        assertTrue(Screens.waitForDestination(main, R.id.appliancesListFragment));
        Screens.tap(AppScreens.waitForText(main, "Voltas Split AC Air Conditioner"));
        assertTrue(Screens.waitForDestination(main, R.id.viewApplianceDetailsFragment));
        details = Screens.current(main).requireView();
        AppScreens.layout(main);
        assertEquals("Out of warranty", AppScreens.text(main, R.id.warrantyStatusText));
        assertNotNull(Screens.shownText(details, "VS-2020-77"));
        // Without any documents, the whole documents card is hidden, not just its rows.
        assertFalse(details.findViewById(R.id.documentsCardView).isShown());

        // A request raised from the details carries the appliance's warranty, purchase date,
        // serial and sub-category as arguments of the issue screen.
        details.findViewById(R.id.raiseRequestButton).performClick();
        assertTrue(Screens.waitForDestination(main, R.id.issueFragment));
        Bundle request = Screens.nav(main).getCurrentBackStackEntry().getArguments();
        assertFalse(request.getBoolean("productWarrantyStatus"));
        assertEquals("15-01-2020", request.getString("productPurchaseDate"));
        assertEquals("VS-2020-77", request.getString("productSerialNumber"));
        assertTrue(request.getBoolean("callingFromAppliances"));
        assertEquals("sub_ac_split", ((SubCategory) request.getParcelable("subCategory")).getId());

        // Popping back to the list (not inclusive) leaves the list on top, so the row's own
        // request button can be tried.
        Screens.nav(main).popBackStack(R.id.appliancesListFragment, false);
        assertTrue(Screens.waitForDestination(main, R.id.appliancesListFragment));
        // The request button need not sit under the title's parent, so the next line walks up the
        // ancestors until one of them contains it.
        View row = (View) AppScreens.waitForText(main, "LG Double Door Refrigerator").getParent();
        while (row.findViewById(R.id.raiseRequestButton) == null) row = (View) row.getParent();
        row.findViewById(R.id.raiseRequestButton).performClick();
        assertTrue(Screens.waitForDestination(main, R.id.issueFragment));
        request = Screens.nav(main).getCurrentBackStackEntry().getArguments();
        // The fridge has a warranty card, so the request from its row carries true and the LG
        // brand.
        assertTrue(request.getBoolean("productWarrantyStatus"));
        assertEquals("brand_lg", ((Brand) request.getParcelable("brand")).getId());
    }

    /**
     * Skips the category, brand and model taps by navigating with the arguments Records.model
     * builds for a Whirlpool front-load washing machine, then lays the window out so the fields
     * are measured.
     */
    private static MainActivity documentsStep(String name, LoginResponse[] login) throws Exception {
        MainActivity main = AppScreens.signedInMain(name, login);
        Screens.nav(main).navigate(R.id.addApplianceDocumentsFragment, Records.model(main, "Washing Machine", "Front Load", "Whirlpool"));
        assertTrue(Screens.waitForDestination(main, R.id.addApplianceDocumentsFragment));
        AppScreens.layout(main);
        return main;
    }

    /**
     * month is zero-based as in Calendar; settle lets the field take the chosen date before the
     * caller goes on.
     */
    private static void pickDate(MainActivity main, int year, int month, int day) throws InterruptedException {
        main.findViewById(R.id.purchaseDateEditText).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
    }

    /** The documents step: the invoice waits for a purchase date, an out-of-warranty appliance
     *  takes no warranty card, a cancelled or unreadable pick uploads nothing, and without a date
     *  nothing is saved; an appliance saved without documents is out of warranty. */
    @Test
    public void theDocumentsStepGuardsItsInputs() throws Exception {
        LoginResponse[] login = new LoginResponse[1];
        MainActivity main = documentsStep("Meena", login);
        String me = login[0].getPayload().getUserId();
        // The activity's shadow records every activity started for a result, which is how the test
        // sees whether a picker was opened.
        ShadowActivity screen = Shadows.shadowOf(main);

        main.findViewById(R.id.purchaseInvoiceButtonLayout).performClick();
        // Nothing was queued, so without a purchase date the invoice button opens no picker.
        assertNull("no invoice before a purchase date", screen.getNextStartedActivityForResult());
        main.findViewById(R.id.nextButton).performClick();
        Screens.settle();
        // Saving without a date sets this error on the date field and stores no appliance.
        assertEquals("Purchase date is invalid!", ((EditText) main.findViewById(R.id.purchaseDateEditText)).getError().toString());
        assertTrue(Records.appliances(main, me).isEmpty());

        Spinner status = main.findViewById(R.id.warrantyStatusSpinner);
        // Position 1 is the out-of-warranty choice (position 0 is the default "In warranty"); the
        // test then waits until the card button's tag no longer reads "enabled".
        status.setSelection(1);
        assertTrue(Screens.waitFor(() -> {
            AppScreens.layout(main);
            return !"enabled".equals(main.findViewById(R.id.uploadWarrantyCardButtonLayout).getTag());
        }));
        main.findViewById(R.id.uploadWarrantyCardButtonLayout).performClick();
        assertNull("no warranty card out of warranty", screen.getNextStartedActivityForResult());

        pickDate(main, 2021, Calendar.DECEMBER, 24);
        main.findViewById(R.id.purchaseInvoiceButtonLayout).performClick();
        ShadowActivity.IntentForResult asked = screen.getNextStartedActivityForResult();
        // A cancelled pick with no data leaves the label at "Upload invoice", so nothing is
        // uploaded.
        screen.receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        Screens.settle();
        assertEquals("Upload invoice", AppScreens.text(main, R.id.invoiceButtonText));

        main.findViewById(R.id.purchaseInvoiceButtonLayout).performClick();
        // gone offers a uri whose content cannot be read, which ends in the upload-failure toast.
        AppScreens.pick(main, PickedDocuments.gone("moved-away.pdf"));
        assertTrue(Screens.waitFor(() -> ShadowToast.showedToast("Failed to upload file!")));

        // With only a date set, saving still works; both document references are stored as empty
        // strings and the row shows out of warranty.
        main.findViewById(R.id.nextButton).performClick();
        assertTrue(Screens.waitForDestination(main, R.id.navigation_home));
        List<Appliance> saved = Records.appliances(main, me);
        assertEquals(1, saved.size());
        assertEquals("24-12-2021", saved.get(0).getPurchasedDate());
        assertEquals("", saved.get(0).getInvoice());
        assertEquals("", saved.get(0).getWarrantyCard());
        AppScreens.drawer(main, R.id.yourAppliances);
        View row = AppScreens.waitForText(main, "Whirlpool Front Load Washing Machine");
        assertNotNull(Screens.shownText((View) row.getParent(), "Out of warranty"));
    }

    /** A document the server refuses is reported with its reason and can be picked again (here
     *  one whose name holds a folder); the appliance then keeps the document that did upload. */
    @Test
    public void aRefusedUploadIsReportedAndCanBeRetried() throws Exception {
        LoginResponse[] login = new LoginResponse[1];
        MainActivity main = documentsStep("Arjun", login);
        pickDate(main, 2022, Calendar.MARCH, 3);
        main.findViewById(R.id.purchaseInvoiceButtonLayout).performClick();
        // 11 << 20 is 11 × 1,048,576 = 11,534,336 zero bytes, above the 10 MB the toast names;
        // next stays enabled so the user can pick again.
        AppScreens.pick(main, PickedDocuments.offer("scan.pdf", new byte[11 << 20]));
        assertTrue(Screens.waitFor(() -> ShadowToast.showedToast("The file is larger than 10 MB\nPlease upload again!")));
        assertTrue(main.findViewById(R.id.nextButton).isEnabled());

        byte[] small = "%PDF small invoice".getBytes();
        main.findViewById(R.id.purchaseInvoiceButtonLayout).performClick();
        // The second pick replaces the refused one, and its name appears on the label unchanged.
        AppScreens.pick(main, PickedDocuments.offer("Scans/invoice-small.pdf", small));
        assertTrue(Screens.waitFor(() -> AppScreens.text(main, R.id.invoiceButtonText).equals("Scans/invoice-small.pdf")));
        main.findViewById(R.id.nextButton).performClick();
        assertTrue(Screens.waitForDestination(main, R.id.navigation_home));
        List<Appliance> saved = Records.appliances(main, login[0].getPayload().getUserId());
        // The stored invoice is the small document, not the refused one.
        assertArrayEquals(small, Records.download(saved.get(0).getInvoice()));
    }

    /** When the server no longer takes the session, the list says so and the app starts over at
     *  login, with the session and the user's data gone. */
    @Test
    public void anExpiredSessionEndsAtLogin() throws Exception {
        MainActivity main = AppScreens.signedInMain("Dev", null);
        // The stored token is replaced with one the server does not know, so the list's next
        // server call is treated as an expired session.
        SharedPrefs prefs = new SharedPrefs(main);
        prefs.setToken("a-token-the-server-no-longer-knows");
        AppScreens.drawer(main, R.id.yourAppliances);
        assertTrue(Screens.waitFor(() -> ShadowToast.showedToast(main.getString(R.string.error_message_session_expired))));
        // Once the session ends, the activity started next is the splash screen; the main screen
        // finishes, the token reads as an empty string and no current user remains.
        Intent restart = Screens.nextStarted(main);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals("", prefs.getToken());
        assertNull(UiUtils.currentUser);
    }

    /** The details step (reached with the documents' arguments) checks the purchase date, the
     *  invoice and, in warranty, the warranty card, in that order; only then does submit lead to
     *  the list. */
    @Test
    public void theDetailsStepChecksItsDocumentsBeforeSubmitting() throws Exception {
        MainActivity main = AppScreens.signedInMain("Hari", null);
        Uri invoice = PickedDocuments.offer("bill.pdf", "%PDF bill".getBytes());
        // Each row is date, in-warranty flag, invoice uri, card uri and the expected toast; each
        // row fixes the earlier row's fault, so only the next check in order can fail.
        Object[][] cases = {
            {"", false, null, null, "Invalid appliance purchase date"},
            {"02-02-2022", false, null, null, "Invalid invoice file"},
            {"02-02-2022", true, invoice, null, "Invalid warranty card file"},
        };
        for (Object[] c : cases) {
            // Clearing toasts keeps an earlier case's message from satisfying this case's wait.
            ShadowToast.reset();
            Screens.nav(main).navigate(R.id.addApplianceDetailsFragment, detailsArgs((String) c[0], (Boolean) c[1], (Uri) c[2], (Uri) c[3]));
            assertTrue(Screens.waitForDestination(main, R.id.addApplianceDetailsFragment));
            assertTrue(Screens.waitFor(() -> ShadowToast.showedToast((String) c[4])));
            // When a check fails, the submit button gets no click listener, so it can do nothing.
            assertFalse(Screens.current(main).requireView().findViewById(R.id.submitButton).hasOnClickListeners());
        }
        // A date and an invoice with the out-of-warranty flag pass every check, since no warranty
        // card is needed then.
        Screens.nav(main).navigate(R.id.addApplianceDetailsFragment, detailsArgs("02-02-2022", false, invoice, null));
        assertTrue(Screens.waitForDestination(main, R.id.addApplianceDetailsFragment));
        View form = Screens.current(main).requireView();
        ((EditText) form.findViewById(R.id.modelEditText)).setText("  WM-7KG  ");
        ((EditText) form.findViewById(R.id.weightEditText)).setText("7");
        // With the model (spaces around it) and weight filled in, submit leads to the appliances
        // list.
        form.findViewById(R.id.submitButton).performClick();
        assertTrue(Screens.waitForDestination(main, R.id.appliancesListFragment));
    }

    /**
     * The keys must match the argument names the details screen reads; a null uri is stored as a
     * missing document.
     */
    private static Bundle detailsArgs(String date, boolean inWarranty, Uri invoice, Uri card) {
        Bundle b = new Bundle();
        b.putString("appliancePurchaseDate", date);
        b.putBoolean("applianceInWarrantyStatus", inWarranty);
        b.putParcelable("applianceInvoiceFileUri", invoice);
        b.putParcelable("applianceWarrantyFileUri", card);
        return b;
    }
}

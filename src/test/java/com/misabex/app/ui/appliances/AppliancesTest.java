package com.misabex.app.ui.appliances;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import com.misabex.app.Screens;
import com.misabex.app.TestServer;
import com.misabex.app.model.Appliance;
import com.misabex.app.model.LoginResponse;
import com.misabex.app.ui.activity.MainActivity;

import in.misabex.app.R;

import java.util.Calendar;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 20: the user's appliances with their documents, from the home screen and the drawer. */
@RunWith(RobolectricTestRunner.class)
public class AppliancesTest {
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /** Home -> add appliance -> category, brand, model -> purchase date, invoice and warranty card
     *  picked in the document picker and uploaded -> saved; the drawer's list then shows it. */
    @Test
    public void addsAnApplianceWithItsDocumentsAndListsIt() throws Exception {
        LoginResponse[] login = new LoginResponse[1];
        MainActivity main = AppScreens.signedInMain("Asha", login);
        View add = main.findViewById(R.id.addApplianceNowButton);
        assertTrue("a user without appliances is offered to add one", Screens.waitFor(() -> {
            AppScreens.layout(main);
            return add.isShown();
        }));
        add.performClick();
        assertTrue(AppScreens.at(main, R.id.navigation_categories));
        AppScreens.click(AppScreens.waitForText(main, "Refrigerator"));
        assertTrue(AppScreens.at(main, R.id.brandsFragment));
        AppScreens.click(AppScreens.waitForText(main, "LG"));
        assertTrue(AppScreens.at(main, R.id.subCategoryFragment));
        AppScreens.click(AppScreens.waitForText(main, "Double Door"));
        assertTrue(AppScreens.at(main, R.id.addApplianceDocumentsFragment));

        main.findViewById(R.id.purchaseDateEditText).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2023, Calendar.MAY, 7);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Screens.waitFor(() -> AppScreens.text(main, R.id.purchaseDateEditText).equals("07-05-2023")));

        byte[] invoice = "%PDF-1.4 invoice of the fridge".getBytes();
        main.findViewById(R.id.purchaseInvoiceButtonLayout).performClick();
        Intent asked = AppScreens.pick(main, PickedDocuments.offer("fridge-invoice.pdf", invoice));
        assertTrue(asked.hasCategory(Intent.CATEGORY_OPENABLE));
        assertTrue(Screens.waitFor(() -> AppScreens.text(main, R.id.invoiceButtonText).equals("fridge-invoice.pdf")));

        assertEquals("In warranty", ((Spinner) main.findViewById(R.id.warrantyStatusSpinner)).getSelectedItem());
        byte[] card = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0x10, 0x20};
        main.findViewById(R.id.uploadWarrantyCardButtonLayout).performClick();
        AppScreens.pick(main, PickedDocuments.offer("warranty-card.jpg", card));
        assertTrue(Screens.waitFor(() -> AppScreens.text(main, R.id.warrantyButtonText).equals("warranty-card.jpg")));

        main.findViewById(R.id.nextButton).performClick();
        assertTrue(AppScreens.at(main, R.id.navigation_home));
        assertTrue(ShadowToast.showedToast("Appliance added successfully"));

        List<Appliance> saved = Records.appliances(main, login[0].getPayload().getUserId());
        assertEquals(1, saved.size());
        Appliance fridge = saved.get(0);
        assertEquals("cat_fridge", fridge.getCategory().getId());
        assertEquals("sub_fridge_double", fridge.getSubCategory().getId());
        assertEquals("brand_lg", fridge.getBrand().getId());
        assertEquals("07-05-2023", fridge.getPurchasedDate());
        assertArrayEquals(invoice, Records.download(fridge.getInvoice()));
        assertArrayEquals(card, Records.download(fridge.getWarrantyCard()));

        AppScreens.drawer(main, R.id.yourAppliances);
        assertTrue(AppScreens.at(main, R.id.appliancesListFragment));
        View row = AppScreens.waitForText(main, "LG Double Door Refrigerator");
        assertNotNull(row);
        assertNotNull(AppScreens.withText((View) row.getParent(), "In warranty"));
    }
}

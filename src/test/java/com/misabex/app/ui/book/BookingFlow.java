package com.misabex.app.ui.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.api.CustomerApi;
import app.api.DeviceApi;
import app.constants.ApiConstants;
import app.data.LocationHolder;
import app.ui.UiUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.misabex.app.Orders;
import com.misabex.app.Screens;
import com.misabex.app.TestServer;
import com.misabex.app.Users;
import com.misabex.app.model.Brand;
import com.misabex.app.model.Category;
import com.misabex.app.model.LoginResponse;
import com.misabex.app.model.OrderPayload;
import com.misabex.app.model.SubCategory;
import com.misabex.app.ui.activity.MainActivity;

import in.misabex.app.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** A signed-in customer on the stand-in server with the app open on its home screen, and the
 *  steps of a booking as the customer takes them: taps, typed text, sheets and screens. */
final class BookingFlow {
    /** Bengaluru: every split AC package and every city-wide coupon serves it. */
    static final String PINCODE = "560001";

    final Context app = RuntimeEnvironment.getApplication();
    final LoginResponse login;
    final CustomerApi api;
    final String home;
    MainActivity main;
    NavController nav;

    private BookingFlow(String name, String referralCode, String line, String pincode, String city, String state) throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        TestServer.get();
        login = Users.signedIn(app, name, referralCode);
        LocationHolder.address = null;
        api = Users.api(app);
        home = addAddress(line, pincode, city, state);
    }

    /** A new customer with a home address at {@link #PINCODE}, the app open on its home screen. */
    static BookingFlow open(String name) throws Exception {
        return open(name, null);
    }

    static BookingFlow open(String name, String referralCode) throws Exception {
        return open(new BookingFlow(name, referralCode, "12 MG Road", PINCODE, "Bengaluru", "Karnataka"));
    }

    /** A new customer whose only (so default) address is the one given. */
    static BookingFlow openAt(String name, String line, String pincode, String city, String state) throws Exception {
        return open(new BookingFlow(name, null, line, pincode, city, state));
    }

    private static BookingFlow open(BookingFlow b) throws Exception {
        b.main = (MainActivity) Screens.open(new Intent(b.app, MainActivity.class));
        b.nav = Screens.nav(b.main);
        // The home screen loads the customer's profile and default address.
        assertTrue("the profile loads", Screens.waitFor(() -> UiUtils.currentUser != null && b.userId().equals(UiUtils.currentUser.getId())));
        assertTrue("the default address is the service location", Screens.waitFor(() -> LocationHolder.address != null && b.home.equals(LocationHolder.address.getId())));
        return b;
    }

    /** The referral code of another, new customer. */
    static String referralCodeOfANewCustomer() throws Exception {
        LoginResponse referrer = Users.signUp(RuntimeEnvironment.getApplication(), "Vikram", Users.newPhone(), null);
        okhttp3.Request request = new okhttp3.Request.Builder().url(ApiConstants.BASE_URL + "api/v1/customers/" + referrer.getPayload().getUserId())
            .header("Authorization", referrer.getPayload().getToken()).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject()
                .getAsJsonObject("payload").get("selfReferralCode").getAsString();
        }
    }

    String userId() {
        return login.getPayload().getUserId();
    }

    String addAddress(String line, String pincode, String city, String state) throws Exception {
        return Users.addAddress(api, userId(), login.getPayload().getUserName(), line, pincode, city, state, "home");
    }

    // ------------------------------------------------------------------ the catalogue, as served

    static DeviceApi device() {
        return new Retrofit.Builder().baseUrl(ApiConstants.BASE_URL).addConverterFactory(GsonConverterFactory.create(new Gson())).build().create(DeviceApi.class);
    }

    static Category category(String id) throws Exception {
        for (Category c : device().getCategories(1, 10).execute().body().getPayload().getItems()) {
            if (c.getId().equals(id)) return c;
        }
        throw new AssertionError("no category " + id);
    }

    static SubCategory subCategory(Category c, String id) {
        for (SubCategory s : c.getSubCategories()) {
            if (s.getId().equals(id)) return s;
        }
        throw new AssertionError("no sub-category " + id);
    }

    static Brand brand(String name) throws Exception {
        for (Brand b : device().searchBrands(name).execute().body().getPayload()) {
            if (b.getName().equals(name)) return b;
        }
        throw new AssertionError("no brand " + name);
    }

    // ------------------------------------------------------------------ the booking steps

    /** The sub-category screen's hand-over to the warranty question (its action and bundle keys). */
    void toWarrantyStatus(Category category, Brand brand, SubCategory subCategory) throws Exception {
        Bundle args = new Bundle();
        args.putParcelable("category", category);
        args.putParcelable("brand", brand);
        args.putParcelable("subCategory", subCategory);
        args.putParcelable("device", null);
        nav.navigate(R.id.warrantyStatusFragment, args);
        Screens.settle();
        assertEquals(R.id.warrantyStatusFragment, nav.getCurrentDestination().getId());
    }

    /** Split AC by LG, out of warranty: the issue screen with the server's packages. */
    void toIssues() throws Exception {
        Category ac = category("cat_ac");
        toWarrantyStatus(ac, brand("LG"), subCategory(ac, "sub_ac_split"));
        tap(R.id.outOfWarrantyButton);
        await(R.id.issueFragment);
        assertTrue("packages listed", Screens.waitFor(() -> list(R.id.issuesRecyclerView).getAdapter() != null && list(R.id.issuesRecyclerView).getAdapter().getItemCount() > 0));
    }

    /** On the in-warranty screen: the purchase date picked on the date picker and the serial
     *  number typed, submitted: the issue screen. */
    void inWarranty(int year, int month, int day, String serial) throws Exception {
        tap(R.id.purchaseDateEditText);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDatePickerDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        assertEquals(String.format("%02d-%02d-%d", day, month + 1, year), text(R.id.purchaseDateEditText));
        ((TextView) view(R.id.serialNumberEditText)).setText(serial);
        tap(R.id.submitButton);
        await(R.id.issueFragment);
        assertTrue("packages listed", Screens.waitFor(() -> list(R.id.issuesRecyclerView).getAdapter() != null && list(R.id.issuesRecyclerView).getAdapter().getItemCount() > 0));
    }

    /** The system back button, as the activity dispatches it. */
    void back() throws InterruptedException {
        main.getOnBackPressedDispatcher().onBackPressed();
        Screens.settle();
    }

    /** Adds the issue package at {@code row}, ticks its first {@code subIssues} sub-issues and
     *  confirms them and its inclusions: the pre-schedule summary. */
    void pickPackage(int row, int subIssues) throws Exception {
        row(list(R.id.issuesRecyclerView), row).findViewById(R.id.addButton).performClick();
        Screens.settle();
        Fragment select = sheet("selectIssueBottomSheet");
        RecyclerView subs = select.requireView().findViewById(R.id.subIssuesList);
        for (int i = 0; i < subIssues; i++) {
            subs.getChildAt(i).findViewById(R.id.addCheckbox).performClick();
        }
        Screens.settle();
        select.requireView().findViewById(R.id.confirmButton).performClick();
        Screens.settle();
        Fragment inclusions = sheet("packageInclusionBottomSheet");
        inclusions.requireView().findViewById(R.id.doneButtonLayout).performClick();
        await(R.id.preScheduleSummaryFragment);
    }

    /** On the summary: opens the slot sheet, picks the date at {@code day} and the morning slot at
     *  {@code slot}, and goes on to the payment mode sheet. */
    Fragment pickSlot(int day, int slot) throws Exception {
        tap(R.id.selectSlotButton);
        Fragment slots = sheet("selectBookingSlotBottomSheet");
        ViewGroup calendar = slots.requireView().findViewById(R.id.selectDateCalendar);
        calendar.getChildAt(day).performClick();
        Screens.settle();
        ((RecyclerView) slots.requireView().findViewById(R.id.morningSlotListRV)).getChildAt(slot).performClick();
        Screens.settle();
        slots.requireView().findViewById(R.id.orderPaymentConfirm).performClick();
        Screens.settle();
        return sheet("selectPaymentModeBottomSheet");
    }

    /** On the payment mode sheet: chooses a mode and confirms it: the order summary. */
    void payBy(Fragment modes, int option) throws Exception {
        modes.requireView().findViewById(option).performClick();
        Screens.settle();
        modes.requireView().findViewById(R.id.selectPaymentMethodButton).performClick();
        await(R.id.orderSummaryFragment);
        // The summary puts the order in the cart on the server as it opens.
        assertTrue("order in the cart", Screens.waitFor(() -> view(R.id.confirmButton).isEnabled()));
    }

    /** Confirms the order summary; the loader plays until the placed order screen opens. */
    void confirm() throws Exception {
        tap(R.id.confirmButton);
        showLoader();
        await(R.id.viewPlacedOrderFragment);
    }

    /**
     * The loader: Robolectric reports the app window as not shown (its window session never marks
     * it visible), so a Lottie drawable would wait for visibility forever; on a device the window
     * is visible and the loader plays at once. This shows the drawable as the window would.
     */
    void showLoader() throws InterruptedException {
        assertTrue("the loader shows", Screens.waitFor(() -> current().getView() != null && view(R.id.animationView).isShown()));
        LottieAnimationView loader = (LottieAnimationView) view(R.id.animationView);
        loader.getDrawable().setVisible(true, false);
        Screens.settle();
    }

    // ------------------------------------------------------------------ what the customer sees

    Fragment current() {
        return Screens.current(main);
    }

    View view(int id) {
        View v = current().requireView().findViewById(id);
        assertNotNull("view " + app.getResources().getResourceEntryName(id), v);
        return v;
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Waits until the view shows the text, then checks it (so a failure names what it shows). */
    void shows(int id, String expected) throws InterruptedException {
        Screens.waitFor(() -> current().getView() != null && expected.equals(text(id)));
        assertEquals(app.getResources().getResourceEntryName(id), expected, text(id));
    }

    RecyclerView list(int id) {
        return (RecyclerView) view(id);
    }

    /** The row at a position of a list, scrolled into view as the customer would. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        Screens.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    void tap(int id) throws InterruptedException {
        view(id).performClick();
        Screens.settle();
    }

    void await(int destination) throws InterruptedException {
        Screens.waitFor(() -> nav.getCurrentDestination().getId() == destination && current() != null && current().getView() != null);
        assertEquals(app.getResources().getResourceEntryName(destination), app.getResources().getResourceEntryName(nav.getCurrentDestination().getId()));
        Screens.settle();
    }

    Fragment sheet(String tag) throws InterruptedException {
        Fragment[] f = new Fragment[1];
        Screens.waitFor(() -> (f[0] = main.getSupportFragmentManager().findFragmentByTag(tag)) != null && f[0].getView() != null);
        assertNotNull("sheet " + tag, f[0]);
        return f[0];
    }

    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView && v.isShown()) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /** The text of the snackbar the activity shows, or "". */
    static String snackbar(android.app.Activity activity) {
        View v = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }

    static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // ------------------------------------------------------------------ what the server holds

    /** A GET of the server's API as this customer, its payload. */
    JsonObject server(String path) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url(ApiConstants.BASE_URL + "api/v1/" + path)
            .header("Authorization", login.getPayload().getToken()).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            JsonObject body = com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertTrue(path + ": " + body, response.isSuccessful());
            return body.get("payload").isJsonObject() ? body.getAsJsonObject("payload") : body;
        }
    }

    /** An order placed for this customer through the app's own API calls (cart, placed, paid). */
    String placeOrderByApi(String packageId, double price, String paymentMode) throws Exception {
        JsonObject p = server("packages/" + packageId);
        OrderPayload placed = Orders.place(api, userId(), home, p.get("categoryId").getAsString(), p.get("subCategoryId").getAsString(),
            "brand_lg", packageId, price, "2030-01-15T10:00:00.000Z", paymentMode);
        Orders.confirm(api, userId(), placed);
        Orders.pay(api, userId(), placed, price, paymentMode, false);
        return placed.getId();
    }

    JsonObject order(String id) throws Exception {
        return server("orders/" + id);
    }

    static String status(JsonObject order) {
        return order.getAsJsonObject("orderStatus").get("currentStatus").getAsString();
    }
}

/*
 * Reads and writes server data for the signed-in user through the app's own Retrofit interfaces.
 * These helpers let tests seed records and check results without going through screens. device()
 * builds a DeviceApi whose client adds AuthInterceptor over SharedPrefs, so calls only carry a
 * session after a sign-in has stored one. servicedDevice reuses the user's first address, or adds
 * one, then places an order that registers a device. model turns catalogue names into the
 * parcelable objects the details screen expects as arguments.
 */
package com.misabex.app.ui.appliances;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.api.AuthInterceptor;
import app.api.CustomerApi;
import app.api.DeviceApi;
import app.constants.ApiConstants;
import app.prefs.SharedPrefs;

import com.google.gson.JsonObject;
import com.misabex.app.Orders;
import com.misabex.app.Users;
import com.misabex.app.model.Appliance;
import com.misabex.app.model.Brand;
import com.misabex.app.model.Category;
import com.misabex.app.model.SubCategory;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** What the stand-in server holds for the signed-in user, read and written through the app's own
 *  API interfaces with the stored session, as the screens would. */
final class Records {
    private Records() {
    }

    static CustomerApi customer(Context c) {
        return Users.api(c);
    }

    /**
     * Builds a new client on each call; the interceptor reads the session from SharedPrefs, so the
     * current signed-in user's session is used.
     */
    static DeviceApi device(Context c) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(new SharedPrefs(c))).build();
        // Asynchronous callbacks are posted to the main looper, as on the app's screens; the
        // helpers here use execute() and are synchronous.
        return new Retrofit.Builder().baseUrl(ApiConstants.BASE_URL).addConverterFactory(GsonConverterFactory.create())
            .client(client).callbackExecutor(new Handler(Looper.getMainLooper())::post).build().create(DeviceApi.class);
    }

    static List<Appliance> appliances(Context c, String userId) throws Exception {
        return customer(c).getAppliances(userId).execute().body().getPayload().getItems();
    }

    /** The bytes the server serves at an uploaded document's URL. */
    static byte[] download(String url) throws Exception {
        // A plain client without the auth interceptor. A non-success code throws an AssertionError
        // naming the URL and code, and try-with-resources closes the response.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!r.isSuccessful()) throw new AssertionError(url + " answered " + r.code());
            return r.body().bytes();
        }
    }

    /** Uploads a document as the documents screen does and gives its URL. */
    static String upload(Context c, String name, byte[] bytes) throws Exception {
        // The part is named "file" and has no media type; the server's answer payload is the
        // uploaded document's URL.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", name, RequestBody.create(bytes, (MediaType) null));
        return device(c).uploadDocuments(part, "appliance").execute().body().getPayload();
    }

    /** An appliance the user registered earlier: empty document URLs mean none was attached. */
    static void appliance(Context c, String userId, String category, String subCategory, String brand, String purchased,
            String serialNo, String invoice, String warrantyCard) throws Exception {
        JsonObject b = new JsonObject();
        b.addProperty("user", userId);
        b.addProperty("category", category);
        b.addProperty("subCategory", subCategory);
        b.addProperty("brand", brand);
        b.addProperty("purchasedDate", purchased);
        // The model number is always sent empty; only the serial number and documents vary.
        b.addProperty("modelNo", "");
        b.addProperty("serialNo", serialNo);
        b.addProperty("invoice", invoice);
        b.addProperty("warrantyCard", warrantyCard);
        retrofit2.Response<?> r = customer(c).addAppliance(b).execute();
        // A refused request fails the test with the server's error body as its message.
        if (!r.isSuccessful()) throw new AssertionError("appliance: " + r.errorBody().string());
    }

    /** A booked service on a sub-category registers the serviced device on the server; gives nothing. */
    static void servicedDevice(Context c, String userId, String category, String subCategory, String brand, String pkg) throws Exception {
        CustomerApi api = customer(c);
        List<com.misabex.app.model.Address> mine = api.getAddresses(userId, 1, 10).execute().body().getPayload().getItems();
        // With a null or empty address list, a "Home" address is added first; otherwise the first
        // existing address is reused for the order.
        String addressId = mine == null || mine.isEmpty()
            ? Users.addAddress(api, userId, "Home", "12 MG Road", "560001", "Bengaluru", "Karnataka", "home") : mine.get(0).getId();
        Orders.place(api, userId, addressId, category, subCategory, brand, pkg, 499, "2030-01-01T10:00:00.000Z", "pay_on_delivery");
    }

    /** The catalogue's category, sub-category and brand under the keys the screens pass them on. */
    static Bundle model(Context c, String category, String subCategory, String brand) throws Exception {
        DeviceApi api = device(c);
        // Search results are filtered to the exact name; if none matches, orElseThrow fails the
        // test with NoSuchElementException.
        Category cat = api.searchCategories(category).execute().body().getPayload().stream()
            .filter(x -> x.getName().equals(category)).findFirst().orElseThrow();
        SubCategory sub = cat.getSubCategories().stream().filter(x -> x.getName().equals(subCategory)).findFirst().orElseThrow();
        Brand b = api.searchBrands(brand).execute().body().getPayload().stream()
            .filter(x -> x.getName().equals(brand)).findFirst().orElseThrow();
        // The keys match the argument names the details screen reads: category, subCategory and
        // brand.
        Bundle args = new Bundle();
        args.putParcelable("category", cat);
        args.putParcelable("subCategory", sub);
        args.putParcelable("brand", b);
        return args;
    }
}

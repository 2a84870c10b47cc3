package com.misabex.app;

import android.content.Context;

import app.api.AuthInterceptor;
import app.api.CustomerApi;
import app.network.MainModule_ProvideAuthRepositoryFactory;
import app.prefs.SharedPrefs;

import com.google.gson.JsonObject;
import com.misabex.app.model.LoginResponse;

import server.MockServer;

/** Accounts on the stand-in server for the tests: signs a user up through the app's own API client
 *  (the OTP the server logs) and stores the session as a login does. */
public final class Users {
    private static int next = 100;

    private Users() {
    }

    /** A new phone number, so that each test has its own user. */
    public static synchronized String newPhone() {
        return "98765" + String.format("%05d", next++);
    }

    public static CustomerApi api(Context context) {
        return MainModule_ProvideAuthRepositoryFactory.provideAuthRepository(new AuthInterceptor(new SharedPrefs(context)));
    }

    /** Signs up a user with password "secret12" and returns the login payload. */
    public static LoginResponse signUp(Context context, String first, String phone, String referralCode) throws Exception {
        MockServer server = TestServer.get();
        CustomerApi api = api(context);
        JsonObject otp = new JsonObject();
        otp.addProperty("firstName", first);
        otp.addProperty("lastName", "Rao");
        otp.addProperty("email", first.toLowerCase() + phone + "@example.com");
        otp.addProperty("avatar", "");
        otp.addProperty("mobile", phone);
        otp.addProperty("password", "secret12");
        if (!api.generateOtp(otp).execute().isSuccessful()) throw new IllegalStateException("otp");
        JsonObject account = otp.deepCopy();
        account.addProperty("otp", server.lastOtp(phone));
        account.addProperty("parentReferralCode", referralCode == null ? "" : referralCode);
        if (!api.signUp(account).execute().isSuccessful()) throw new IllegalStateException("sign-up");
        JsonObject login = new JsonObject();
        login.addProperty("email", phone);
        login.addProperty("password", "secret12");
        return api.login(login).execute().body();
    }

    /** A signed-up user whose session is stored as a login stores it: the app starts on MainActivity. */
    public static LoginResponse signedIn(Context context, String first) throws Exception {
        return signedIn(context, first, null);
    }

    public static LoginResponse signedIn(Context context, String first, String referralCode) throws Exception {
        LoginResponse login = signUp(context, first, newPhone(), referralCode);
        SharedPrefs prefs = new SharedPrefs(context);
        prefs.preferences.edit().putBoolean("isUserFirstTime", false).apply();
        prefs.setToken(login.getPayload().getToken());
        prefs.setUserId(login.getPayload().getUserId());
        prefs.setUserName(login.getPayload().getUserName());
        prefs.setRefreshToken(login.getPayload().getRefreshToken());
        return login;
    }

    /** Saves an address for the user through the app's API client, as the address sheet does; gives its id. */
    public static String addAddress(CustomerApi api, String userId, String name, String line, String pincode, String city, String state, String type) throws Exception {
        JsonObject a = new JsonObject();
        JsonObject user = new JsonObject();
        user.addProperty("_id", userId);
        a.add("user", user);
        a.addProperty("name", name);
        a.addProperty("address", line);
        a.addProperty("pincode", pincode);
        a.addProperty("city", city);
        a.addProperty("state", state);
        a.addProperty("addressType", type);
        a.addProperty("mobileNumber", "9876543210");
        a.addProperty("landmark", "");
        return api.addAddress(a).execute().body().getAddress().getId();
    }
}

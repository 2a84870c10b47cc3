/*
 * The API clients and view models are built by hand, each wired to the same SharedPrefs through
 * AuthInterceptor, so a session stored by signUpAndLogIn serves the later calls. A test then
 * starts a view-model load, or enqueues a call with one of the app's callbacks. It blocks in
 * TestServer.await on the view model's result field and asserts a Success before reading the
 * payload. Order matters: a user is signed up and logged in before any address, referral or order
 * call, and an address must exist before the order that names it.
 */
package com.misabex.app.viewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import app.api.AuthInterceptor;
import app.api.CustomerApi;
import app.api.DeviceApi;
import app.callbacks3.ReferralOfferCallback;
import app.callbacks3.ReferralTransactionsCallback;
import app.constants.ApiConstants;
import app.network.MainModule_ProvideAuthRepositoryFactory;
import app.prefs.SharedPrefs;
import app.resource.ResourceProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.misabex.app.TestServer;
import com.misabex.app.model.AddAddressResponse;
import com.misabex.app.model.Address;
import com.misabex.app.model.ApiResult;
import com.misabex.app.model.Booking;
import com.misabex.app.model.GetBookingDetailsResponse;
import com.misabex.app.model.GetReferralTransactionsResponse;
import com.misabex.app.model.LoginPayload;
import com.misabex.app.model.ReferralLiveOffer;
import com.misabex.app.model.ReferralLiveOfferResponse;
import com.misabex.app.model.ReferralTransaction;
import com.misabex.app.model.User;
import com.misabex.app.model.UserAddressListResponse;
import okhttp3.OkHttpClient;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.MockServer;

/** The signed-in user's own data through the app's view models and callbacks against the stand-in
 *  server: an added address comes back in the address list; the live referral offer and the
 *  coins a referred sign-up earns read as the refer-and-earn screens expect; a placed order reads
 *  back with its package, address, price and status in the booking details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountDataRulesTest {
    /**
     * Static so tests can reach the server TestServer.get returned in the class setup.
     */
    static MockServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    /** Signs up through the API (with a referral code, or "") and logs in, keeping the session in prefs as the login screen does. */
    static User signUpAndLogIn(CustomerApi api, SharedPrefs prefs, String name, String phone, String referralCode) throws Exception {
        // One JsonObject serves every step; fields are added or overwritten as each call needs
        // them.
        JsonObject account = new JsonObject();
        account.addProperty("firstName", name);
        account.addProperty("lastName", "Test");
        account.addProperty("email", phone + "@example.com");
        account.addProperty("mobile", phone);
        account.addProperty("password", "secret12");
        // An OTP is generated for the phone first; the server's last OTP for that phone is then
        // read back and sent with the sign-up.
        assertTrue(api.generateOtp(account).execute().isSuccessful());
        account.addProperty("avatar", "");
        account.addProperty("otp", TestServer.get().lastOtp(phone));
        // Passing another user's self referral code makes that user the referrer, which the
        // referral test relies on.
        account.addProperty("parentReferralCode", referralCode);
        assertTrue(api.signUp(account).execute().isSuccessful());
        // The login call takes the phone in the email field, so the field is overwritten just
        // before logging in.
        account.addProperty("email", phone);
        LoginPayload session = api.login(account).execute().body().getPayload();
        // Kept in prefs so that later calls, and prefs.getUserId in the referral test, use this
        // latest session; a second call replaces the first user's session.
        prefs.setUserId(session.getUserId());
        prefs.setToken(session.getToken());
        return api.getUser(session.getUserId()).execute().body().getPayload();
    }

    @Test
    public void addedAddressIsListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPrefs prefs = new SharedPrefs(app);
        // Made with the same provider method the app's DI setup uses, with an interceptor built on
        // this prefs instance.
        CustomerApi api = MainModule_ProvideAuthRepositoryFactory.provideAuthRepository(new AuthInterceptor(prefs));
        User user = signUpAndLogIn(api, prefs, "Meera", "9876502001", "");
        AddressViewModel addresses = new AddressViewModel(api, prefs, new ResourceProvider(app));

        addresses.addAddress(user, "Meera", "12 MG Road", "560001", "Bengaluru", "Karnataka", "home", "9876502002", true, "Near the park");
        // Blocks until the view model posts a result to addAddressResult.
        ApiResult<AddAddressResponse> added = TestServer.await(addresses.addAddressResult);
        assertTrue(String.valueOf(added), added instanceof ApiResult.Success);
        // The id the server assigned is kept to match the same address in the list.
        String id = ((ApiResult.Success<AddAddressResponse>) added).getData().getAddress().getId();

        addresses.loadAddresses();
        ApiResult<?> listed = TestServer.await(addresses.addressListResult);
        assertTrue(String.valueOf(listed), listed instanceof ApiResult.Success);
        // A newly signed-up user has only this address, so it is at index 0.
        Address a = ((ApiResult.Success<UserAddressListResponse>) listed).getData().getPayload().getItems().get(0);
        assertEquals(id, a.getId());
        assertEquals("12 MG Road", a.getAddress());
        assertEquals("9876502002", a.getMobileNumber());
        assertEquals("Near the park", a.getLandmark());
        assertEquals(Boolean.TRUE, a.isDefault());
        assertEquals(user.getId(), a.getUser().getId());
    }

    @Test
    public void referralOfferAndEarnedCoins() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPrefs prefs = new SharedPrefs(app);
        CustomerApi api = MainModule_ProvideAuthRepositoryFactory.provideAuthRepository(new AuthInterceptor(prefs));
        // The device API as the app's DI graph builds it (SingletonComponentImpl, provider 7).
        DeviceApi deviceApi = new Retrofit.Builder().baseUrl(ApiConstants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .client(new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(prefs)).build())
                .build().create(DeviceApi.class);
        // The view model takes both APIs, but here the calls are made by the test and their
        // callbacks fill the view model's fields.
        ReferAndEarnViewModel refer = new ReferAndEarnViewModel(deviceApi, api, new ResourceProvider(app));

        // ReferralOfferCallback delivers the enqueued response into referralLiveOffer, which the
        // await below reads; the Handler executor runs it on the main looper.
        deviceApi.getLivedReferralOffer().enqueue(new ReferralOfferCallback(refer));
        ApiResult<ReferralLiveOfferResponse> live = TestServer.await(refer.referralLiveOffer);
        assertTrue(String.valueOf(live), live instanceof ApiResult.Success);
        ReferralLiveOffer offer = ((ApiResult.Success<ReferralLiveOfferResponse>) live).getData().getPayload();
        assertEquals(50, offer.getSignupRewardAmount());
        assertEquals(100, offer.getReferralRewardAmount());

        // The first user's self code becomes the second user's parent referral code.
        String code = signUpAndLogIn(api, prefs, "Ravi", "9876502003", "").getSelfReferralCode();
        signUpAndLogIn(api, prefs, "Divya", "9876502004", code);
        // prefs now hold the referred user, since the second signUpAndLogIn replaced the session,
        // so this lists that user's own sign-up reward of 100.
        api.getReferralTransactions(prefs.getUserId()).enqueue(new ReferralTransactionsCallback(refer));
        ApiResult<GetReferralTransactionsResponse> listed = TestServer.await(refer.referralTransactions);
        assertTrue(String.valueOf(listed), listed instanceof ApiResult.Success);
        GetReferralTransactionsResponse body = ((ApiResult.Success<GetReferralTransactionsResponse>) listed).getData();
        assertEquals(100.0, body.getPayload().getTotalAvailable(), 0.001);
        // A freshly referred user has a single transaction, at index 0.
        ReferralTransaction earned = body.getPayload().getItem().get(0);
        // The transaction row shows "Coins earned" only for "Cr" and the refer-and-earn label only for "sign-up".
        assertEquals("Cr", earned.getTransactionType());
        assertEquals("sign-up", earned.getRewardType());
        assertEquals(100.0, earned.getRewardCoins(), 0.001);
    }

    @Test
    public void placedOrderReadsBackInBookingDetails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPrefs prefs = new SharedPrefs(app);
        CustomerApi api = MainModule_ProvideAuthRepositoryFactory.provideAuthRepository(new AuthInterceptor(prefs));
        User user = signUpAndLogIn(api, prefs, "Kiran", "9876502005", "");
        AddressViewModel addresses = new AddressViewModel(api, prefs, new ResourceProvider(app));
        // Empty mobile and landmark are accepted; the address only has to exist so the order can
        // refer to its id.
        addresses.addAddress(user, "Kiran", "4 Church Street", "560034", "Bengaluru", "Karnataka", "home", "", true, "");
        String addressId = ((ApiResult.Success<AddAddressResponse>) TestServer.await(addresses.addAddressResult)).getData().getAddress().getId();
        JsonObject order = new JsonObject();
        order.addProperty("user", user.getId());
        order.addProperty("address", addressId);
        // The package id is the one whose issue reads back as "Split AC service" in the details.
        order.addProperty("category", "cat_ac");
        order.addProperty("subCategory", "sub_ac_split");
        order.addProperty("brand", "brand_lg");
        order.addProperty("package", "pkg_ac_split_service");
        order.addProperty("servicePrice", 599);
        order.addProperty("serviceDateTime", "2099-01-05T10:00:00.000Z");
        order.addProperty("paymentMode", "cash");
        // Placed synchronously with execute, so the order exists before the view model loads it.
        String orderId = api.placeOrder(order).execute().body().getPayload().getOrderId();

        BookingViewModel bookings = new BookingViewModel(api, new ResourceProvider(app));
        bookings.loadBookingDetails(orderId);
        ApiResult<GetBookingDetailsResponse> details = TestServer.await(bookings.bookingDetailsResult);
        assertTrue(String.valueOf(details), details instanceof ApiResult.Success);
        Booking booking = ((ApiResult.Success<GetBookingDetailsResponse>) details).getData().getPayload();
        assertEquals(orderId, booking.getOrderId());
        assertEquals("Split AC service", booking.getIssuePackage().getIssue());
        assertEquals(599.0, booking.getServicePrice(), 0.001);
        assertEquals("560034", booking.getAddress().getPincode());
        // A newly placed order reads back in its first status, add_to_cart.
        assertEquals("add_to_cart", booking.getOrderStatus().getCurrentStatus());
    }
}

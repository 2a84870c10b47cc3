/*
 * Applies the SAVE10 coupon through CouponsAndOffersViewModel twice, once above its minimum order
 * and once below, and reads each outcome from appliedCouponResult. It then gives an
 * AddressViewModel a token and user id that the server does not know, and expects the address load
 * to end in the UnAuthError singleton. The DeviceApi is built inline, the same way as
 * CatalogueAndApplianceRulesTest.deviceApi. Both tests wait on LiveData through TestServer.await.
 */
package com.misabex.app.viewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import app.api.AuthInterceptor;
import app.api.DeviceApi;
import app.constants.ApiConstants;
import app.network.MainModule_ProvideAuthRepositoryFactory;
import app.prefs.SharedPrefs;
import app.resource.ResourceProvider;
import com.google.gson.Gson;
import com.misabex.app.model.ApiResult;
import com.misabex.app.model.AppliedCouponResponse;
import okhttp3.OkHttpClient;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.misabex.app.TestServer;
import server.MockServer;

/** Rules the coupon and session jobs rest on, through the app's view models and callbacks against
 *  the stand-in server: a coupon's discount is the server's and an order below its minimum is
 *  refused with the server's message; a token the server doesn't know ends the session. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfferAndSessionRulesTest {
    static MockServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    @Test
    public void couponDiscountAndMinimumOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPrefs prefs = new SharedPrefs(app);
        // The device API as the app's DI graph builds it (SingletonComponentImpl, provider 7).
        DeviceApi deviceApi = new Retrofit.Builder().baseUrl(ApiConstants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .client(new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(prefs)).build())
                .build().create(DeviceApi.class);
        CouponsAndOffersViewModel offers = new CouponsAndOffersViewModel(deviceApi,
                MainModule_ProvideAuthRepositoryFactory.provideAuthRepository(new AuthInterceptor(prefs)), new ResourceProvider(app));

        // The arguments are the code, the order amount and the pincode. For an order of 600, the
        // server returns the discount as the string "60" and the amount after discount as 540.0,
        // since 600 − 60 = 540.
        offers.applyCoupon("SAVE10", 600, "560001");
        ApiResult<AppliedCouponResponse> applied = TestServer.await(offers.appliedCouponResult);
        assertTrue(String.valueOf(applied), applied instanceof ApiResult.Success);
        AppliedCouponResponse body = ((ApiResult.Success<AppliedCouponResponse>) applied).getData();
        assertEquals("60", body.getPayload().getDiscountAmount());
        assertEquals(540.0, body.getPayload().getAfterDiscountAmount(), 0.001);

        // Clearing the LiveData lets the next await see the second call's result rather than the
        // first call's Success.
        offers.appliedCouponResult.setValue(null);
        // An order of 200 is below SAVE10's minimum. The refusal must carry the server's own
        // message, which is checked through its "at least" wording.
        offers.applyCoupon("SAVE10", 200, "560001");
        ApiResult<AppliedCouponResponse> refused = TestServer.await(offers.appliedCouponResult);
        assertTrue(refused instanceof ApiResult.Error);
        assertTrue(((ApiResult.Error) refused).getErrorMessage().contains("at least"));
    }

    @Test
    public void unknownTokenEndsTheSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPrefs prefs = new SharedPrefs(app);
        // The token and user id are stored before the view model and its interceptor are built, so
        // loadAddresses sends this token.
        prefs.setToken("not-a-token");
        prefs.setUserId("nobody");
        AddressViewModel addresses = new AddressViewModel(
                MainModule_ProvideAuthRepositoryFactory.provideAuthRepository(new AuthInterceptor(prefs)), prefs, new ResourceProvider(app));
        addresses.loadAddresses();
        // The result must be exactly the UnAuthError instance, not a general Error.
        assertEquals(ApiResult.UnAuthError.INSTANCE, TestServer.await(addresses.addressListResult));
    }
}

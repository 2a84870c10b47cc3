/*
 * Takes one phone number through sign-up and then OTP login. SignUpViewModel requests a sign-up
 * code, the test reads it back with server.lastOtp, and it finishes the account with a direct
 * synchronous api.signUp call. LoginViewModel.sendOtp then issues a login code, which is confirmed
 * first with a wrong value and then with the right one. LoginErrorCallback routes each reply into
 * login.loginStatusResult.
 */
package com.misabex.app.viewModel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.api.AuthInterceptor;
import app.api.CustomerApi;
import app.callbacks3.LoginErrorCallback;
import app.network.MainModule_ProvideAuthRepositoryFactory;
import app.prefs.SharedPrefs;
import app.resource.ResourceProvider;
import com.google.gson.JsonObject;
import com.misabex.app.model.ApiResult;
import com.misabex.app.model.LoginResponse;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.misabex.app.TestServer;
import server.MockServer;

/** The rules that sign-up and OTP login rest on, through the app's own view models, callbacks and
 *  Retrofit client against the stand-in server: an OTP is issued and checked, a wrong code is
 *  refused with the server's message, the right one gives the session token. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OtpLoginRulesTest {
    /**
     * The server is kept so lastOtp can read the code it issued for a phone number.
     */
    static MockServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }


    @Test
    public void signUpWithOtpThenLogInWithOtp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CustomerApi api = MainModule_ProvideAuthRepositoryFactory.provideAuthRepository(new AuthInterceptor(new SharedPrefs(app)));
        ResourceProvider resources = new ResourceProvider(app);
        // This number is used only by this test, so lastOtp reads codes issued for this run alone.
        String phone = "9876501234";

        SignUpViewModel signUp = new SignUpViewModel(api, resources);
        signUp.signUp("Asha", "Rao", "asha@example.com", phone, "secret12");
        assertTrue(TestServer.await(signUp.generateOtpResult) instanceof ApiResult.Success);
        String signUpOtp = server.lastOtp(phone);
        assertNotNull(signUpOtp);
        JsonObject account = new JsonObject();
        account.addProperty("firstName", "Asha");
        account.addProperty("lastName", "Rao");
        account.addProperty("email", "asha@example.com");
        account.addProperty("mobile", phone);
        account.addProperty("avatar", "");
        account.addProperty("password", "secret12");
        account.addProperty("otp", signUpOtp);
        account.addProperty("parentReferralCode", "");
        // execute() runs synchronously on the test thread, so no main-looper callback is needed
        // here, unlike the enqueued calls.
        assertTrue(api.signUp(account).execute().isSuccessful());

        LoginViewModel login = new LoginViewModel(api, resources);
        login.sendOtp(phone);
        assertTrue(TestServer.await(login.loginOtpResult) instanceof ApiResult.Success);
        // The code is read again after sendOtp because the login step requests a new one.
        String otp = server.lastOtp(phone);

        JsonObject wrong = new JsonObject();
        wrong.addProperty("mobile", phone);
        // The wrong code is "0000", or "1111" when the real code is "0000", so it always differs
        // from the issued code.
        wrong.addProperty("otp", otp.equals("0000") ? "1111" : "0000");
        api.confirmLoginOtp(wrong).enqueue(new LoginErrorCallback(login));
        ApiResult<LoginResponse> refused = TestServer.await(login.loginStatusResult);
        assertTrue(refused instanceof ApiResult.Error);
        assertFalse(((ApiResult.Error) refused).getErrorMessage().isEmpty());

        // Clearing the LiveData keeps the refusal from being read as the answer to the second
        // confirm.
        login.loginStatusResult.setValue(null);
        JsonObject right = new JsonObject();
        right.addProperty("mobile", phone);
        right.addProperty("otp", otp);
        api.confirmLoginOtp(right).enqueue(new LoginErrorCallback(login));
        ApiResult<LoginResponse> accepted = TestServer.await(login.loginStatusResult);
        assertTrue(accepted instanceof ApiResult.Success);
        LoginResponse body = ((ApiResult.Success<LoginResponse>) accepted).getData();
        // The right code must give a non-empty session token.
        assertFalse(body.getPayload().getToken().isEmpty());
    }
}

/*
 * Exercises the login screens end to end: each test starts LoginActivity, types into its fields,
 * taps, and follows the activity that the screen starts, reading the one-time code the server sent
 * through server.lastOtp. FeatureFlags.otpLogin is a static switch that chooses between OTP and
 * password login. Tests that turn it off rely on the @After hook to turn it back on, and each test
 * gets a new WorkManager from the @Before hook. assertSignedInAs ties the visible result to the
 * stored preferences and to an authenticated API call with the stored token.
 */
package com.misabex.app.ui.auth;

import static com.misabex.app.ui.auth.Auth.error;
import static com.misabex.app.ui.auth.Auth.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.misabex.app.Screens;
import com.misabex.app.TestServer;
import com.misabex.app.Users;
import com.misabex.app.model.GetUserResponse;
import com.misabex.app.model.LoginResponse;
import com.misabex.app.ui.activity.LoginActivity;
import com.misabex.app.ui.activity.LoginOtpActivity;
import com.misabex.app.ui.activity.MainActivity;

import config.FeatureFlags;
import in.misabex.app.R;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Response;
import server.MockServer;

/** Jobs 1 and 2: signing in by a one-time code and by password, from the app's start, against the
 *  stand-in server; then the checks and refusals those screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Kept for the whole class so tests can ask it for the last code it sent to a number.
     */
    static MockServer server;

    @BeforeClass
    public static void server() {
        server = TestServer.get();
    }

    @Before
    public void newProcess() {
        // Each test starts with a new WorkManager, as a new process would, so work scheduled by an
        // earlier test is not seen.
        Auth.newWorkManager();
    }

    @After
    public void otpLoginIsTheDefault() {
        // The flag is static and outlives the test, so it is set back to OTP login after every
        // test, including the ones that switch it off.
        FeatureFlags.otpLogin = true;
    }

    /** The session a login stores is the account's, and the server accepts its token. */
    private static void assertSignedInAs(LoginResponse account, String phone) throws Exception {
        SharedPreferences prefs = Auth.prefs();
        String userId = account.getPayload().getUserId();
        assertEquals(userId, prefs.getString("userId", null));
        assertEquals("Kiran Rao", prefs.getString("userName", null));
        assertFalse(prefs.getString("token", "").isEmpty());
        assertFalse(prefs.getString("refreshToken", "").isEmpty());
        // The stored token must differ from the one sign-up returned: the login issued its own
        // token, so a session left over from sign-up fails this check.
        assertNotEquals(account.getPayload().getToken(), prefs.getString("token", ""));
        // Only a real request shows that the stored token works, and the mobile it returns must be
        // the number that signed in.
        Response<GetUserResponse> me = Users.api(Auth.app()).getUser(userId).execute();
        assertTrue("the server accepts the stored token", me.isSuccessful());
        assertEquals(phone, me.body().getPayload().getMobile());
    }

    @Test
    public void otpLoginFromTheStartOpensHome() throws Exception {
        String phone = Users.newPhone();
        LoginResponse account = Users.signUp(Auth.app(), "Kiran", phone, null);
        LoginActivity login = (LoginActivity) Auth.start(LoginActivity.class);
        // With OTP login the password field is hidden, so the screen asks only for the number.
        assertFalse("no password with OTP login", login.findViewById(R.id.passwordLayout).isShown());

        type(login, R.id.phoneEditText, phone);
        Auth.tap(login.findViewById(R.id.loginButton));
        LoginOtpActivity otp = (LoginOtpActivity) Auth.follow(login, LoginOtpActivity.class);
        // The OTP screen shows the number behind a fixed prefix: for the phone 9876543210 it reads
        // "+91-9876543210".
        assertEquals("+91-" + phone, ((TextView) otp.findViewById(R.id.phoneNumberTextView)).getText().toString());

        // No verify tap is made: entering the code must be enough to lead to the home screen.
        type(otp, R.id.otpEditText, server.lastOtp(phone));
        Auth.follow(otp, MainActivity.class);
        assertTrue("the sign-in screens are closed", otp.isFinishing());
        // The expiry is stored in epoch milliseconds and must lie in the future right after login.
        assertTrue(Auth.prefs().getLong("authTokenExpiry", 0L) > System.currentTimeMillis());
        assertSignedInAs(account, phone);
    }

    @Test
    public void passwordLoginFromTheStartOpensHome() throws Exception {
        // Set before the screen starts so the new screen shows the password field; the @After hook
        // restores it.
        FeatureFlags.otpLogin = false;
        String phone = Users.newPhone();
        LoginResponse account = Users.signUp(Auth.app(), "Kiran", phone, null);
        LoginActivity login = (LoginActivity) Auth.start(LoginActivity.class);
        assertTrue(login.findViewById(R.id.passwordLayout).isShown());

        type(login, R.id.phoneEditText, phone);
        type(login, R.id.passwordEditText, "secret12");
        Auth.tap(login.findViewById(R.id.loginButton));
        Auth.follow(login, MainActivity.class);
        assertTrue(login.isFinishing());
        assertSignedInAs(account, phone);
    }

    /** The screen's own checks: nothing is sent until the number (and, by password, the password)
     *  is there; the terms box gates the button. */
    @Test
    public void numberAndPasswordAreCheckedBeforeSending() throws Exception {
        LoginActivity login = (LoginActivity) Auth.start(LoginActivity.class);
        String phoneError = login.getString(R.string.error_message_phone_number);
        // An empty number and a five-digit one must both fail the same check; each is typed in
        // turn into the same screen.
        for (String bad : new String[]{"", "98765"}) {
            type(login, R.id.phoneEditText, bad);
            Auth.tap(login.findViewById(R.id.loginButton));
            Screens.settle();
            assertEquals(phoneError, String.valueOf(error(login, R.id.phoneEditText)));
            assertTrue(login.findViewById(R.id.phoneEditText).hasFocus());
        }
        // No started activity and no toast together show that no request was answered.
        assertNull("nothing was sent", Shadows.shadowOf(login).getNextStartedActivity());
        assertNull(Auth.toast());

        ((android.widget.CheckBox) login.findViewById(R.id.agreeTermsCheckbox)).setChecked(false);
        // With the terms box unchecked the login button is disabled; the box is checked again on
        // the next line so later taps work.
        assertFalse(login.findViewById(R.id.loginButton).isEnabled());
        ((android.widget.CheckBox) login.findViewById(R.id.agreeTermsCheckbox)).setChecked(true);

        FeatureFlags.otpLogin = false;
        // A new screen is started after the flag changes, and this one shows the password field.
        login = (LoginActivity) Auth.start(LoginActivity.class);
        type(login, R.id.phoneEditText, Users.newPhone());
        Auth.tap(login.findViewById(R.id.loginButton));
        Screens.settle();
        // A fresh number of the right form passes, so the error moves to the empty password field
        // instead.
        assertNull(error(login, R.id.phoneEditText));
        assertEquals(login.getString(R.string.error_message_password_empty), String.valueOf(error(login, R.id.passwordEditText)));
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }

    /** What the server refuses is shown with its own message, and the user stays to try again. */
    @Test
    public void refusalsShowTheServersMessage() throws Exception {
        String phone = Users.newPhone();
        Users.signUp(Auth.app(), "Kiran", phone, null);

        LoginActivity login = (LoginActivity) Auth.start(LoginActivity.class);
        type(login, R.id.phoneEditText, Users.newPhone());
        Auth.tap(login.findViewById(R.id.loginButton));
        // The number was never registered; the toast carries the server's own message.
        Auth.waitForToast("No account with this mobile number, please sign up");
        assertTrue(login.findViewById(R.id.loginButton).isEnabled());
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());

        type(login, R.id.phoneEditText, phone);
        Auth.tap(login.findViewById(R.id.loginButton));
        LoginOtpActivity otp = (LoginOtpActivity) Auth.follow(login, LoginOtpActivity.class);
        String code = server.lastOtp(phone);
        // Picks a code that cannot be the real one: "0000", unless the real code is "0000", in
        // which case "1111".
        type(otp, R.id.otpEditText, code.equals("0000") ? "1111" : "0000");
        Auth.waitForToast("Invalid OTP");
        assertTrue(otp.findViewById(R.id.verifyOtpButton).isEnabled());
        // A wrong code stores no session.
        assertFalse(Auth.prefs().contains("token"));
        type(otp, R.id.otpEditText, code);
        Auth.leadsTo(otp, MainActivity.class);

        // The OTP session is cleared so the password attempt below starts signed out and the token
        // check at its end means something.
        Auth.prefs().edit().clear().commit();
        FeatureFlags.otpLogin = false;
        login = (LoginActivity) Auth.start(LoginActivity.class);
        type(login, R.id.phoneEditText, phone);
        // One character off the password the account was created with.
        type(login, R.id.passwordEditText, "secret13");
        Auth.tap(login.findViewById(R.id.loginButton));
        Auth.waitForToast("Invalid mobile number, email or password");
        assertTrue(login.findViewById(R.id.loginButton).isEnabled());
        assertFalse(Auth.prefs().contains("token"));
    }

    /** A new code can be asked for once the wait is over; it replaces the one sent before. */
    @Test
    public void resendWaitsAMinuteAndReplacesTheCode() throws Exception {
        String phone = Users.newPhone();
        Users.signUp(Auth.app(), "Kiran", phone, null);
        LoginActivity login = (LoginActivity) Auth.start(LoginActivity.class);
        type(login, R.id.phoneEditText, phone);
        Auth.tap(login.findViewById(R.id.loginButton));
        LoginOtpActivity otp = (LoginOtpActivity) Auth.follow(login, LoginOtpActivity.class);
        TextView resend = otp.findViewById(R.id.resendOtpTextView);
        assertFalse(resend.isEnabled());
        String first = server.lastOtp(phone);

        // Advances the main looper's clock past the 60-second wait, so the countdown ends without
        // real waiting.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals(otp.getString(R.string.resend_otp), resend.getText().toString());
        Auth.tap(resend);
        Auth.waitForToast("OTP sent successfully");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // One more second shows that the countdown text has replaced the resend label again.
        assertNotEquals("the wait starts again", otp.getString(R.string.resend_otp), resend.getText().toString());
        assertFalse("no resend while the wait runs", resend.isEnabled());
        String second = server.lastOtp(phone);
        // The server may send the same code twice; only when the two differ can the test show that
        // the first code is no longer accepted.
        if (!first.equals(second)) {
            type(otp, R.id.otpEditText, first);
            Auth.waitForToast("Invalid OTP");
        }
        type(otp, R.id.otpEditText, second);
        Auth.leadsTo(otp, MainActivity.class);
    }
}

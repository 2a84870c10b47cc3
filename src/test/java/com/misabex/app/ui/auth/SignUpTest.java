/*
 * Walks through sign-up from the login screen. form opens SignUpActivity through the login
 * screen's button and fills every field. The sign-up tap leads to SignupOtpActivity, and entering
 * the code the server recorded creates the account and opens the home screen. The created user is
 * then read back through the API with the stored userId and compared with what was typed. The
 * other tests check the form's field-by-field validation and the server's refusals at each step.
 * Each account uses a fresh phone number, so accounts from different tests never share a number.
 */
package com.misabex.app.ui.auth;

import static com.misabex.app.ui.auth.Auth.error;
import static com.misabex.app.ui.auth.Auth.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.TextView;

import com.misabex.app.Screens;
import com.misabex.app.TestServer;
import com.misabex.app.Users;
import com.misabex.app.model.User;
import com.misabex.app.ui.activity.LoginActivity;
import com.misabex.app.ui.activity.MainActivity;
import com.misabex.app.ui.activity.SignUpActivity;
import com.misabex.app.ui.activity.SignupOtpActivity;

import in.misabex.app.R;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.MockServer;

/** Signing up from the login screen with a one-time code, against the stand-in server; then
 *  the form's checks and what the server refuses. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    /**
     * Kept for the whole class so tests can read the last code it sent to a number.
     */
    static MockServer server;

    @BeforeClass
    public static void server() {
        server = TestServer.get();
    }

    @Before
    public void newProcess() {
        // A new WorkManager for each test, so work scheduled by an earlier test's home screen is
        // not seen.
        Auth.newWorkManager();
    }

    /** The login screen's sign-up button opens the form, filled in as a new user would. */
    private static SignUpActivity form(String first, String email, String phone, String referral) throws Exception {
        LoginActivity login = (LoginActivity) Auth.start(LoginActivity.class);
        Auth.tap(login.findViewById(R.id.signUpButton));
        SignUpActivity form = (SignUpActivity) Auth.follow(login, SignUpActivity.class);
        type(form, R.id.firstNameEditText, first);
        // The last name is the same for every form, so each expected full name ends with it.
        type(form, R.id.lastNameEditText, "Iyer");
        type(form, R.id.emailEditText, email);
        type(form, R.id.phoneEditText, phone);
        // The referral field is typed even when empty, so every form starts from known values.
        type(form, R.id.referralCodeEditText, referral);
        return form;
    }

    @Test
    public void signUpSendsTheCodeThenCreatesTheUserAndLogsIn() throws Exception {
        String phone = Users.newPhone();
        String email = "neha" + phone + "@example.com";
        // The first name is padded with spaces; the stored name and the server's first name come
        // back without them.
        SignUpActivity form = form(" Neha ", email, phone, "");
        Auth.tap(form.findViewById(R.id.signUpButton));
        SignupOtpActivity otp = (SignupOtpActivity) Auth.follow(form, SignupOtpActivity.class);
        // This OTP screen shows the prefix string, a space and then the bare number.
        assertEquals(otp.getString(R.string.mobile_number_prefix) + " " + phone,
                ((TextView) otp.findViewById(R.id.phoneNumberTextView)).getText().toString());

        type(otp, R.id.otpEditText, server.lastOtp(phone));
        Auth.follow(otp, MainActivity.class);
        assertTrue(otp.isFinishing());
        // showedToast looks at every toast shown so far, not only the latest one.
        assertTrue(ShadowToast.showedToast(otp.getString(R.string.success_message_signup)));

        SharedPreferences prefs = Auth.prefs();
        // The trimmed first name, a space and the fixed last name.
        assertEquals("Neha Iyer", prefs.getString("userName", null));
        assertFalse(prefs.getString("refreshToken", "").isEmpty());
        assertTrue(prefs.getLong("authTokenExpiry", 0L) > System.currentTimeMillis());
        String userId = prefs.getString("userId", "");
        User user = Users.api(Auth.app()).getUser(userId).execute().body().getPayload();
        assertEquals("Neha", user.getFirstName());
        assertEquals("Iyer", user.getLastName());
        assertEquals(email, user.getEmail());
        assertEquals(phone, user.getMobile());
    }

    /** Name, then e-mail, then phone: the first that fails is marked and nothing is sent; the
     *  terms box gates the button; "sign in" goes back. */
    @Test
    public void formIsCheckedFieldByField() throws Exception {
        String phone = Users.newPhone();
        // All three fields are invalid at once; each tap reports only the first field that fails,
        // so they are corrected one at a time.
        SignUpActivity form = form("  ", "not-an-email", "98765", "");
        Auth.tap(form.findViewById(R.id.signUpButton));
        assertEquals(form.getString(R.string.error_message_empty_name), String.valueOf(error(form, R.id.firstNameEditText)));
        assertTrue(form.findViewById(R.id.firstNameEditText).hasFocus());
        // The e-mail is invalid yet has no error, which shows that checking stops at the first
        // failure.
        assertNull(error(form, R.id.emailEditText));

        type(form, R.id.firstNameEditText, "Neha");
        Auth.tap(form.findViewById(R.id.signUpButton));
        assertEquals(form.getString(R.string.error_message_invalid_email), String.valueOf(error(form, R.id.emailEditText)));
        assertNull(error(form, R.id.phoneEditText));

        type(form, R.id.emailEditText, "neha" + phone + "@example.com");
        Auth.tap(form.findViewById(R.id.signUpButton));
        assertEquals(form.getString(R.string.error_message_phone_number), String.valueOf(error(form, R.id.phoneEditText)));
        assertTrue(form.findViewById(R.id.phoneEditText).hasFocus());
        // Any posted work runs first, so the check below would see an activity started late.
        Screens.settle();
        assertNull("nothing was sent", Shadows.shadowOf(form).getNextStartedActivity());

        ((CheckBox) form.findViewById(R.id.agreeTermsRadioButton)).setChecked(false);
        // With the terms box unchecked the sign-up button is disabled; the box is checked again on
        // the next line.
        assertFalse(form.findViewById(R.id.signUpButton).isEnabled());
        ((CheckBox) form.findViewById(R.id.agreeTermsRadioButton)).setChecked(true);
        Auth.tap(form.findViewById(R.id.signIn));
        // The sign-in link finishes the form, leaving the login screen beneath it.
        assertTrue("back to login", form.isFinishing());
    }

    /** A taken number is refused before a code is sent; a wrong code or an unknown referral code
     *  at the last step; each with the server's message. A new code can be asked for. */
    @Test
    public void refusalsShowTheServersMessage() throws Exception {
        String taken = Users.newPhone();
        Users.signUp(Auth.app(), "Kiran", taken, null);
        // The number was registered just above while the e-mail is new, so the refusal can only be
        // about the number.
        SignUpActivity form = form("Neha", "neha" + taken + "@example.com", taken, "");
        Auth.tap(form.findViewById(R.id.signUpButton));
        Auth.waitForToast("Mobile number is already registered");
        // The refusal comes before any code is sent: the button is usable again and no OTP screen
        // starts.
        assertTrue(form.findViewById(R.id.signUpButton).isEnabled());
        assertNull(Shadows.shadowOf(form).getNextStartedActivity());

        String phone = Users.newPhone();
        // An unknown referral code passes the form and is refused only when the code is verified,
        // at the last step.
        form = form("Neha", "neha" + phone + "@example.com", phone, "NOPE0000");
        Auth.tap(form.findViewById(R.id.signUpButton));
        SignupOtpActivity otp = (SignupOtpActivity) Auth.follow(form, SignupOtpActivity.class);
        type(otp, R.id.otpEditText, server.lastOtp(phone));
        Auth.waitForToast("Invalid referral code");
        assertTrue(otp.findViewById(R.id.verifyOtpButton).isEnabled());
        // Closing the OTP screen leaves the same form, whose fields are kept.
        otp.finish();

        // Only the referral code is cleared; the same number can be used again because the refused
        // attempt created no account.
        type(form, R.id.referralCodeEditText, "");
        Auth.tap(form.findViewById(R.id.signUpButton));
        otp = (SignupOtpActivity) Auth.follow(form, SignupOtpActivity.class);
        String code = server.lastOtp(phone);
        // A code that cannot be the real one: "0000", or "1111" when the real code is "0000".
        type(otp, R.id.otpEditText, code.equals("0000") ? "1111" : "0000");
        Auth.waitForToast("Invalid OTP");
        assertFalse(Auth.prefs().contains("token"));

        TextView resend = otp.findViewById(R.id.resendOtpTextView);
        assertFalse(resend.isEnabled());
        // Moves the clock past the 60-second wait so the resend link can be tapped.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        Auth.tap(resend);
        Auth.waitForToast("OTP sent successfully");
        // The code sent by the resend, which is the one the server now expects.
        type(otp, R.id.otpEditText, server.lastOtp(phone));
        Auth.leadsTo(otp, MainActivity.class);
        // The account signed in is the one for this phone.
        assertEquals(phone, Users.api(Auth.app()).getUser(Auth.prefs().getString("userId", "")).execute().body().getPayload().getMobile());
    }
}

/*
 * Drives the password-reset screen under Robolectric against the server that TestServer.get
 * prepares once for the class. open starts the screen by an explicit intent. reset types an
 * address, taps the button and waits until a snackbar appears. snackbar reads that snackbar's text
 * and ok taps its action. The first test resets a freshly signed-up account and then proves
 * through the API that its old password stops working; the second checks the local e-mail
 * validation and then an address no account has.
 */
package com.misabex.app.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.misabex.app.Screens;
import com.misabex.app.TestServer;
import com.misabex.app.Users;
import com.misabex.app.ui.activity.ForgotPasswordActivity;

import in.misabex.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The password reset screen, which nothing in the app starts but the manifest registers,
 *  started as the system would; then its e-mail check and an unknown address. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    @BeforeClass
    public static void server() {
        // Called only so the shared server is running before any screen sends a request; its
        // return value is not needed here.
        TestServer.get();
    }

    private static Activity open() throws Exception {
        return Screens.open(new Intent(Auth.app(), ForgotPasswordActivity.class));
    }

    /** The text of the snackbar the screen shows, or null while none is shown. */
    private static String snackbar(Activity a) {
        // The view is looked up from the decor view, not from the activity's content, because that
        // is where the snackbar's views are found.
        TextView text = a.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        // A snackbar view that exists but is not shown counts as none, so a dismissed snackbar
        // reads as null.
        return text == null || !text.isShown() ? null : text.getText().toString();
    }

    private static void ok(Activity a) {
        TextView action = a.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action);
        // The label is checked before the tap, so a snackbar with some other action fails the test
        // instead of being clicked.
        assertEquals(a.getString(R.string.ok), action.getText().toString());
        Auth.tap(action);
    }

    private static String reset(Activity a, String email) throws InterruptedException {
        ((EditText) a.findViewById(R.id.emailEditText)).setText(email);
        Auth.tap(a.findViewById(R.id.resetPasswordButton));
        // The answer comes from the server, so this waits for the snackbar; the text is read again
        // after the wait because the lambda only reports whether one is shown.
        Screens.waitFor(() -> snackbar(a) != null);
        return snackbar(a);
    }

    @Test
    public void resetSendsANewPassword() throws Exception {
        String phone = Users.newPhone();
        Users.signUp(Auth.app(), "Kiran", phone, null);
        // The phone is new for each run, so this address can match only the account created on the
        // line above.
        String email = "kiran" + phone + "@example.com";
        Activity screen = open();

        assertEquals("A new password has been sent to " + email, reset(screen, email));
        assertTrue(screen.findViewById(R.id.resetPasswordButton).isEnabled());
        JsonObject old = new JsonObject();
        old.addProperty("email", phone);
        old.addProperty("password", "secret12");
        // The phone and the password the account was created with must now be refused; a false
        // status from the server proves the reset replaced the password.
        assertFalse("the old password is replaced", Users.api(Auth.app()).login(old).execute().body().getStatus());
        ok(screen);
        // After a successful reset, OK finishes the screen; compare the refusal case below, where
        // it does not.
        assertTrue("OK leads back", screen.isFinishing());
    }

    @Test
    public void emailIsCheckedAndAnUnknownOneIsRefused() throws Exception {
        Activity screen = open();
        EditText field = screen.findViewById(R.id.emailEditText);
        field.setText("kiran@");
        Auth.tap(screen.findViewById(R.id.resetPasswordButton));
        // The check is local, so settling the looper is enough and no server wait is needed; the
        // null snackbar then shows that no request was answered.
        Screens.settle();
        assertEquals(screen.getString(R.string.error_message_invalid_email), String.valueOf(field.getError()));
        assertTrue(field.hasFocus());
        assertNull("nothing was sent", snackbar(screen));

        // A fresh phone makes an address that no account can have, so the server answers with the
        // not-found message.
        assertEquals(screen.getString(R.string.error_message_user_not_found), reset(screen, "nobody" + Users.newPhone() + "@example.com"));
        View button = screen.findViewById(R.id.resetPasswordButton);
        assertTrue(button.isEnabled());
        ok(screen);
        assertFalse("the user stays to correct the address", screen.isFinishing());
    }
}

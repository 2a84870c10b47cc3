package base;

import com.misabex.app.ui.activity.LoginOtpActivity;
import com.poovam.pinedittextfield.PinField;

/**
 * Verifies the login code as soon as every box of the pin field is filled.
 */
public final class PinCompleteListener implements PinField.OnTextCompleteListener {
    public final LoginOtpActivity activity;

    public PinCompleteListener(LoginOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTextComplete(String enteredText) {
        activity.verifyOtp();
        // true hides the keyboard.
        return true;
    }
}

package base;

import com.misabex.app.ui.activity.SignupOtpActivity;
import com.poovam.pinedittextfield.PinField;

/**
 * Submits the sign-up with the code as soon as every box of the pin field is filled.
 */
public final class OtpCompleteListener implements PinField.OnTextCompleteListener {
    public final SignupOtpActivity activity;

    public OtpCompleteListener(SignupOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTextComplete(String enteredText) {
        activity.submitOtp();
        // true hides the keyboard.
        return true;
    }
}

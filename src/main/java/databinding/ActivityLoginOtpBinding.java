package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.poovam.pinedittextfield.SquarePinField;

/**
 * View binding of activity_login_otp, the code step of login. The views are held by LoginOtpBinding,
 * the name the dispatchers give this binding.
 */
public final class ActivityLoginOtpBinding extends LoginOtpBinding {

    public ActivityLoginOtpBinding(LinearLayout root, LinearLayout logoLayout, SquarePinField otpEditText, TextView phoneNumberTextView, TextView resendOtpTextView, AppCompatButton verifyButton) {
        super(root, logoLayout, otpEditText, phoneNumberTextView, resendOtpTextView, verifyButton);
    }
}

package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.poovam.pinedittextfield.SquarePinField;

/**
 * View binding of activity_login_otp, the code step of login.
 */
public final class ActivityLoginOtpBinding {
    public final LinearLayout root;
    public final LinearLayout logoLayout;
    public final SquarePinField otpEditText;
    public final TextView phoneNumberTextView;
    public final TextView resendOtpTextView;
    // The verifyOtpButton view
    public final AppCompatButton verifyButton;

    public ActivityLoginOtpBinding(LinearLayout root, LinearLayout logoLayout, SquarePinField otpEditText, TextView phoneNumberTextView, TextView resendOtpTextView, AppCompatButton verifyButton) {
        this.root = root;
        this.logoLayout = logoLayout;
        this.otpEditText = otpEditText;
        this.phoneNumberTextView = phoneNumberTextView;
        this.resendOtpTextView = resendOtpTextView;
        this.verifyButton = verifyButton;
    }

    public LinearLayout getRoot() {
        return root;
    }
}

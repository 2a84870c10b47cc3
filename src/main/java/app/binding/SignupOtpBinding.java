/*
 * Holds the code step's views: a SquarePinField for the code, the phone number text, the resend
 * text and the verify button, inside a LinearLayout root that getRoot returns.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.poovam.pinedittextfield.SquarePinField;

/**
 * View binding of activity_verify_otp, the code step of sign-up.
 */
public final class SignupOtpBinding {
    public final LinearLayout root;
    public final SquarePinField otpEditText;
    public final TextView phoneNumberTextView;
    public final TextView resendOtpTextView;
    // The verifyOtpButton view
    public final AppCompatButton verifyButton;

    /**
     * phoneNumberTextView and resendOtpTextView are both TextViews, so their argument order must
     * be kept.
     */
    public SignupOtpBinding(LinearLayout root, SquarePinField otpEditText, TextView phoneNumberTextView, TextView resendOtpTextView, AppCompatButton verifyButton) {
        this.root = root;
        this.otpEditText = otpEditText;
        this.phoneNumberTextView = phoneNumberTextView;
        this.resendOtpTextView = resendOtpTextView;
        this.verifyButton = verifyButton;
    }

    public LinearLayout getRoot() {
        return root;
    }
}

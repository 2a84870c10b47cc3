package bindings;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of activity_forgot_password. The trailing constructor argument is the layout kind
 * of the shared binding shape this was built with (6 for this layout).
 */
public final class ActionBinder {
    public final int kind;
    public final LinearLayout root;
    public final TextInputEditText emailEditText;
    public final LinearLayout logoLayout;
    // The resetPasswordButton view
    public final AppCompatButton submitButton;

    public ActionBinder(LinearLayout root, TextInputEditText emailEditText, LinearLayout logoLayout, AppCompatButton submitButton, int kind) {
        this.kind = kind;
        this.root = root;
        this.emailEditText = emailEditText;
        this.logoLayout = logoLayout;
        this.submitButton = submitButton;
    }

    public LinearLayout getRoot() {
        return root;
    }
}

/*
 * End-icon delegate for a password toggle on a text field. It holds the attached EditText and
 * reports the eye icon, content description and click listener to its EndIconDelegate base. It
 * treats the password as visible whenever no PasswordTransformationMethod is applied. setEditText
 * and refreshEndIcon both call updateIconState so the icon tracks the current field.
 */
package app.textinput;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import in.misabex.app.R;

public final class PasswordToggleEndIconDelegate extends EndIconDelegate {
    public EditText editText;
    public int iconResId = R.drawable.design_password_eye;

    public final PasswordToggleClickListener iconClickListener = new PasswordToggleClickListener(this, 1);

    @Override
    public final void setUpPasswordTransform() {
        TextView textView = this.editText;
        // Only password input types start out masked
        if (textView != null && (textView.getInputType() == 16 || textView.getInputType() == 128 || textView.getInputType() == 144 || textView.getInputType() == 224)) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    public PasswordToggleEndIconDelegate(android.widget.LinearLayout layout, int passwordIconResId) {
        super(layout);
        // A zero resource id means none was given, so the default eye drawable stays.
        if (passwordIconResId != 0) {
            iconResId = passwordIconResId;
        }
    }

    @Override
    public final int getContentDescriptionResId() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final int getIconResId() {
        return iconResId;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return iconClickListener;
    }

    @Override
    public final boolean isIconCheckable() {
        return true;
    }

    @Override
    public final boolean isPasswordVisible() {
        TextView textView = this.editText;
        // With no EditText attached this reports true, since nothing is masked.
        return !(textView != null && (textView.getTransformationMethod() instanceof PasswordTransformationMethod));
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        updateIconState();
    }

    @Override
    public final void refreshEndIcon() {
        updateIconState();
    }

    @Override
    public final void restorePasswordTransform() {
        TextView textView = this.editText;
        if (textView != null) {
            // Unlike setUpPasswordTransform, this masks the field whatever its input type.
            textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}

package app.textinput;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;

import in.misabex.app.R;

/**
 * Stand-in for com.google.android.material.textfield.EndIconDelegate (material 1.11.0), which is
 * package-private there, as is the EndCompoundLayout it takes (here its LinearLayout). Members
 * under the names PasswordToggleEndIconDelegate uses: setUpPasswordTransform = setUp,
 * restorePasswordTransform = tearDown, getIconResId = getIconDrawableResId,
 * getContentDescriptionResId = getIconContentDescriptionResId, isPasswordVisible = isIconChecked,
 * setEditText = onEditTextAttached, refreshEndIcon = beforeEditTextChanged, updateIconState =
 * refreshIconState.
 */
public abstract class EndIconDelegate {
    public final LinearLayout endLayout;
    public final CheckableImageButton endIconView;

    public EndIconDelegate(LinearLayout endLayout) {
        this.endLayout = endLayout;
        this.endIconView = endLayout.findViewById(R.id.text_input_end_icon);
    }

    public void setUpPasswordTransform() {
    }

    public void restorePasswordTransform() {
    }

    public int getIconResId() {
        return 0;
    }

    public int getContentDescriptionResId() {
        return 0;
    }

    public boolean isIconCheckable() {
        return false;
    }

    public boolean isPasswordVisible() {
        return false;
    }

    public View.OnClickListener getOnIconClickListener() {
        return null;
    }

    public void setEditText(EditText editText) {
    }

    public void refreshEndIcon() {
    }

    /**
     * Brings the end icon's checked state in line with isPasswordVisible.
     */
    public final void updateIconState() {
        if (endIconView != null && isIconCheckable() && endIconView.isChecked() != isPasswordVisible()) {
            endIconView.setChecked(!endIconView.isChecked());
        }
    }
}

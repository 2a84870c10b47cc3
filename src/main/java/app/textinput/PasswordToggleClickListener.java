package app.textinput;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

/**
 * Shared click handler. The action picks the branch: 1 the eye icon of
 * PasswordToggleEndIconDelegate, 4 the OK of ForgotPasswordActivity's snackbar (closes the
 * screen), 6 DevicesFragment's and 8 PreScheduleSummaryFragment's toolbar back, 7 HomeFragment's
 * toolbar menu icon (opens the drawer around the screen).
 */
public final class PasswordToggleClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public PasswordToggleClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 1: {
                PasswordToggleEndIconDelegate delegate = (PasswordToggleEndIconDelegate) target;
                EditText editText = delegate.editText;
                if (editText == null) {
                    return;
                }
                // The cursor stays where it was when the text switches between masked and plain.
                int selection = editText.getSelectionEnd();
                if (!delegate.isPasswordVisible()) {
                    editText.setTransformationMethod(null);
                } else {
                    editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (selection >= 0) {
                    editText.setSelection(selection);
                }
                delegate.updateIconState();
                return;
            }
            case 4:
                ((Activity) target).finish();
                return;
            case 7:
                for (ViewParent parent = v.getParent(); parent != null; parent = parent.getParent()) {
                    if (parent instanceof DrawerLayout) {
                        ((DrawerLayout) parent).openDrawer(GravityCompat.START);
                        return;
                    }
                }
                return;
            default:
                ((Fragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }
}

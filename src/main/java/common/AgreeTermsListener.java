/*
 * Attached to the terms checkbox of SignUpActivity, it copies each new checked state onto the
 * binding's sign-up button.
 */
package common;

import android.widget.CompoundButton;

import app.binding.ActivityLoginBinding;

import com.misabex.app.ui.activity.SignUpActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the sign-up button enabled exactly while the terms box is checked.
 */
public final class AgreeTermsListener implements CompoundButton.OnCheckedChangeListener {
    public final SignUpActivity activity;

    public AgreeTermsListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ActivityLoginBinding binding = activity.binding;
        // The Kotlin lateinit check: a change that fires before the activity sets binding throws
        // an exception naming "binding", and the throw null after it is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.signUpButton.setEnabled(isChecked);
    }
}

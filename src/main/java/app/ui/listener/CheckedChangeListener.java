/*
 * One listener class serves two screens. It chooses its behavior from the kind fixed at
 * construction and acts on the target it was given.
 */
package app.ui.listener;

import com.google.android.material.internal.MaterialCheckable;

import android.widget.CompoundButton;

import app.binding.ActivityLoginBinding;

import com.google.android.material.chip.Chip;
import com.misabex.app.ui.activity.LoginActivity;

import java.lang.reflect.Field;
import kotlin.jvm.internal.Intrinsics;


// Kind 0 forwards a Chip's checked changes to its listeners; any other kind enables the login screen's button.
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The target is cast at use: kind 0 needs a Chip and any other kind needs a LoginActivity,
     * otherwise a ClassCastException is thrown.
     */
    public final Object target;
    public final int kind;

    @Override
    public void onCheckedChanged(final CompoundButton view, final boolean selected) {
        switch(this.kind) {
            case 0:
                final Chip chip = (Chip)this.target;
                // The internal listener is notified before the public one, and each is skipped
                // when its field holds null.
                final MaterialCheckable.OnCheckedChangeListener<Chip> internalListener = (MaterialCheckable.OnCheckedChangeListener<Chip>) chipField(chip, "onCheckedChangeListenerInternal");
                if(internalListener != null) {
                    internalListener.onCheckedChanged(chip, selected);
                }
                final CompoundButton.OnCheckedChangeListener compoundButton = (CompoundButton.OnCheckedChangeListener) chipField(chip, "onCheckedChangeListener");
                if(compoundButton != null) {
                    // Passes the CompoundButton received, not the chip, to the public listener.
                    compoundButton.onCheckedChanged(view, selected);
                    break;
                }
                break;
            default:
                final LoginActivity activity = (LoginActivity)this.target;
                final int defaultInt = LoginActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final ActivityLoginBinding binding = activity.binding;
                // Fails if the activity has not created its binding yet.
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Checking the box enables the login button and unchecking it disables the button.
                binding.loginButton.setEnabled(selected);
        }
    }

    /** Chip keeps both listeners in private fields with no getters, so they are read by name. */
    private static Object chipField(Chip chip, String name) {
        try {
            // Only fields declared on Chip itself are found. If a name is absent, the reflective
            // error is rethrown as an IllegalStateException.
            Field field = Chip.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(chip);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public CheckedChangeListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}

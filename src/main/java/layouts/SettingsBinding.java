package layouts;

import android.widget.LinearLayout;

/**
 * View binding of fragment_settings, which has only its toolbar under the root.
 */
public final class SettingsBinding {
    public final LinearLayout root;

    public SettingsBinding(LinearLayout root) {
        this.root = root;
    }

    public LinearLayout getRoot() {
        return root;
    }
}

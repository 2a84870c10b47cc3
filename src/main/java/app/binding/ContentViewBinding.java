package app.binding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Views of a layout whose screen uses only one view besides the root: the confirm-order
 * animation (fragment_confirm_order) or the notifications error text (fragment_notifications).
 */
public final class ContentViewBinding {
    public final View root;
    public final View view;

    public ContentViewBinding(ViewGroup root, View view) {
        this.root = root;
        this.view = view;
    }

    public View getRoot() {
        return root;
    }
}

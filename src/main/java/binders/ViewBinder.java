package binders;

import android.widget.LinearLayout;

/**
 * View binding of fragment_rewards. The trailing constructor argument is the layout kind of the
 * shared binding shape this was built with (13 for this layout).
 */
public final class ViewBinder {
    public final int kind;
    public final LinearLayout root;

    public ViewBinder(LinearLayout root, int kind) {
        this.kind = kind;
        this.root = root;
    }

    public LinearLayout getRoot() {
        return root;
    }
}

package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of fragment_notifications: the root and the text shown when there is nothing to
 * list.
 */
public final class NotificationsBinding {
    public final LinearLayout root;
    public final TextView error;

    public NotificationsBinding(LinearLayout root, TextView error) {
        this.root = root;
        this.error = error;
    }

    public LinearLayout getRoot() {
        return root;
    }
}

package menu;

import android.view.View;

/**
 * View binding of a row included in the profile screen (MenuBinding slots 5 to 11): only its
 * root; MenuBinding binds it and keeps nothing.
 */
public final class ViewBinder {
    public final View root;

    private ViewBinder(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public static ViewBinder bind(View view) {
        return new ViewBinder(view);
    }
}

package app.view;

import android.view.View;

/**
 * Binding of a layout included into a data-binding layout without views of its own that the
 * including screen reads: bindIncludedLayout is its bind(View) and keeps only the included root.
 */
public final class ViewBinder {
    public final View root;

    private ViewBinder(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public static ViewBinder bindIncludedLayout(View view) {
        return new ViewBinder(view);
    }
}

package rating;

import android.view.View;

/**
 * View binding of the rating row include (ratingLayout). The screens that include it only bind it
 * to require the include; nothing inside is read.
 */
public final class ActionBinder {
    public final View rootView;

    private ActionBinder(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return rootView;
    }

    public static ActionBinder bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ActionBinder(view);
    }
}

package app.action;

import android.view.View;

/**
 * The OK action of an error snackbar. The snackbar dismisses itself when its action is tapped, so
 * there is nothing more to do.
 */
public final class OkClickListener implements View.OnClickListener {
    public static final OkClickListener INSTANCE = new OkClickListener();

    private OkClickListener() {
    }

    @Override
    public void onClick(View view) {
    }
}

/*
 * Holds the location failure screen's views: the error message text and the done, enable-GPS and
 * permission buttons inside a ConstraintLayout root, which getRoot returns. The constructor only
 * stores each view.
 */
package app.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_location_tracking_failure: the message and the three actions.
 */
public final class LocationTrackingFailureBinding {
    public final ConstraintLayout root;
    public final AppCompatButton doneButton;
    public final AppCompatButton enableGpsButton;
    public final TextView errorMessage;
    public final AppCompatButton permissionButton;

    /**
     * All three buttons share the AppCompatButton type, so the argument order (done, enable GPS,
     * message, permission) must be kept or the wrong button is bound.
     */
    public LocationTrackingFailureBinding(ConstraintLayout root, AppCompatButton doneButton, AppCompatButton enableGpsButton, TextView errorMessage, AppCompatButton permissionButton) {
        this.root = root;
        this.doneButton = doneButton;
        this.enableGpsButton = enableGpsButton;
        this.errorMessage = errorMessage;
        this.permissionButton = permissionButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}

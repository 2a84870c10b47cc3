package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of activity_forgot_password. The trailing constructor argument is the layout kind
 * of the shared binding shape this was built with (6 for this layout; 7 is an
 * item_booking_timeline row, see the second constructor).
 */
public final class ActionBinder {
    public final int kind;
    public final LinearLayout root;
    public final TextInputEditText emailEditText;
    public final LinearLayout logoLayout;
    // The resetPasswordButton view
    public final AppCompatButton submitButton;

    public ActionBinder(LinearLayout root, TextInputEditText emailEditText, LinearLayout logoLayout, AppCompatButton submitButton, int kind) {
        this.kind = kind;
        this.root = root;
        this.emailEditText = emailEditText;
        this.logoLayout = logoLayout;
        this.submitButton = submitButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /*
     * Kind 7, an item_booking_timeline row: the date and title texts and the TimelineView. The
     * forgot-password fields stay null.
     */
    public View textTimelineDate;
    public View textTimelineTitle;
    public View timeline;

    public ActionBinder(LinearLayout root, View textTimelineDate, View textTimelineTitle, View timeline, int kind) {
        this.kind = kind;
        this.root = root;
        this.emailEditText = null;
        this.logoLayout = null;
        this.submitButton = null;
        this.textTimelineDate = textTimelineDate;
        this.textTimelineTitle = textTimelineTitle;
        this.timeline = timeline;
    }
}

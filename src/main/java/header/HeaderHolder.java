/*
 * Wraps the add-instructions layout: bind finds the instructions field under the given view, casts
 * that view to LinearLayout as the root, and throws NullPointerException when the field is absent.
 */
package header;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBindings;

import in.misabex.app.R;

/**
 * View binding of the add-instructions include (addInstructions): the instructions field the user
 * types notes for the technician into.
 */
public final class HeaderHolder {
    public final LinearLayout rootView;
    public final View instructionsInput;

    /**
     * The constructor is private, so bind is the only way to build a holder, and every holder has
     * a non-null instructions field.
     */
    private HeaderHolder(LinearLayout rootView, AppCompatEditText instructionsInput) {
        this.rootView = rootView;
        this.instructionsInput = instructionsInput;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static HeaderHolder bind(View view) {
        AppCompatEditText instructionsInput = ViewBindings.findChildViewById(view, R.id.instructionsInput);
        if (instructionsInput == null) {
            // The message names the missing view by its resource name, which getResourceName looks
            // up from R.id.instructionsInput.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.instructionsInput)));
        }
        return new HeaderHolder((LinearLayout) view, instructionsInput);
    }
}

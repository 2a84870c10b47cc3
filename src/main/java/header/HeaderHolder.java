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
    public final View instructionsEditText;

    private HeaderHolder(LinearLayout rootView, AppCompatEditText instructionsEditText) {
        this.rootView = rootView;
        this.instructionsEditText = instructionsEditText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static HeaderHolder bind(View view) {
        AppCompatEditText instructionsEditText = ViewBindings.findChildViewById(view, R.id.instructionsEditText);
        if (instructionsEditText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.instructionsEditText)));
        }
        return new HeaderHolder((LinearLayout) view, instructionsEditText);
    }
}

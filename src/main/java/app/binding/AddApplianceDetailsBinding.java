/*
 * Gives the add-appliance details step typed access to its form views: the model, variant and
 * weight text fields, the star rating spinner and the submit button, plus the included progress
 * row. All references are fixed at construction, and getRoot returns the LinearLayout that hosts
 * them.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;

import app.viewbinding.FormFieldHolder;

/**
 * View binding of fragment_add_appliance_details, the second step of adding an appliance.
 */
public final class AddApplianceDetailsBinding {
    public final LinearLayout root;
    // The included two-step progress row
    public final FormFieldHolder addDetailsProgress;
    public final EditText modelEditText;
    public final Spinner starRatingSpinner;
    public final AppCompatButton submitButton;
    public final EditText variantEditText;
    public final EditText weightEditText;

    public AddApplianceDetailsBinding(LinearLayout root, FormFieldHolder addDetailsProgress, EditText modelEditText, Spinner starRatingSpinner, AppCompatButton submitButton, EditText variantEditText, EditText weightEditText) {
        this.root = root;
        this.addDetailsProgress = addDetailsProgress;
        this.modelEditText = modelEditText;
        this.starRatingSpinner = starRatingSpinner;
        this.submitButton = submitButton;
        this.variantEditText = variantEditText;
        this.weightEditText = weightEditText;
    }

    /**
     * Root to return as the screen's content view.
     */
    public LinearLayout getRoot() {
        return root;
    }
}

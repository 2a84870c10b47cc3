/*
 * Finds the document step's nine views under the inflated root and wraps them, failing fast with
 * the missing id's name. inflate hands a fresh layout to bind, and bind looks the views up one at
 * a time. The constructor stores each view in its own field and also passes them on, in the same
 * order, to the ApplianceDocumentsBinding constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.util.AppUtils;
import app.viewbinding.FormFieldHolder;

import in.misabex.app.R;

/**
 * View binding of fragment_add_appliance_documents, the first step of adding an appliance:
 * purchase date, warranty status and the two document buttons. The dispatchers read the same views
 * through ApplianceDocumentsBinding and ToolbarViews (kind 1), which it extends.
 */
public final class FragmentAddApplianceDocumentsBinding extends ApplianceDocumentsBinding {
    public final LinearLayout root;
    public final FormFieldHolder addDetailsProgress;
    public final TextView invoiceButtonText;
    public final AppCompatButton nextButton;
    public final EditText purchaseDateEditText;
    public final LinearLayout purchaseInvoiceButtonLayout;
    public final LinearLayout uploadWarrantyCardButtonLayout;
    public final TextView warrantyButtonText;
    public final Spinner warrantyStatusSpinner;

    /**
     * The same views are kept here under their layout ids and handed to the superclass, so callers
     * typed as either class are given these views at construction.
     */
    public FragmentAddApplianceDocumentsBinding(LinearLayout root, FormFieldHolder addDetailsProgress, TextView invoiceButtonText, AppCompatButton nextButton, EditText purchaseDateEditText, LinearLayout purchaseInvoiceButtonLayout, LinearLayout uploadWarrantyCardButtonLayout, TextView warrantyButtonText, Spinner warrantyStatusSpinner) {
        super(root, addDetailsProgress, invoiceButtonText, nextButton, purchaseDateEditText, purchaseInvoiceButtonLayout, uploadWarrantyCardButtonLayout, warrantyButtonText, warrantyStatusSpinner);
        this.root = root;
        this.addDetailsProgress = addDetailsProgress;
        this.invoiceButtonText = invoiceButtonText;
        this.nextButton = nextButton;
        this.purchaseDateEditText = purchaseDateEditText;
        this.purchaseInvoiceButtonLayout = purchaseInvoiceButtonLayout;
        this.uploadWarrantyCardButtonLayout = uploadWarrantyCardButtonLayout;
        this.warrantyButtonText = warrantyButtonText;
        this.warrantyStatusSpinner = warrantyStatusSpinner;
    }

    /**
     * With a null parent and attachToRoot false, the root is returned detached and the caller
     * attaches it.
     */
    public static FragmentAddApplianceDocumentsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_add_appliance_documents, null, false));
    }

    /**
     * Views are looked up in id order; the exception names the first one that is missing.
     */
    public static FragmentAddApplianceDocumentsBinding bind(View rootView) {
        // id always holds the view currently being looked up, so when a lookup returns null and
        // control falls through to the throw below, it names that view.
        int id = R.id.addDetailsProgress;
        View progress = AppUtils.findViewByIdRecursive(rootView, id);
        if (progress != null) {
            // addDetailsProgress is an included layout, so its found view is wrapped in its own
            // FormFieldHolder binding instead of being stored as a plain View.
            FormFieldHolder addDetailsProgress = FormFieldHolder.bind(progress);
            id = R.id.invoiceButtonText;
            TextView invoiceButtonText = (TextView) AppUtils.findViewByIdRecursive(rootView, id);
            if (invoiceButtonText != null) {
                id = R.id.nextButton;
                AppCompatButton nextButton = (AppCompatButton) AppUtils.findViewByIdRecursive(rootView, id);
                if (nextButton != null) {
                    id = R.id.purchaseDateEditText;
                    // Each result is cast to its expected type; a view of another type under that
                    // id throws ClassCastException rather than the missing-view exception.
                    EditText purchaseDateEditText = (EditText) AppUtils.findViewByIdRecursive(rootView, id);
                    if (purchaseDateEditText != null) {
                        id = R.id.purchaseInvoiceButtonLayout;
                        LinearLayout purchaseInvoiceButtonLayout = (LinearLayout) AppUtils.findViewByIdRecursive(rootView, id);
                        if (purchaseInvoiceButtonLayout != null) {
                            id = R.id.uploadWarrantyCardButtonLayout;
                            LinearLayout uploadWarrantyCardButtonLayout = (LinearLayout) AppUtils.findViewByIdRecursive(rootView, id);
                            if (uploadWarrantyCardButtonLayout != null) {
                                id = R.id.warrantyButtonText;
                                TextView warrantyButtonText = (TextView) AppUtils.findViewByIdRecursive(rootView, id);
                                if (warrantyButtonText != null) {
                                    id = R.id.warrantyStatusSpinner;
                                    Spinner warrantyStatusSpinner = (Spinner) AppUtils.findViewByIdRecursive(rootView, id);
                                    if (warrantyStatusSpinner != null) {
                                        // Reached only when all eight lookups succeed. The root
                                        // itself must be a LinearLayout, or the cast fails here.
                                        return new FragmentAddApplianceDocumentsBinding((LinearLayout) rootView, addDetailsProgress, invoiceButtonText, nextButton, purchaseDateEditText, purchaseInvoiceButtonLayout, uploadWarrantyCardButtonLayout, warrantyButtonText, warrantyStatusSpinner);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if nextButton is absent, id still equals R.id.nextButton and the message ends
        // with its full resource name, in package:id/nextButton form.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

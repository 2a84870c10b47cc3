package databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.binding.ToolbarViews;
import app.viewbinding.FormFieldHolder;

/**
 * The binding of fragment_add_appliance_documents under the name CallbackHandler gives it: the
 * kind-1 ToolbarViews, whose titleView is the invoice button text, subtitleView the warranty
 * button text and captionView the next button. AddApplianceDocumentsFragment holds it as
 * FragmentAddApplianceDocumentsBinding, a subclass with the views under their layout ids.
 */
public class ApplianceDocumentsBinding extends ToolbarViews {

    public ApplianceDocumentsBinding(LinearLayout root, FormFieldHolder addDetailsProgress, TextView invoiceButtonText, AppCompatButton nextButton, EditText purchaseDateEditText, LinearLayout purchaseInvoiceButtonLayout, LinearLayout uploadWarrantyCardButtonLayout, TextView warrantyButtonText, Spinner warrantyStatusSpinner) {
        super(root, addDetailsProgress, invoiceButtonText, nextButton, purchaseDateEditText, purchaseInvoiceButtonLayout, uploadWarrantyCardButtonLayout, warrantyButtonText, warrantyStatusSpinner);
    }
}

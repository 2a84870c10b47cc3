/*
 * Holds final references to the in-warranty step's views, set once in the constructor, so they can
 * be passed around as one object. getRoot returns the LinearLayout root, and the nested
 * StepIndicatorBinding carries the progress row's own views.
 */
package app.binding;

import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Views of fragment_in_warranty: the breadcrumb row, the step indicator, the purchase date and
 * serial number fields and the submit button. InWarrantyFragment looks the views up itself.
 */
public final class FragmentInWarrantyBinding {
    public final LinearLayout root;
    public final TextView brandNameTextView;
    public final TextView categoryNameTextView;
    public final TextView findSerialNumberTextView;
    public final HorizontalScrollView flowScrollView;
    public final TextView modelNumberTextView;
    public final EditText purchaseDateEditText;
    public final EditText serialNumberEditText;
    /**
     * An included layout, so it is a nested binding rather than a View.
     */
    public final StepIndicatorBinding serviceRequestProgress;
    public final TextView subCategoryTextView;
    public final AppCompatButton submitButton;

    /**
     * Arguments follow alphabetical id order. Because the TextView and EditText arguments share
     * types, a swap compiles anyway, so the order matters.
     */
    public FragmentInWarrantyBinding(LinearLayout root, TextView brandNameTextView, TextView categoryNameTextView, TextView findSerialNumberTextView, HorizontalScrollView flowScrollView, TextView modelNumberTextView, EditText purchaseDateEditText, EditText serialNumberEditText, StepIndicatorBinding serviceRequestProgress, TextView subCategoryTextView, AppCompatButton submitButton) {
        this.root = root;
        this.brandNameTextView = brandNameTextView;
        this.categoryNameTextView = categoryNameTextView;
        this.findSerialNumberTextView = findSerialNumberTextView;
        this.flowScrollView = flowScrollView;
        this.modelNumberTextView = modelNumberTextView;
        this.purchaseDateEditText = purchaseDateEditText;
        this.serialNumberEditText = serialNumberEditText;
        this.serviceRequestProgress = serviceRequestProgress;
        this.subCategoryTextView = subCategoryTextView;
        this.submitButton = submitButton;
    }

    /**
     * Root to return as the fragment's view.
     */
    public LinearLayout getRoot() {
        return root;
    }
}

/*
 * Keeps final references, set once in the constructor, to the warranty status step's views. These
 * are the same breadcrumb texts and step indicator as the in-warranty step, plus two buttons for
 * choosing in or out of warranty. getRoot returns the LinearLayout root.
 */
package app.binding;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Views of fragment_warranty_status: the breadcrumb row, the step indicator and the in-warranty
 * and out-of-warranty buttons. WarrantyStatusFragment looks the views up itself.
 */
public final class FragmentWarrantyStatusBinding {
    public final LinearLayout root;
    public final TextView brandNameTextView;
    public final TextView categoryNameTextView;
    public final HorizontalScrollView flowScrollView;
    public final AppCompatButton inWarrantyButton;
    public final TextView modelNumberTextView;
    public final AppCompatButton outOfWarrantyButton;
    /**
     * Nested binding of the included step indicator layout.
     */
    public final StepIndicatorBinding serviceRequestProgress;
    public final TextView subCategoryTextView;

    /**
     * Arguments follow alphabetical id order; the TextView and button arguments share types, so a
     * swap compiles silently.
     */
    public FragmentWarrantyStatusBinding(LinearLayout root, TextView brandNameTextView, TextView categoryNameTextView, HorizontalScrollView flowScrollView, AppCompatButton inWarrantyButton, TextView modelNumberTextView, AppCompatButton outOfWarrantyButton, StepIndicatorBinding serviceRequestProgress, TextView subCategoryTextView) {
        this.root = root;
        this.brandNameTextView = brandNameTextView;
        this.categoryNameTextView = categoryNameTextView;
        this.flowScrollView = flowScrollView;
        this.inWarrantyButton = inWarrantyButton;
        this.modelNumberTextView = modelNumberTextView;
        this.outOfWarrantyButton = outOfWarrantyButton;
        this.serviceRequestProgress = serviceRequestProgress;
        this.subCategoryTextView = subCategoryTextView;
    }

    public LinearLayout getRoot() {
        return root;
    }
}

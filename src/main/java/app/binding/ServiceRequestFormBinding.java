/*
 * Declares the views of a service request form: address details, device text inputs, document
 * picker frames and two buttons. It also declares Category and Brand variables, plus abstract
 * setters for them and for a SubCategory. The subclass locates the views and hands them to the
 * constructor, which stores each one in a final field; the variables are filled only through the
 * setters. DEFAULT_FLAG, zero, tells ViewDataBinding that no observable fields are watched.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ServiceRequestFormBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;

    @NonNull
    public final TextView addressNameText;
    @NonNull
    public final TextView addressPhoneText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView addressTypeText;
    @NonNull
    public final AppCompatButton bookServiceButton;
    @NonNull
    public final TextView brandNameText;
    @NonNull
    public final TextView categoryNameText;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final FrameLayout invoiceLayout;
    @NonNull
    public final TextView invoiceTextView;

    @NonNull
    public final TextInputEditText modelNumberEdit;
    @NonNull
    public final TextInputEditText issueEdit;
    @NonNull
    public final TextView otherFileTextView;
    @NonNull
    public final FrameLayout otherImageLayout;
    @NonNull
    public final CardView selectedAddressCard;
    @NonNull
    public final TextInputEditText serialNumberEdit;
    @NonNull
    public final AppCompatButton updateDeviceButton;
    @NonNull
    public final FrameLayout warrantyCardLayout;
    @NonNull
    public final TextView warrantyTextView;

    /**
     * Public and mutable; the subclass setters, not direct writes, mark the binding dirty so the
     * views refresh.
     */
    @Nullable
    public com.misabex.app.model.Category category;
    @Nullable
    public com.misabex.app.model.Brand brand;

    static {
        DEFAULT_FLAG = 0;
    }

    public abstract void setCategory(@Nullable com.misabex.app.model.Category category);

    public abstract void setBrand(@Nullable com.misabex.app.model.Brand brand);

    public abstract void setSubCategory(@Nullable com.misabex.app.model.SubCategory subCategory);

    /**
     * The twenty view parameters follow their own order, not the field order, so callers must pass
     * them by position: logoImage is the sixth view argument, and categoryNameText is the
     * sixteenth, between serialNumberEdit and brandNameText. Long runs share a type, such as four
     * TextView arguments in a row at the start, so a swapped pair still compiles and only shows up
     * at runtime as the wrong text in the wrong view.
     */
    public ServiceRequestFormBinding(Object _bindingComponent, View root_, TextView addressNameText, TextView addressPhoneText, TextView addressText, TextView addressTypeText, AppCompatButton bookServiceButton, ImageView logoImage, ImageView deleteIcon, FrameLayout invoiceLayout, TextView invoiceTextView,TextInputEditText modelNumberEdit, TextInputEditText issueEdit, TextView otherFileTextView, FrameLayout otherImageLayout, CardView selectedAddressCard, TextInputEditText serialNumberEdit, TextView categoryNameText, TextView brandNameText, AppCompatButton updateDeviceButton, FrameLayout warrantyCardLayout, TextView warrantyTextView) {
        super(_bindingComponent, root_, DEFAULT_FLAG);
        this.addressNameText = addressNameText;
        this.addressPhoneText = addressPhoneText;
        this.addressText = addressText;
        this.addressTypeText = addressTypeText;
        this.bookServiceButton = bookServiceButton;
        this.logoImage = logoImage;
        this.deleteIcon = deleteIcon;
        this.invoiceLayout = invoiceLayout;
        this.invoiceTextView = invoiceTextView;
        this.modelNumberEdit = modelNumberEdit;
        this.issueEdit = issueEdit;
        this.otherFileTextView = otherFileTextView;
        this.otherImageLayout = otherImageLayout;
        this.selectedAddressCard = selectedAddressCard;
        this.serialNumberEdit = serialNumberEdit;
        this.categoryNameText = categoryNameText;
        this.brandNameText = brandNameText;
        this.updateDeviceButton = updateDeviceButton;
        this.warrantyCardLayout = warrantyCardLayout;
        this.warrantyTextView = warrantyTextView;
    }

}

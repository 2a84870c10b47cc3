/*
 * Holds the views of an address entry form for a class built on ViewDataBinding: two buttons, two
 * layouts, four text inputs and an optional included layout. The static inflate method builds an
 * instance from a layout resource. Each field is filled once through the constructor, which also
 * hands the root view to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import in.misabex.app.R;

public abstract class AddressFormBinding extends ViewDataBinding {
    /**
     * Passed to ViewDataBinding as the count of observed local fields; zero means this binding
     * watches no observable fields.
     */
    public static final int DEFAULT_FLAG;

    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final TextInputEditText addressEdit;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final TextInputEditText nameEdit;
    @NonNull
    public final TextInputEditText pincodeEdit;
    @NonNull
    public final TextInputEditText phoneEdit;
    @NonNull
    public final AppCompatButton submitButton;

    @Nullable
    public final AddressBinding includedLayout;

    public static AddressFormBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component, so
        // the caller must add the returned root view to a container itself.
        return ViewDataBinding.<AddressFormBinding>inflateInternal(inflater, R.layout.fragment_my_account, null, false, DataBindingUtil.getDefaultComponent());
    }

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * The parameter order differs from the field order, so a subclass must pass views by position:
     * the fourth view argument is nameEdit, whereas the fourth declared field is buttonsLayout.
     */
    public AddressFormBinding(Object _bindingComponent, View root_, AppCompatButton cancelButton, LinearLayout formLayout, TextInputEditText addressEdit, TextInputEditText nameEdit, TextInputEditText phoneEdit, TextInputEditText pincodeEdit, AppCompatButton submitButton, LinearLayout buttonsLayout, AddressBinding includedLayout) {
        super(_bindingComponent, root_, DEFAULT_FLAG);
        this.cancelButton = cancelButton;
        this.formLayout = formLayout;
        this.addressEdit = addressEdit;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.pincodeEdit = pincodeEdit;
        this.submitButton = submitButton;
        this.buttonsLayout = buttonsLayout;
        this.includedLayout = includedLayout;
    }
}

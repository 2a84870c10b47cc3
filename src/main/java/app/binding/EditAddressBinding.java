/*
 * Holds typed references to the address form views. These are a pincode entry with its check
 * button inside checkPincodeLayout, a second pincode field, and the name, phone, address type,
 * address, city and state inputs, each paired with a TextInputLayout, followed by the add-address
 * button. Constructor arguments map one to one onto fields, and getRoot returns the outer
 * LinearLayout.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of fragment_edit_address: the pincode check row and the address form with its
 * submit button.
 */
public final class EditAddressBinding {
    public final LinearLayout root;
    public final AppCompatButton addAddressButton;
    public final TextInputEditText addressEditText;
    public final TextInputLayout addressLayout;
    public final TextInputEditText addressTypeEditText;
    public final TextInputLayout addressTypeLayout;
    public final AppCompatButton checkPinCodeButton;
    /**
     * Container of the pincode check row, so the row can be shown or hidden as one.
     */
    public final LinearLayout checkPincodeLayout;
    public final TextInputEditText cityEditText;
    public final TextInputLayout cityLayout;
    /**
     * Each of these text fields has a matching TextInputLayout that can show its error;
     * pinCodeEditText and verifyPinCodeEditText have none.
     */
    public final TextInputEditText nameEditText;
    public final TextInputLayout nameLayout;
    public final TextInputEditText phoneEditText;
    public final TextInputLayout phoneLayout;
    public final TextInputEditText pinCodeEditText;
    public final TextInputEditText stateEditText;
    public final TextInputLayout stateLayout;
    public final TextInputEditText verifyPinCodeEditText;

    /**
     * Takes views in alphabetical order by id, the same order as the fields; swapping two
     * same-typed arguments compiles but binds the wrong view.
     */
    public EditAddressBinding(LinearLayout root, AppCompatButton addAddressButton, TextInputEditText addressEditText, TextInputLayout addressLayout, TextInputEditText addressTypeEditText, TextInputLayout addressTypeLayout, AppCompatButton checkPinCodeButton, LinearLayout checkPincodeLayout, TextInputEditText cityEditText, TextInputLayout cityLayout, TextInputEditText nameEditText, TextInputLayout nameLayout, TextInputEditText phoneEditText, TextInputLayout phoneLayout, TextInputEditText pinCodeEditText, TextInputEditText stateEditText, TextInputLayout stateLayout, TextInputEditText verifyPinCodeEditText) {
        this.root = root;
        this.addAddressButton = addAddressButton;
        this.addressEditText = addressEditText;
        this.addressLayout = addressLayout;
        this.addressTypeEditText = addressTypeEditText;
        this.addressTypeLayout = addressTypeLayout;
        this.checkPinCodeButton = checkPinCodeButton;
        this.checkPincodeLayout = checkPincodeLayout;
        this.cityEditText = cityEditText;
        this.cityLayout = cityLayout;
        this.nameEditText = nameEditText;
        this.nameLayout = nameLayout;
        this.phoneEditText = phoneEditText;
        this.phoneLayout = phoneLayout;
        this.pinCodeEditText = pinCodeEditText;
        this.stateEditText = stateEditText;
        this.stateLayout = stateLayout;
        this.verifyPinCodeEditText = verifyPinCodeEditText;
    }

    /**
     * Root to use as the fragment's view.
     */
    public LinearLayout getRoot() {
        return root;
    }
}

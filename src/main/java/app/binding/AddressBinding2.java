package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of bottom_sheet_address, the add and edit address sheet: the address fields, the
 * address type choice and the save button.
 */
public final class AddressBinding2 {
    public final LinearLayout root;
    public final TextInputEditText addressEditText;
    public final RadioButton addressTypeHomeRadioButton;
    public final RadioButton addressTypeOtherRadioButton;
    public final RadioGroup addressTypeRadioGroup;
    public final RadioButton addressTypeWorkRadioButton;
    public final TextInputEditText cityEditText;
    public final TextInputEditText landmarkEditText;
    public final TextInputEditText nameEditText;
    public final EditText otherAddressTypeEditText;
    public final TextInputEditText phoneEditText;
    public final TextInputEditText pinCodeEditText;
    public final AppCompatButton saveAddressButton;
    public final TextInputEditText stateEditText;

    public AddressBinding2(LinearLayout root, TextInputEditText addressEditText, RadioButton addressTypeHomeRadioButton, RadioButton addressTypeOtherRadioButton, RadioGroup addressTypeRadioGroup, RadioButton addressTypeWorkRadioButton, TextInputEditText cityEditText, TextInputEditText landmarkEditText, TextInputEditText nameEditText, EditText otherAddressTypeEditText, TextInputEditText phoneEditText, TextInputEditText pinCodeEditText, AppCompatButton saveAddressButton, TextInputEditText stateEditText) {
        this.root = root;
        this.addressEditText = addressEditText;
        this.addressTypeHomeRadioButton = addressTypeHomeRadioButton;
        this.addressTypeOtherRadioButton = addressTypeOtherRadioButton;
        this.addressTypeRadioGroup = addressTypeRadioGroup;
        this.addressTypeWorkRadioButton = addressTypeWorkRadioButton;
        this.cityEditText = cityEditText;
        this.landmarkEditText = landmarkEditText;
        this.nameEditText = nameEditText;
        this.otherAddressTypeEditText = otherAddressTypeEditText;
        this.phoneEditText = phoneEditText;
        this.pinCodeEditText = pinCodeEditText;
        this.saveAddressButton = saveAddressButton;
        this.stateEditText = stateEditText;
    }

    public LinearLayout getRoot() {
        return root;
    }
}

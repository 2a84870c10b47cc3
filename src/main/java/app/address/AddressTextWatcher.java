/*
 * Watches the pincode input of an AddressBottomSheet. Once the text is six characters or longer,
 * it passes the text to the sheet's view model through selectAddressByPincode and enables the save
 * button; only onTextChanged does any work.
 */
package app.address;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.AddressBinding;

import com.misabex.app.viewModel.AddressViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AddressTextWatcher implements TextWatcher {
    public final AddressBottomSheet this$0;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
        String obj = String.valueOf(s);
        // Shorter text does nothing and never disables the button. Example: "56003" is ignored,
        // "560034" triggers a call, and every further change that leaves six or more characters
        // triggers another.
        if (obj.length() >= 6) {
            AddressBottomSheet addressBottomSheet = this$0;
            AddressViewModel viewModel = addressBottomSheet.getViewModel();
            viewModel.selectAddressByPincode(obj);
            AddressBinding addressBinding = this$0.binding;
            if (addressBinding != null) {
                addressBinding.saveAddressButton.setEnabled(true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    public AddressTextWatcher(AddressBottomSheet bottomSheet) {
        this.this$0 = bottomSheet;
    }
}

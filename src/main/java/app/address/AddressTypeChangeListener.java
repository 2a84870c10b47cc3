/*
 * Shows the free-text "other" address-type field of an AddressBottomSheet when the "other" radio
 * button is checked, and makes it INVISIBLE for any other choice. The listener reads the sheet's
 * binding on each change, so the binding must be set before any radio event; a null binding throws
 * an uninitialized-property error in either branch.
 */
package app.address;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import app.binding.AddressBinding;

import app.ui.UiUtils;


import in.misabex.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class AddressTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final AddressBottomSheet fragment;

    public AddressTypeChangeListener(AddressBottomSheet introductionFragment) {
        this.fragment = introductionFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        AddressBottomSheet introductionFragment = this.fragment;
        AddressBottomSheet.Companion companion = AddressBottomSheet.Companion;
        Intrinsics.checkNotNullParameter(introductionFragment, "this$0");
        AddressBinding addressBinding = introductionFragment.binding;
        String expression = "binding.otherAddressTypeEditText";
        if (checkedId == R.id.addressTypeOtherRadioButton) {
            EditText view;
            if (addressBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            view = addressBinding.otherAddressTypeEditText;
            Intrinsics.checkNotNullExpressionValue(view, expression);
            UiUtils.show(view);
            return;
        }
        if (addressBinding != null) {
            View view2 = addressBinding.otherAddressTypeEditText;
            Intrinsics.checkNotNullExpressionValue(view2, expression);
            // INVISIBLE rather than GONE keeps the field's space in the layout, so hiding it does
            // not shift the views around it.
            view2.setVisibility(View.INVISIBLE);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}

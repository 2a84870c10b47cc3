/*
 * Shows a form for creating or editing an address, checks the input on the device and passes valid
 * values to AddressViewModel. onCreate reads the mode string from the arguments, and in
 * "updateAddress" mode it also reads the Address to edit. onCreateView inflates the layout and
 * builds the binding. onViewCreated then sets the title, locks or prefills the fields through
 * setAddressEditable, subscribes to view-model results and routes both buttons to onClick. The
 * mode, the Address and the binding are shared state, and every method after onCreateView depends
 * on the binding already being built.
 */
package com.misabex.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.LazyUtils;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.ui.support.HiltBaseEditAddressFragment;

import app.callbacks.CallbackHandler;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.misabex.app.model.Address;
import com.misabex.app.viewModel.AddressViewModel;

import app.binding.EditAddressBinding;

import in.misabex.app.R;


import java.util.ArrayList;

import kotlin.Lazy;
import pb.ArrayAsCollection;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.callbacks2.ListenerDispatcher;

import navigation.FragmentNavigation;

import app.observers.ResultObserver;

import app.ui.UiUtils;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class EditAddressFragment extends HiltBaseEditAddressFragment implements View.OnClickListener {
    public static final int STABLE_FLAGS = 0;
    public static final int requestCode = 0;
    /**
     * Mode flag that onCreate overwrites from the arguments. It keeps "createAddress" when there
     * are no arguments or no "addressType" key. Any string other than the two known modes makes
     * the add button submit nothing, even after every check passes.
     */
    public String addressType = "createAddress";
    /**
     * Read from the arguments only in update mode, and it may stay null. In that case
     * setAddressEditable leaves the screen, and any later update would send an empty id.
     */
    public Address address;
    /**
     * Built in onCreateView. Each later read throws an uninitialized-property exception if it is
     * still null, so no method below may run before the view exists.
     */
    public EditAddressBinding binding;
    /**
     * Lazy holder for AddressViewModel. It is read only through getViewModel, so nothing is
     * created until the first call.
     */
    public final ViewModelLazy viewModel$delegate;

    public EditAddressFragment() {
        // The producer returns this fragment, and StoreProvider wraps it in one shared Lazy. The
        // store, extras and factory suppliers below therefore all resolve the same owner.
        OwnerProducer ownerProducer = new OwnerProducer(this);
        Lazy ownerLazy = LazyUtils.lazy(new StoreProvider(ownerProducer));
        // Only the lazy holder is built here. On first access the view model is taken from this
        // fragment's store, using the owner's default creation extras and default factory, or this
        // fragment's own factory if the owner has none.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(AddressViewModel.class), new StoreGetter(ownerLazy),
                new ExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
    }

    /**
     * Runs before onCreateView, so the mode and address are already known when the view is built
     * and configured.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundleExtra = getArguments();
        // Without arguments the fragment stays in create mode and address stays null.
        if (bundleExtra != null) {
            String string = bundleExtra.getString("addressType", "createAddress");
            Intrinsics.checkNotNullExpressionValue(string, "it.getString(Constants.I\u2026YPE, ADDRESS_TYPE_CREATE)");
            this.addressType = string;
            // Only update mode reads the parcelable, so an "address" entry passed in create mode
            // is ignored. A missing entry leaves address null.
            if (Intrinsics.areEqual(string, "updateAddress")) {
                this.address = (Address) bundleExtra.getParcelable("address");
            }
        }
    }

    /**
     * Looks up every required child view by ID and stops at the first one that is absent, throwing
     * an exception that names it. The returned root is the binding's LinearLayout.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Uses the fragment's own inflater with no parent, not the inflater and container passed
        // in. As a result the root gets no layout params from a container.
        View view = getLayoutInflater().inflate(R.layout.fragment_edit_address, null, false);
        // missingId is set to each ID just before that view is looked up. When a lookup returns
        // null, the nest falls through with missingId naming that view. For example, a layout with
        // every view up to cityEditText but no cityLayout ends with missingId = R.id.cityLayout,
        // and the exception message names that resource.
        int missingId = R.id.addAddressButton;
        AppCompatButton button = (AppCompatButton) AppUtils.findViewByIdRecursive(view, R.id.addAddressButton);
        if (button != null) {
            missingId = R.id.addressEditText;
            TextInputEditText editText = (TextInputEditText) AppUtils.findViewByIdRecursive(view, R.id.addressEditText);
            if (editText != null) {
                missingId = R.id.addressLayout;
                TextInputLayout layout = (TextInputLayout) AppUtils.findViewByIdRecursive(view, R.id.addressLayout);
                if (layout != null) {
                    missingId = R.id.addressTypeEditText;
                    TextInputEditText typeEdit = (TextInputEditText) AppUtils.findViewByIdRecursive(view, R.id.addressTypeEditText);
                    if (typeEdit != null) {
                        missingId = R.id.addressTypeLayout;
                        TextInputLayout typeLayout = (TextInputLayout) AppUtils.findViewByIdRecursive(view, R.id.addressTypeLayout);
                        if (typeLayout != null) {
                            missingId = R.id.checkPinCodeButton;
                            AppCompatButton checkPincodeButton = (AppCompatButton) AppUtils.findViewByIdRecursive(view, R.id.checkPinCodeButton);
                            if (checkPincodeButton != null) {
                                missingId = R.id.checkPincodeLayout;
                                LinearLayout checkPincodeLayout = (LinearLayout) AppUtils.findViewByIdRecursive(view, R.id.checkPincodeLayout);
                                if (checkPincodeLayout != null) {
                                    missingId = R.id.cityEditText;
                                    TextInputEditText cityView = (TextInputEditText) AppUtils.findViewByIdRecursive(view, R.id.cityEditText);
                                    if (cityView != null) {
                                        missingId = R.id.cityLayout;
                                        TextInputLayout cityLayout = (TextInputLayout) AppUtils.findViewByIdRecursive(view, R.id.cityLayout);
                                        if (cityLayout != null) {
                                            missingId = R.id.nameEditText;
                                            TextInputEditText nameView = (TextInputEditText) AppUtils.findViewByIdRecursive(view, R.id.nameEditText);
                                            if (nameView != null) {
                                                missingId = R.id.nameLayout;
                                                TextInputLayout nameLayout = (TextInputLayout) AppUtils.findViewByIdRecursive(view, R.id.nameLayout);
                                                if (nameLayout != null) {
                                                    missingId = R.id.phoneEditText;
                                                    TextInputEditText phoneView = (TextInputEditText) AppUtils.findViewByIdRecursive(view, R.id.phoneEditText);
                                                    if (phoneView != null) {
                                                        missingId = R.id.phoneLayout;
                                                        TextInputLayout phoneLayout = (TextInputLayout) AppUtils.findViewByIdRecursive(view, R.id.phoneLayout);
                                                        if (phoneLayout != null) {
                                                            missingId = R.id.pinCodeEditText;
                                                            TextInputEditText pincodeView = (TextInputEditText) AppUtils.findViewByIdRecursive(view, R.id.pinCodeEditText);
                                                            if (pincodeView != null) {
                                                                missingId = R.id.stateEditText;
                                                                TextInputEditText stateView = (TextInputEditText) AppUtils.findViewByIdRecursive(view, R.id.stateEditText);
                                                                if (stateView != null) {
                                                                    missingId = R.id.stateLayout;
                                                                    TextInputLayout stateLayout = (TextInputLayout) AppUtils.findViewByIdRecursive(view, R.id.stateLayout);
                                                                    if (stateLayout != null) {
                                                                        missingId = R.id.verifyPinCodeEditText;
                                                                        TextInputEditText verifyPincodeView = (TextInputEditText) AppUtils.findViewByIdRecursive(view, R.id.verifyPinCodeEditText);
                                                                        if (verifyPincodeView != null) {
                                                                            missingId = R.id.verifyPinCodeLayout;
                                                                            TextInputLayout verifyPincodeLayout = (TextInputLayout) AppUtils.findViewByIdRecursive(view, R.id.verifyPinCodeLayout);
                                                                            if (verifyPincodeLayout != null) {
                                                                                // The inflated root must itself be a LinearLayout,
                                                                                // or this cast fails.
                                                                                LinearLayout linearLayout = (LinearLayout) view;
                                                                                // The argument order must match the
                                                                                // EditAddressBinding constructor.
                                                                                // verifyPinCodeLayout is checked for presence above
                                                                                // but is not passed in.
                                                                                this.binding = new EditAddressBinding(linearLayout, button, editText, layout, typeEdit, typeLayout, checkPincodeButton, checkPincodeLayout, cityView, cityLayout, nameView, nameLayout, phoneView, phoneLayout, pincodeView, stateView, stateLayout, verifyPincodeView);
                                                                                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
                                                                                return linearLayout;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. Resources.getResourceName throws its own
        // exception if the ID has no resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Handles both buttons and tells them apart by view ID. The pincode button asks the view model
     * for a serviceability check. The add button validates the form and then adds or updates the
     * address, depending on the mode.
     */
    @Override
    public final void onClick(View view) {
        Integer clickedId;
        // A null view gives a null ID, which matches neither button, so the click is ignored.
        if (view != null) {
            clickedId = view.getId();
        } else {
            clickedId = null;
        }
        EditAddressBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The pincode-check button is compared first. The add button is only considered when the
        // ID does not match it.
        int checkButtonId = binding.checkPinCodeButton.getId();
        if (clickedId != null && clickedId.intValue() == checkButtonId) {
            EditAddressBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // This text is not trimmed, so any leading or trailing spaces reach isValidPincode
            // exactly as typed.
            String pincode = String.valueOf(binding2.pinCodeEditText.getText());
            // An invalid pincode shows its error on the field and focuses it. No request is made
            // in that case.
            if (!AppUtils.isValidPincode(pincode)) {
                EditAddressBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputEditText pincodeEditText = binding3.pinCodeEditText;
                pincodeEditText.setError(getString(R.string.error_message_invalid_pincode));
                pincodeEditText.requestFocus();
                return;
            }
            AddressViewModel viewModel = getViewModel();
            // Passes the pincode on its own and again as a one-element list. The outcome arrives
            // through pincodeCheckResult, which onViewCreated observes.
            String[] pincodes = {pincode};
            viewModel.checkPincodeServiceable(pincode, new ArrayList<>(new ArrayAsCollection<>(pincodes, true)));
        } else {
            EditAddressBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int addButtonId = binding4.addAddressButton.getId();
            if (clickedId != null && clickedId.intValue() == addButtonId) {
                EditAddressBinding binding5 = this.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Fields are checked in a fixed order: name, phone, address line, city, state.
                // Only the first failing field gets an error and focus, and then the method stops.
                // For example, a name of "  " trims to "", so only the name error appears even if
                // the phone is also invalid.
                String name = StringsKt.trim(String.valueOf(binding5.nameEditText.getText())).toString();
                TextInputEditText editText;
                int errorRes;
                // The name branch sets its error itself and shares only the final requestFocus.
                if (name.length() == 0) {
                    EditAddressBinding binding6 = this.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    editText = binding6.nameEditText;
                    errorRes = R.string.error_message_empty_name;
                    editText.setError(getString(errorRes));
                } else {
                    EditAddressBinding binding6 = this.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The phone number is validated and submitted without trimming.
                    String mobileNumber = String.valueOf(binding6.phoneEditText.getText());
                    if (!AppUtils.isValidPhone(mobileNumber)) {
                        EditAddressBinding binding7 = this.binding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The phone branch sets its error here and skips the shared setError
                        // below, so it reaches only the final requestFocus.
                        binding7.phoneEditText.setError(getString(R.string.error_message_phone_number));
                        EditAddressBinding binding8 = this.binding;
                        if (binding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        editText = binding8.phoneEditText;
                    } else {
                        EditAddressBinding binding7 = this.binding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String addressLine = StringsKt.trim(String.valueOf(binding7.addressEditText.getText())).toString();
                        // The address, city and state branches only choose the field and message.
                        // The shared setError and requestFocus after this chain apply them.
                        if (addressLine.length() == 0) {
                            EditAddressBinding binding8 = this.binding;
                            if (binding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            editText = binding8.addressEditText;
                            errorRes = R.string.error_message_invalid_address;
                        } else {
                            EditAddressBinding binding8 = this.binding;
                            if (binding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The submitted pincode comes from the verify-pincode field, trimmed
                            // but not validated here. In update mode, setAddressEditable fills
                            // this field from the stored address.
                            String pincode = StringsKt.trim(String.valueOf(binding8.verifyPinCodeEditText.getText())).toString();
                            EditAddressBinding binding9 = this.binding;
                            if (binding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String city = StringsKt.trim(String.valueOf(binding9.cityEditText.getText())).toString();
                            if (city.length() == 0) {
                                EditAddressBinding binding10 = this.binding;
                                if (binding10 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                editText = binding10.cityEditText;
                                errorRes = R.string.error_message_invalid_city;
                            } else {
                                EditAddressBinding binding10 = this.binding;
                                if (binding10 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String state = StringsKt.trim(String.valueOf(binding10.stateEditText.getText())).toString();
                                EditAddressBinding binding11 = this.binding;
                                // Only a non-empty state gets past this point to submission. An
                                // empty state falls through to the state error below.
                                if (state.length() != 0) {
                                    if (binding11 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The address type is trimmed but never checked, so an empty
                                    // type is submitted as "".
                                    String type = StringsKt.trim(String.valueOf(binding11.addressTypeEditText.getText())).toString();
                                    // Create mode sends the current user from UiUtils, the
                                    // collected values, false and an empty string. It then returns
                                    // at once.
                                    if (Intrinsics.areEqual(this.addressType, "createAddress")) {
                                        getViewModel().addAddress(UiUtils.currentUser, name, addressLine, pincode, city, state, type, mobileNumber, false, "");
                                        return;
                                    }
                                    if (Intrinsics.areEqual(this.addressType, "updateAddress")) {
                                        AddressViewModel viewModel = getViewModel();
                                        Address address = this.address;
                                        String id;
                                        // A null address or a null id becomes an empty id string,
                                        // which is still sent to updateAddress.
                                        if (address == null || (id = address.getId()) == null) {
                                            id = "";
                                        }
                                        viewModel.updateAddress(id, UiUtils.currentUser, name, addressLine, pincode, city, state, type, mobileNumber, "");
                                    }
                                    // Any mode other than the two known ones reaches this return
                                    // with nothing submitted and no error shown.
                                    return;
                                }
                                if (binding11 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                editText = binding11.stateEditText;
                                errorRes = R.string.error_message_invalid_state;
                            }
                        }
                        // Shared by the address, city and state branches, using the field and
                        // message they chose.
                        editText.setError(getString(errorRes));
                    }
                }
                // Every failed check ends here, so exactly one field takes focus per click.
                editText.requestFocus();
            }
        }
    }

    /**
     * Must run after onCreateView, because it reads the binding. It configures the fields before
     * attaching the observers and click listeners.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Create mode shows the add title. Every other mode, including unknown strings, shows the
        // edit title.
        int titleRes = Intrinsics.areEqual(this.addressType, "createAddress") ? R.string.add_address : R.string.edit_address;
        EditAddressBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout linearLayout = binding.root;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
        setToolbarTitleRes(linearLayout, titleRes);
        // Create mode locks the detail fields. Any other mode unlocks and prefills them, or leaves
        // the screen when update mode has no address.
        setAddressEditable(!Intrinsics.areEqual(this.addressType, "createAddress"));
        // Observers are tied to the view lifecycle owner rather than the fragment, so each newly
        // created view registers its own set.
        getViewModel().pincodeCheckResult.observe(getViewLifecycleOwner(), new ListenerDispatcher(this, 18));
        getViewModel().selectedAddress.observe(getViewLifecycleOwner(), new CallbackHandler(this, 21));
        if (Intrinsics.areEqual(this.addressType, "updateAddress")) {
            // The update result is observed only in update mode.
            getViewModel().updateAddressResult.observe(getViewLifecycleOwner(), new ResultObserver(this, 23));
        }
        EditAddressBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Listeners are attached last, after the binding and fields are fully set up. Both buttons
        // share onClick.
        binding2.addAddressButton.setOnClickListener(this);
        EditAddressBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.checkPinCodeButton.setOnClickListener(this);
    }

    /**
     * The first call creates the view model through the providers set up in the constructor. Later
     * calls return the same instance.
     */
    public final AddressViewModel getViewModel() {
        return (AddressViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * With editable false, it disables the name, phone, address, city, state and type layouts and
     * makes them unfocusable. With editable true, it hides the pincode-check row, fills every
     * field from the stored address, re-enables those layouts and relabels the add button. Update
     * mode with a null address instead shows a toast and navigates up.
     */
    public final void setAddressEditable(boolean editable) {
        if (editable) {
            // Passes unless the mode is update and address is null. For example, an unknown mode
            // with a null address still passes and fills every field with "".
            if (!Intrinsics.areEqual(this.addressType, "updateAddress") || this.address != null) {
                EditAddressBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout linearLayout = binding.checkPincodeLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.checkPincodeLayout");
                UiUtils.hide(linearLayout);
                EditAddressBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The value filled in here is the pincode that onClick later submits from the
                // verify-pincode field.
                TextView pincodeView = binding2.verifyPinCodeEditText;
                Address address2 = this.address;
                String pincode;
                // Each field uses an empty string when the address or that property is null, so
                // setText never receives null.
                if (address2 == null || (pincode = address2.getPincode()) == null) {
                    pincode = "";
                }
                pincodeView.setText(pincode);
                EditAddressBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout textInputLayout = binding3.nameLayout;
                textInputLayout.setEnabled(true);
                textInputLayout.setFocusable(true);
                EditAddressBinding binding4 = this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView nameView = binding4.nameEditText;
                Address address3 = this.address;
                String name;
                if (address3 == null || (name = address3.getName()) == null) {
                    name = "";
                }
                nameView.setText(name);
                EditAddressBinding binding5 = this.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout layout = binding5.phoneLayout;
                layout.setEnabled(true);
                layout.setFocusable(true);
                EditAddressBinding binding6 = this.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView phoneView = binding6.phoneEditText;
                Address address4 = this.address;
                String mobileNumber;
                if (address4 == null || (mobileNumber = address4.getMobileNumber()) == null) {
                    mobileNumber = "";
                }
                phoneView.setText(mobileNumber);
                EditAddressBinding binding7 = this.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout layout2 = binding7.addressLayout;
                layout2.setEnabled(true);
                layout2.setFocusable(true);
                EditAddressBinding binding8 = this.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView addressView = binding8.addressEditText;
                Address address5 = this.address;
                String addressLine;
                if (address5 == null || (addressLine = address5.getAddress()) == null) {
                    addressLine = "";
                }
                addressView.setText(addressLine);
                EditAddressBinding binding9 = this.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout layout3 = binding9.cityLayout;
                layout3.setEnabled(true);
                layout3.setFocusable(true);
                EditAddressBinding binding10 = this.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView cityView = binding10.cityEditText;
                Address address6 = this.address;
                String city;
                if (address6 == null || (city = address6.getCity()) == null) {
                    city = "";
                }
                cityView.setText(city);
                EditAddressBinding binding11 = this.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout layout4 = binding11.stateLayout;
                layout4.setEnabled(true);
                layout4.setFocusable(true);
                EditAddressBinding binding12 = this.binding;
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView stateView = binding12.stateEditText;
                Address address7 = this.address;
                String state;
                if (address7 == null || (state = address7.getState()) == null) {
                    state = "";
                }
                stateView.setText(state);
                EditAddressBinding binding13 = this.binding;
                if (binding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout layout5 = binding13.addressTypeLayout;
                layout5.setEnabled(true);
                layout5.setFocusable(true);
                EditAddressBinding binding14 = this.binding;
                if (binding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView typeView = binding14.addressTypeEditText;
                String type = "";
                Address address8 = this.address;
                if (address8 != null) {
                    String addressType = address8.getAddressType();
                    if (addressType != null) {
                        type = addressType;
                    }
                }
                typeView.setText(type);
                EditAddressBinding binding15 = this.binding;
                if (binding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The button is relabelled and explicitly enabled. The disabling branch never
                // changes the button.
                binding15.addAddressButton.setText(getString(R.string.update_address));
                EditAddressBinding binding16 = this.binding;
                if (binding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding16.addAddressButton.setEnabled(true);
                return;
            }
            // Update mode without an address cannot be edited, so the user is told and sent back.
            // onViewCreated still goes on to register observers and listeners after this returns.
            UiUtils.showLongToast(this, R.string.error_message_invalid_service_request_address);
            FragmentNavigation.findNavController(this).navigateUp();
            return;
        }
        // The disabling branch leaves the check row, the verify-pincode field and the add button
        // unchanged, so those stay usable in create mode.
        EditAddressBinding binding17 = this.binding;
        if (binding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputLayout nameLayout = binding17.nameLayout;
        nameLayout.setEnabled(false);
        nameLayout.setFocusable(false);
        EditAddressBinding binding18 = this.binding;
        if (binding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputLayout layout6 = binding18.phoneLayout;
        layout6.setEnabled(false);
        layout6.setFocusable(false);
        EditAddressBinding binding19 = this.binding;
        if (binding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputLayout layout7 = binding19.addressLayout;
        layout7.setEnabled(false);
        layout7.setFocusable(false);
        EditAddressBinding binding20 = this.binding;
        if (binding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputLayout layout8 = binding20.cityLayout;
        layout8.setEnabled(false);
        layout8.setFocusable(false);
        EditAddressBinding binding21 = this.binding;
        if (binding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputLayout layout9 = binding21.stateLayout;
        layout9.setEnabled(false);
        layout9.setFocusable(false);
        EditAddressBinding binding22 = this.binding;
        if (binding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputLayout layout10 = binding22.addressTypeLayout;
        layout10.setEnabled(false);
        layout10.setFocusable(false);
    }
}

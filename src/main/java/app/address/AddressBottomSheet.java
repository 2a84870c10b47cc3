/*
 * Shows a bottom-sheet form for adding a new address or editing a stored one, checks the input,
 * and hands the values to AddressViewModel. A caller sets the static fields isNewAddress, address
 * and makeDefault before the sheet appears. onViewCreated reads them to choose the button label
 * and, in edit mode, to fill the form, and onClick reads them again when saving. onCreateView
 * builds the AddressBinding that every later method reaches through the binding field. The view
 * model is created lazily from producers that share one owner holder built in the constructor.
 */
package app.address;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.binding.AddressBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.misabex.app.model.Address;
import com.misabex.app.viewModel.AddressViewModel;

import kotlin.text.StringsKt;
import in.misabex.app.R;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * The cast in onCreateDialog needs HiltSheetBaseAlpha's dialog to be a BottomSheetDialog. The
 * sheet is its own click listener, so onClick receives taps on the save button and tells them
 * apart by id.
 */
public final class AddressBottomSheet extends HiltSheetBaseAlpha implements View.OnClickListener {
    /**
     * Set in onCreateDialog from the dialog the superclass builds, and null before that.
     */
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Assigned only in onCreateView. Every later access checks it and throws
     * UninitializedPropertyAccessException naming binding if the view has not been created yet.
     */
    public AddressBinding binding;
    public app.util.AppUtils appUtils;
    /**
     * The customer API the graph injects (FragmentComponentImpl.onAddressSelected).
     */
    public app.api.CustomerApi authRepository;
    /**
     * Lazy holder for the AddressViewModel, filled by the constructor and read only through
     * getViewModel.
     */
    public final ViewModelLazy viewModel$delegate;
    public static final Companion Companion = new Companion();
    public static AddressBottomSheet instance = null;
    public static ResultListener listener = null;
    /**
     * The address being edited. onViewCreated reads it to prefill the form and onClick reads it
     * for its id. Because it is static, every instance shares it and it keeps its value until a
     * caller replaces it.
     */
    public static Address address = null;
    /**
     * True selects add mode: the button shows save_address and onClick calls addAddress. False
     * selects edit mode: the button shows update_address and onClick calls updateAddress. Defaults
     * to add.
     */
    public static boolean isNewAddress = true;
    /**
     * Passed only to addAddress; an update ignores it.
     */
    public static boolean makeDefault = false;

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Inflates with a null parent and attachToRoot false, so the returned view is the layout's
        // own root, and that root must be a LinearLayout for the cast further down.
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_address, null, false);
        // Id of the view that is checked last; reported if it is missing
        int missingId = R.id.addressEditText;
        // missingId moves forward before every lookup through d.a_2.q, so a null result drops out
        // of the chain with the id of the view that failed. Example: if the city input is absent,
        // missingId is R.id.cityEditText when the chain ends, and the message names that resource.
        TextInputEditText addressEditText = (TextInputEditText) d.a_2.q(view, R.id.addressEditText);
        if (addressEditText != null) {
            missingId = R.id.addressStreetName;
            // The street name, city layout, full address text and state layout are only checked
            // for presence; the binding does not keep them.
            if ((TextView) d.a_2.q(view, R.id.addressStreetName) != null) {
                missingId = R.id.addressTypeHomeRadioButton;
                RadioButton homeRadioButton = (RadioButton) d.a_2.q(view, R.id.addressTypeHomeRadioButton);
                if (homeRadioButton != null) {
                    missingId = R.id.addressTypeOtherRadioButton;
                    RadioButton otherRadioButton = (RadioButton) d.a_2.q(view, R.id.addressTypeOtherRadioButton);
                    if (otherRadioButton != null) {
                        missingId = R.id.addressTypeRadioGroup;
                        RadioGroup typeRadioGroup = (RadioGroup) d.a_2.q(view, R.id.addressTypeRadioGroup);
                        if (typeRadioGroup != null) {
                            missingId = R.id.addressTypeWorkRadioButton;
                            RadioButton workRadioButton = (RadioButton) d.a_2.q(view, R.id.addressTypeWorkRadioButton);
                            if (workRadioButton != null) {
                                missingId = R.id.cityEditText;
                                TextInputEditText cityEditText = (TextInputEditText) d.a_2.q(view, R.id.cityEditText);
                                if (cityEditText != null) {
                                    missingId = R.id.cityLayout;
                                    if ((TextInputLayout) d.a_2.q(view, R.id.cityLayout) != null) {
                                        missingId = R.id.fullAddressTextView;
                                        if ((TextView) d.a_2.q(view, R.id.fullAddressTextView) != null) {
                                            missingId = R.id.landmarkEditText;
                                            TextInputEditText landmarkEditText = (TextInputEditText) d.a_2.q(view, R.id.landmarkEditText);
                                            if (landmarkEditText != null) {
                                                missingId = R.id.nameEditText;
                                                TextInputEditText nameEditText = (TextInputEditText) d.a_2.q(view, R.id.nameEditText);
                                                if (nameEditText != null) {
                                                    missingId = R.id.otherAddressTypeEditText;
                                                    EditText otherTypeEditText = (EditText) d.a_2.q(view, R.id.otherAddressTypeEditText);
                                                    if (otherTypeEditText != null) {
                                                        missingId = R.id.phoneEditText;
                                                        TextInputEditText phoneEditText = (TextInputEditText) d.a_2.q(view, R.id.phoneEditText);
                                                        if (phoneEditText != null) {
                                                            missingId = R.id.pinCodeEditText;
                                                            TextInputEditText pinCodeEditText = (TextInputEditText) d.a_2.q(view, R.id.pinCodeEditText);
                                                            if (pinCodeEditText != null) {
                                                                missingId = R.id.saveAddressButton;
                                                                AppCompatButton saveButton = (AppCompatButton) d.a_2.q(view, R.id.saveAddressButton);
                                                                if (saveButton != null) {
                                                                    missingId = R.id.stateEditText;
                                                                    TextInputEditText stateEditText = (TextInputEditText) d.a_2.q(view, R.id.stateEditText);
                                                                    if (stateEditText != null) {
                                                                        missingId = R.id.stateLayout;
                                                                        if ((TextInputLayout) d.a_2.q(view, R.id.stateLayout) != null) {
                                                                            // Reached only when every lookup above succeeded;
                                                                            // the root is the inflated view itself.
                                                                            LinearLayout root = (LinearLayout) view;
                                                                            // Besides the root, the binding gets the thirteen
                                                                            // views that the form later reads, writes or listens
                                                                            // to.
                                                                            this.binding = new AddressBinding(root, addressEditText,
                                                                                    homeRadioButton, otherRadioButton, typeRadioGroup,
                                                                                    workRadioButton, cityEditText, landmarkEditText,
                                                                                    nameEditText, otherTypeEditText, phoneEditText,
                                                                                    pinCodeEditText, saveButton, stateEditText);
                                                                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                            return root;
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
        // Reached only after a null lookup. The message carries the full resource name of
        // missingId, so a layout without a required view fails as soon as the sheet is created
        // rather than on first use.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs after onCreateView has set binding. It wires the listeners, applies add or edit mode,
     * and subscribes to the three view model results.
     */
    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // isNewAddress is read once here, so changing it later does not relabel the button;
        // onClick reads it again on its own.
        boolean isNew = isNewAddress;
        AddressBinding addressBinding = this.binding;
        // This null check is repeated before each binding access here and in onClick. It throws
        // UninitializedPropertyAccessException naming binding instead of a plain
        // NullPointerException.
        if (addressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Because the sheet is the save button's click listener, onClick compares the clicked
        // view's id with this button's id.
        addressBinding.saveAddressButton.setOnClickListener(this);
        AddressBinding addressBinding2 = this.binding;
        if (addressBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Changes of the checked address type go to an AddressTypeChangeListener that holds this
        // sheet.
        addressBinding2.addressTypeRadioGroup.setOnCheckedChangeListener(new AddressTypeChangeListener(this));
        AddressBinding addressBinding3 = this.binding;
        if (addressBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The pincode watcher is attached before the edit-mode prefill below. Writing a stored
        // pincode of six or more characters therefore already calls selectAddressByPincode and
        // enables the save button.
        addressBinding3.pinCodeEditText.addTextChangedListener(new AddressTextWatcher(this));
        TextView saveButton;
        int buttonText;
        // In add mode the inputs keep whatever the layout gives them; only the button label is
        // chosen.
        if (isNew) {
            AddressBinding addressBinding4 = this.binding;
            if (addressBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            saveButton = addressBinding4.saveAddressButton;
            buttonText = R.string.save_address;
        } else {
            Address address2 = address;
            // If address is null in edit mode, nothing is prefilled, but the button still shows
            // update_address.
            if (address2 != null) {
                AddressBinding addressBinding5 = this.binding;
                if (addressBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Each stored value is written to its input as Address returns it, including the
                // landmark, which the form never requires.
                addressBinding5.addressEditText.setText(address2.getAddress());
                AddressBinding addressBinding6 = this.binding;
                if (addressBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                addressBinding6.landmarkEditText.setText(address2.getLandmark());
                AddressBinding addressBinding7 = this.binding;
                if (addressBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                addressBinding7.nameEditText.setText(address2.getName());
                AddressBinding addressBinding8 = this.binding;
                if (addressBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                addressBinding8.phoneEditText.setText(address2.getMobileNumber());
                AddressBinding addressBinding9 = this.binding;
                if (addressBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                addressBinding9.pinCodeEditText.setText(address2.getPincode());
                AddressBinding addressBinding10 = this.binding;
                if (addressBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                addressBinding10.cityEditText.setText(address2.getCity());
                AddressBinding addressBinding11 = this.binding;
                if (addressBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                addressBinding11.stateEditText.setText(address2.getState());
                // The stored type chooses the radio button. If gc.n.A is true for it against the
                // home string, Home is checked; otherwise against the work string, Work is
                // checked. Anything else checks Other and shows the raw type in the Other field.
                // Example: a stored "Office" that gives false against both strings checks Other
                // with "Office" in its field.
                String addressType = address2.getAddressType();
                if (gc.n.A(addressType, getString(R.string.home))) {
                    AddressBinding addressBinding12 = this.binding;
                    if (addressBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    addressBinding12.addressTypeHomeRadioButton.setChecked(true);
                } else if (gc.n.A(addressType, getString(R.string.work))) {
                    AddressBinding addressBinding13 = this.binding;
                    if (addressBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    addressBinding13.addressTypeWorkRadioButton.setChecked(true);
                } else {
                    AddressBinding addressBinding14 = this.binding;
                    if (addressBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    addressBinding14.addressTypeOtherRadioButton.setChecked(true);
                    AddressBinding addressBinding15 = this.binding;
                    if (addressBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    addressBinding15.otherAddressTypeEditText.setText(addressType);
                }
            }
            AddressBinding addressBinding16 = this.binding;
            if (addressBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            saveButton = addressBinding16.saveAddressButton;
            buttonText = R.string.update_address;
        }
        // A single setText serves both modes, because each branch only chose the button and the
        // string id.
        saveButton.setText(getString(buttonText));
        // All three observers are tied to the view's lifecycle owner rather than the fragment's
        // own, so they follow the view's life and not the whole fragment's.
        getViewModel().selectedAddress.observe(getViewLifecycleOwner(), new app.callbacks2.ListenerDispatcher(this, 12));
        getViewModel().addAddressResult.observe(getViewLifecycleOwner(), new app.callbacks.CallbackHandler(this, 15));
        getViewModel().updateAddressResult.observe(getViewLifecycleOwner(), new app.observers.ResultObserver(this, 17));
    }

    /**
     * Only the save button is handled; any other view, or a null view, does nothing. Saving checks
     * name, phone, address, pincode, city and state in that order. It stops at the first failure,
     * putting an error and focus on that field, and otherwise calls addAddress or updateAddress.
     * Example: an empty name together with a bad phone shows only the name error.
     */
    @Override
    public final void onClick(final View view) {
        Integer clickedId;
        if (view != null) {
            clickedId = view.getId();
        } else {
            clickedId = null;
        }
        AddressBinding addressBinding = this.binding;
        if (addressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int saveButtonId = addressBinding.saveAddressButton.getId();
        // clickedId is null for a null view, so the null test has to come before the comparison.
        if (clickedId != null && clickedId.intValue() == saveButtonId) {
            // Read again at click time, so the value current now decides between add and update.
            boolean isNew = isNewAddress;
            AddressBinding addressBinding2 = this.binding;
            if (addressBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Name, address, city and state are passed through gc.r_2.a0 before the emptiness
            // check and are sent in that form. Phone, landmark and pincode are read and sent
            // exactly as String.valueOf returns them.
            String name = gc.r_2.a0(String.valueOf(addressBinding2.nameEditText.getText())).toString();
            TextInputEditText invalidField;
            int errorMessage;
            // An empty name sets its error right here, then goes to the shared requestFocus at the
            // end and skips the shared setError the later checks use.
            if (name.length() == 0) {
                AddressBinding addressBinding3 = this.binding;
                if (addressBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                invalidField = addressBinding3.nameEditText;
                errorMessage = R.string.error_message_empty_name;
                invalidField.setError(getString(errorMessage));
            } else {
                AddressBinding addressBinding4 = this.binding;
                if (addressBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String phone = String.valueOf(addressBinding4.phoneEditText.getText());
                // Whether the phone is valid is up to AppUtils.isValidPhone. On failure its error
                // is set directly, and focus follows through the shared requestFocus.
                if (!AppUtils.isValidPhone(phone)) {
                    AddressBinding addressBinding5 = this.binding;
                    if (addressBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    addressBinding5.phoneEditText.setError(getString(R.string.error_message_phone_number));
                    AddressBinding addressBinding6 = this.binding;
                    if (addressBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    invalidField = addressBinding6.phoneEditText;
                } else {
                    AddressBinding addressBinding7 = this.binding;
                    if (addressBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // An empty address after gc.r_2.a0 records the address field and its message;
                    // the error itself is set at the shared step below.
                    String fullAddress = gc.r_2.a0(String.valueOf(addressBinding7.addressEditText.getText())).toString();
                    if (fullAddress.length() == 0) {
                        AddressBinding addressBinding8 = this.binding;
                        if (addressBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        invalidField = addressBinding8.addressEditText;
                        errorMessage = R.string.error_message_invalid_address;
                    } else {
                        AddressBinding addressBinding9 = this.binding;
                        if (addressBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The landmark has no check and is sent as read.
                        String landmark = String.valueOf(addressBinding9.landmarkEditText.getText());
                        AddressBinding addressBinding10 = this.binding;
                        if (addressBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String pincode = String.valueOf(addressBinding10.pinCodeEditText.getText());
                        // Pincode validity is up to AppUtils.isValidPincode, checked after the
                        // address and before the city.
                        if (!AppUtils.isValidPincode(pincode)) {
                            AddressBinding addressBinding11 = this.binding;
                            if (addressBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            invalidField = addressBinding11.pinCodeEditText;
                            errorMessage = R.string.error_message_invalid_pincode;
                        } else {
                            AddressBinding addressBinding12 = this.binding;
                            if (addressBinding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The city, like the name, is passed through gc.r_2.a0 and must not be
                            // empty.
                            String city = gc.r_2.a0(String.valueOf(addressBinding12.cityEditText.getText())).toString();
                            if (city.length() == 0) {
                                AddressBinding addressBinding13 = this.binding;
                                if (addressBinding13 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                invalidField = addressBinding13.cityEditText;
                                errorMessage = R.string.error_message_invalid_city;
                            } else {
                                AddressBinding addressBinding14 = this.binding;
                                if (addressBinding14 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String state = gc.r_2.a0(String.valueOf(addressBinding14.stateEditText.getText())).toString();
                                // Reached only when every earlier check and this state check have
                                // passed; the code below picks the address type.
                                if (state.length() != 0) {
                                    // The type starts as the other string. It stays that way when
                                    // no radio button is checked, because getCheckedRadioButtonId
                                    // then returns -1 and matches none of the three ids.
                                    String addressType = getString(R.string.other);
                                    Intrinsics.checkNotNullExpressionValue(addressType, "getString(R.string.other)");
                                    AddressBinding addressBinding15 = this.binding;
                                    if (addressBinding15 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    int checkedRadioButtonId = addressBinding15.addressTypeRadioGroup.getCheckedRadioButtonId();
                                    // Home and Work send their string resources, and Other sends
                                    // the text typed in the Other field. Example: Work checked
                                    // sends getString(R.string.work); Other checked with "Cousin"
                                    // typed sends "Cousin".
                                    if (checkedRadioButtonId != R.id.addressTypeHomeRadioButton) {
                                        if (checkedRadioButtonId == R.id.addressTypeOtherRadioButton) {
                                            AddressBinding addressBinding16 = this.binding;
                                            if (addressBinding16 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // Unlike the other text fields, this one does not go
                                            // through gc.r_2.a0, so it is checked and sent exactly
                                            // as typed.
                                            addressType = addressBinding16.otherAddressTypeEditText.getText().toString();
                                            // An empty Other text ends the save with an error on
                                            // that field, which takes focus.
                                            if (addressType.length() == 0) {
                                                addressBinding16.otherAddressTypeEditText.setError(getString(R.string.error_message_empty_address_type));
                                                addressBinding16.otherAddressTypeEditText.requestFocus();
                                                return;
                                            }
                                        } else if (checkedRadioButtonId == R.id.addressTypeWorkRadioButton) {
                                            addressType = getString(R.string.work);
                                            Intrinsics.checkNotNullExpressionValue(addressType, "getString(R.string.work)");
                                        }
                                    } else {
                                        addressType = getString(R.string.home);
                                        Intrinsics.checkNotNullExpressionValue(addressType, "getString(R.string.home)");
                                    }
                                    AddressViewModel viewModel = getViewModel();
                                    // A new address goes to addAddress with the current user from
                                    // UiUtils and makeDefault. The handler returns at once and
                                    // does not handle the outcome itself.
                                    if (isNew) {
                                        viewModel.addAddress(app.ui.UiUtils.currentUser, name, fullAddress, pincode, city, state, addressType, phone, makeDefault, landmark);
                                        return;
                                    }
                                    // An edit sends the stored address id, or an empty string if
                                    // the address or its id is null; makeDefault is not part of an
                                    // update.
                                    Address editedAddress = address;
                                    String id;
                                    if (editedAddress == null || (id = editedAddress.getId()) == null) {
                                        id = "";
                                    }
                                    viewModel.updateAddress(id, app.ui.UiUtils.currentUser, name, fullAddress, pincode, city, state, addressType, phone, landmark);
                                    return;
                                }
                                // Reached when the state is empty after gc.r_2.a0.
                                AddressBinding addressBinding17 = this.binding;
                                if (addressBinding17 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                invalidField = addressBinding17.stateEditText;
                                errorMessage = R.string.error_message_invalid_state;
                            }
                        }
                    }
                    // Shared error step for address, pincode, city and state failures; name and
                    // phone have already set their own errors above.
                    invalidField.setError(getString(errorMessage));
                }
            }
            // Every failing check reaches this line with invalidField set, so the first bad field
            // takes focus. An empty Other type has already returned with its own focus.
            invalidField.requestFocus();
        }
    }

    /**
     * Has no members; it only serves as the type of the static Companion field.
     */
    public static final class Companion {}

    /**
     * Callback with a single onResult method; one instance can be held in the static listener
     * field.
     */
    public interface ResultListener {
        void onResult();
    }

    /**
     * OwnerProducer supplies this fragment, OwnerStoreProducer wraps it, and the result of
     * androidx.activity.m_2.h is one owner holder. That holder is handed to the store,
     * creation-extras and factory producers, so all three resolve the same owner. Nothing is
     * created until getViewModel is first called.
     */
    public AddressBottomSheet() {
        OwnerProducer ownerProducer = new OwnerProducer(this);
        ob.d_2 owner = androidx.activity.m_2.h(new OwnerStoreProducer(ownerProducer));
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddressViewModel.class), new ViewModelStoreProducer(owner),
                new CreationExtrasProducer(owner), new FactoryProducer(this, owner));
    }

    /**
     * Keeps the dialog the superclass builds, cast to BottomSheetDialog, and attaches a
     * BottomSheetShowListener for this sheet before returning it.
     */
    @Override
    public final Dialog onCreateDialog(final Bundle bundle) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        this.bottomSheetDialog = bottomSheetDialog;
        bottomSheetDialog.setOnShowListener(new BottomSheetShowListener(this, 0));

        BottomSheetDialog dialog = this.bottomSheetDialog;
        if (dialog != null) {
            return dialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    /**
     * The first call makes ViewModelLazy create the AddressViewModel using the store, extras and
     * factory producers; later calls return that same instance.
     */
    public final AddressViewModel getViewModel() {
        return (AddressViewModel) this.viewModel$delegate.getValue();
    }
}

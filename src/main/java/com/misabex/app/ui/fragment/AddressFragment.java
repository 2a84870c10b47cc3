/*
 * Shows the user's saved addresses in a list, either as an account screen or, when the arguments
 * set the pick flag, as a chooser limited to serviceable pin codes. The constructor sets up a
 * lazily resolved AddressViewModel through the supplier classes. onCreate reads the arguments,
 * onCreateView inflates and binds the layout, and onViewCreated wires the adapter, click handlers
 * and LiveData observers and starts the first load. Row actions either open the shared address
 * sheet or delete sheet, or start view-model requests whose results come back through the observed
 * LiveData. Both sheets are set up through static fields, so each time one opens it overwrites the
 * settings left by the last one.
 */
package com.misabex.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.m_2;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.p0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AddressBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.misabex.app.model.Address;
import com.misabex.app.model.ApiResult;
import com.misabex.app.model.User;
import com.misabex.app.viewModel.AddressViewModel;

import app.address.AddressBottomSheet;
import app.adapter.AddressAdapter;
import app.callbacks.CallbackHandler;
import app.callbacks2.ListenerDispatcher;
import app.callbacks3.DeleteAddressCallback;
import app.callbacks3.UpdateAddressCallback;
import app.ui.sheet.DeleteBottomSheet;
import app.ui.support.AddressObserver;
import app.ui.support.BaseAddressFragment;
import app.ui.UiUtils;
import androidx.viewbinding.ViewBindings;

import com.google.gson.Gson;
import com.google.gson.JsonObject;


import navigation.FragmentNavigation;


import in.misabex.app.R;

import java.util.ArrayList;

import lazy.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Handles three kinds of callback: view clicks, row actions from AddressAdapter, and confirm or
 * cancel from DeleteBottomSheet.
 */
public final class AddressFragment extends BaseAddressFragment
        implements View.OnClickListener, AddressAdapter.AddressActionListener, DeleteBottomSheet.DeleteListener {
    public static final int STABLE_FLAGS = 0;

    /**
     * Compared with addressIndex: when they match, a newly added address opens with makeDefault
     * set.
     */
    public static final int INITIAL_INDEX = 0;
    /**
     * Resolved on the first getViewModel call, not at construction.
     */
    public final ViewModelLazy viewModelProvider;
    /**
     * Assigned in onCreateView. Code below reads titleView as the buttons row, listView as a
     * button, and progressView as the nested binding of the address-list include.
     */
    public AddressBinding binding;
    /**
     * Stays false when there are no arguments or the flag is absent.
     */
    public boolean addressPickMode;
    /**
     * Row passed to onEdit, kept while its pin code is checked.
     */
    public Address selectedAddress;
    /**
     * When this is 0 (INITIAL_INDEX), an address added through the add link opens with makeDefault
     * true.
     */
    public int addressIndex;
    /**
     * Set by onSelect and read by onDelete. If it is null, the delete request goes out with an
     * empty id.
     */
    public Address addressToDelete;
    public AddressAdapter addressAdapter;
    /**
     * Holds the pin codes passed in pick mode and is empty otherwise. onEdit passes it to
     * checkPincodeServiceable.
     */
    public ArrayList<String> serviceablePinCodes = new ArrayList<>();
    public DeleteBottomSheet deleteDialog;

    /**
     * FragmentOwnerSupplier returns this fragment and StoreOwnerSupplier casts it to
     * ViewModelStoreOwner. The resulting Lazy owner feeds the store, extras and factory suppliers,
     * so the owner the view model is looked up through is this fragment, not its activity.
     */
    public AddressFragment() {
        FragmentOwnerSupplier fragmentOwnerSupplier = new FragmentOwnerSupplier(this);
        final Lazy owner = m_2.h(new StoreOwnerSupplier(fragmentOwnerSupplier));
        this.viewModelProvider = (ViewModelLazy) p0_2.m(this, Reflection.getOrCreateKotlinClass(AddressViewModel.class),
                new ViewModelStoreSupplier(owner),
                new CreationExtrasSupplier(owner),
                new ProviderFactorySupplier(this, owner));
    }

    /**
     * ViewModelLazy creates or fetches the view model on the first call and returns the same
     * instance after that.
     */
    public final AddressViewModel getViewModel() {
        return (AddressViewModel) viewModelProvider.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, the defaults stay in place: pick mode off and an empty pin-code list.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // In pick mode only addresses with a serviceable pin code can be chosen.
            addressPickMode = bundle.getBoolean("pickServiceRequestAddress", false);
            if (addressPickMode) {
                // getStringArrayList returns null when the key is missing. Resetting to an empty
                // list means later checks never see null.
                serviceablePinCodes = bundle.getStringArrayList("serviceablePinCodes");
                if (serviceablePinCodes == null)
                    serviceablePinCodes = new ArrayList<>();
            }
        }
    }

    /**
     * Binds the views by hand. Each required child is looked up in turn, and i records the id
     * being checked, so a missing view is named in the exception. For example, if profileButton is
     * absent, i is R.id.profileButton when the lookup fails. The passed inflater and container are
     * not used, and the view is inflated without a parent.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_address, null, false);
        int i = R.id.addressButton;
        AppCompatButton addressButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.addressButton);
        if (addressButton != null) {
            i = R.id.buttonsLayout;
            LinearLayout buttonsLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.buttonsLayout);
            if (buttonsLayout != null) {
                i = R.id.profileButton;
                AppCompatButton profileButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.profileButton);
                if (profileButton != null) {
                    i = R.id.userAddressInclude;
                    View userAddressInclude = ViewBindings.findChildViewById(inflate, R.id.userAddressInclude);
                    if (userAddressInclude != null) {
                        // The included layout gets its own binding, which is stored inside the
                        // outer binding.
                        AddressBinding userAddressBinding = AddressBinding.bindAddressList(userAddressInclude);

                        LinearLayout root = (LinearLayout) inflate;
                        binding = new AddressBinding(root, addressButton, buttonsLayout, profileButton, userAddressBinding);
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        // i still holds the id of the first lookup that returned null, so the message names that
        // view.
        String missingId = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The title reads pick_address in pick mode and your_account otherwise.
        String toolbarTitleStr = getString(addressPickMode ? R.string.pick_address : R.string.your_account);
        Intrinsics.checkNotNullExpressionValue(toolbarTitleStr, "if (addressPickMode) {\n \u2026g.your_account)\n        }");

        View root = this.binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");

        setToolbarTitle(root, toolbarTitleStr);

        // LiveData gives a newly registered observer its latest value, so a result posted before
        // the observers below attach is still delivered.
        getViewModel().loadAddresses();

        // Pick mode hides the row of navigation buttons; the account screen shows it.
        if (addressPickMode) {
            LinearLayout buttonsLayout = (LinearLayout) this.binding.titleView;
            Intrinsics.checkNotNullExpressionValue(buttonsLayout, "binding.buttonsLayout");
            UiUtils.hide(buttonsLayout);
        } else {
            LinearLayout buttonsLayout = (LinearLayout) this.binding.titleView;
            Intrinsics.checkNotNullExpressionValue(buttonsLayout, "binding.buttonsLayout");
            UiUtils.show(buttonsLayout);
        }

        AddressAdapter addressAdapter = new AddressAdapter(this);
        this.addressAdapter = addressAdapter;

        RecyclerView myAddressRecyclerView = (RecyclerView) ((AddressBinding) this.binding.progressView).listView;
        myAddressRecyclerView.setAdapter(addressAdapter);
        myAddressRecyclerView.getContext();

        // Vertical list in normal order, not reversed.
        myAddressRecyclerView.setLayoutManager(new LinearLayoutManager(myAddressRecyclerView.getContext(), LinearLayoutManager.VERTICAL, false));

        ((AppCompatButton) binding.listView).setOnClickListener(this);

        // The observers are bound to the view's lifecycle, so they stop when the view is destroyed
        // and are added again on the next onViewCreated.
        getViewModel().addressListResult.observe(getViewLifecycleOwner(), new AddressObserver(this, 0));
        getViewModel().deleteAddressResult.observe(getViewLifecycleOwner(), new ListenerDispatcher(this, 15));
        getViewModel().editAddressResult.observe(getViewLifecycleOwner(), new CallbackHandler(this, 17));

        // Outside pick mode, nothing here observes pincodeCheckResult.
        if (addressPickMode) {
            getViewModel().pincodeCheckResult.observe(getViewLifecycleOwner(), new AddressObserver(this, 1));
        }

        ((TextView) ((AddressBinding) binding.progressView).titleView).setOnClickListener(this);
    }

    /**
     * Moves the nested include from loading to error: the shimmer is hidden and stopped, the error
     * text is shown and the list is hidden.
     */
    public final void showErrorState() {
        ShimmerFrameLayout progress = (ShimmerFrameLayout) ((AddressBinding) this.binding.progressView).progressView;
        Intrinsics.checkNotNullExpressionValue(progress, "binding.userAddressInclude.progress");
        UiUtils.hide(progress);
        progress.stopShimmer();

        TextView error = (TextView) ((AddressBinding) this.binding.progressView).textView;
        Intrinsics.checkNotNullExpressionValue(error, "binding.userAddressInclude.error");
        UiUtils.show(error);

        RecyclerView recyclerView = (RecyclerView) ((AddressBinding) this.binding.progressView).listView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.userAddressInclude.myAddressRecyclerView");
        UiUtils.hide(recyclerView);
    }

    @Override
    public final void onClick(View v) {
        // A null view gives a null id, which matches neither branch.
        Integer id = v != null ? v.getId() : null;

        // The add-address link opens the address sheet; the profile button navigates up.
        if (id != null && id == ((TextView) ((AddressBinding) this.binding.progressView).titleView).getId()) {
            // If addressIndex is 0, the new address is offered as the default.
            boolean isFirstAddress = (addressIndex == INITIAL_INDEX);
            FragmentActivity activity = getActivity();
            // When the sheet reports a result, every static sheet setting is reset to the
            // new-address defaults, so the next open starts clean, and then the list is reloaded.
            AddressBottomSheet.ResultListener resultListener = new AddressBottomSheet.ResultListener() {
                @Override
                public final void onResult() {
                    AddressBottomSheet.Companion companion = AddressBottomSheet.Companion;
                    AddressBottomSheet.instance = null;
                    AddressBottomSheet.listener = null;
                    AddressBottomSheet.address = null;
                    AddressBottomSheet.isNewAddress = true;
                    AddressBottomSheet.makeDefault = false;

                    AddressFragment fragment = AddressFragment.this;
                    int index = AddressFragment.INITIAL_INDEX;
                    fragment.getViewModel().loadAddresses();
                }
            };

            // Without an activity (the fragment is detached), no sheet is shown and the listener
            // is never registered.
            if (activity != null) {
                // All settings are static and shared, so opening a new sheet replaces the
                // instance, listener and flags of any previous one.
                AddressBottomSheet sheet = AddressBottomSheet.instance = new AddressBottomSheet();
                AddressBottomSheet.listener = resultListener;
                AddressBottomSheet.isNewAddress = true;
                AddressBottomSheet.makeDefault = isFirstAddress;
                sheet.show(activity.getSupportFragmentManager(), "addressBottomSheet");
            }

        } else if (id != null && id == ((AppCompatButton) this.binding.listView).getId()) {
            FragmentNavigation.findNavController(this).navigateUp();
        }
    }

    @Override
    public final void onEdit(Address address) {
        selectedAddress = address;
        String pincode = address.getPincode();
        getViewModel().checkPincodeServiceable(pincode, serviceablePinCodes);
    }

    @Override
    public final void onRemove(Address address) {
        FragmentActivity activity = getActivity();
        AddressBottomSheet.ResultListener resultListener = new AddressBottomSheet.ResultListener() {
            @Override
            public final void onResult() {
                AddressBottomSheet.Companion companion = AddressBottomSheet.Companion;
                AddressBottomSheet.instance = null;
                AddressBottomSheet.listener = null;
                AddressBottomSheet.address = null;
                AddressBottomSheet.isNewAddress = true;
                AddressBottomSheet.makeDefault = false;

                AddressFragment fragment = AddressFragment.this;
                int index = AddressFragment.INITIAL_INDEX;
                fragment.getViewModel().loadAddresses();
            }
        };

        if (activity != null) {
            AddressBottomSheet sheet = AddressBottomSheet.instance = new AddressBottomSheet();
            AddressBottomSheet.address = address;
            AddressBottomSheet.listener = resultListener;
            AddressBottomSheet.isNewAddress = false;
            sheet.show(activity.getSupportFragmentManager(), "addressBottomSheet");
        }
    }

    @Override
    public final void onDelete(BottomSheetDialogFragment dialog, Button button) {
        // The button stays disabled so repeat taps cannot send a second delete while this one
        // runs.
        button.setEnabled(false);
        AddressViewModel viewModel = getViewModel();
        Address address = addressToDelete;
        String id = address != null ? address.getId() : null;
        if (id == null)
            id = "";
        // Loading is posted before the request is enqueued, so observers see the progress state
        // first. The response goes to DeleteAddressCallback with the view model.
        viewModel.deleteAddressResult.postValue(ApiResult.Loading.INSTANCE);
        viewModel.customerApiService.deleteAddress(id).enqueue(new DeleteAddressCallback(viewModel));
    }

    @Override
    public final void onCancel() {

    }

    @Override
    public final void onSelect(Address address) {
        addressToDelete = address;
        // The delete sheet is created only once and reused on later calls. The listener is
        // reassigned every time, so the fragment that opened it last receives onDelete.
        if (DeleteBottomSheet.instance == null) {
            DeleteBottomSheet.instance = new DeleteBottomSheet();
        }
        DeleteBottomSheet.deleteListener = this;
        deleteDialog = DeleteBottomSheet.instance;
        if (deleteDialog != null)
            deleteDialog.show(getParentFragmentManager(), "deleteDialog");
    }

    @Override
    public final void onSetDefault(Address address) {
        AddressViewModel viewModel = getViewModel();
        String id = address.getId();
        User user = UiUtils.currentUser;
        viewModel.editAddressResult.postValue(ApiResult.Loading.INSTANCE);
        JsonObject params = new JsonObject();
        params.add("user", new Gson().toJsonTree(user));
        params.addProperty("default", Boolean.TRUE);
        viewModel.customerApiService.updateAddress(id, params).enqueue(new UpdateAddressCallback(viewModel));
    }
}

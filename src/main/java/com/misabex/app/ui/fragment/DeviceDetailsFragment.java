/*
 * Shows one saved device and lets the user attach invoice, warranty card or other documents,
 * update its model and serial numbers, delete it, or go on to warranty status; it also displays an
 * address picked on another screen. onCreate fills category, subCategory, brand and deviceId from
 * the arguments. onViewCreated binds those fields, sends each click to onClick and starts the
 * device fetch. Each HomeViewModel call posts Loading, then enqueues a request whose outcome
 * reaches the LiveData observers. documentType carries the chosen document slot from onClick
 * through onDocumentAction to onActivityResult, which stores the picked Uri in documentUris.
 */
package com.misabex.app.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.m_2;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.p0_2;
import androidx.lifecycle.ViewModelLazy;

import app.color.ColorConverter;

import app.ui.support.DeviceDetailsFragmentBase;

import app.binding.ServiceRequestFormBinding;

import app.callbacks3.DeleteDeviceCallback;
import app.callbacks3.DeviceCallback;
import app.callbacks3.UpdateDeviceCallback;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.misabex.app.model.Address;
import com.misabex.app.model.ApiResult;
import com.misabex.app.model.Brand;
import com.misabex.app.model.Category;
import com.misabex.app.model.SubCategory;
import com.misabex.app.viewModel.HomeViewModel;

import app.callbacks2.ListenerDispatcher;

import app.callbacks.CallbackHandler;


import in.misabex.app.R;

import java.util.HashMap;
import java.util.Objects;

import navigation.FragmentNavigation;

import ob.Lazy;
import kotlin.Unit;

import app.observers.ResultObserver;

import utils.PermissionHelper;

import com.google.gson.JsonObject;

import app.ui.sheet.DeleteBottomSheet;
import app.ui.sheet.DocumentPickerSheet;

import utils.FileUtils;
import app.ui.UiUtils;

import yb.Function0;
import yb.Function2;

import zb.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

// Device Details
public final class DeviceDetailsFragment extends DeviceDetailsFragmentBase implements View.OnClickListener, DeleteBottomSheet.DeleteListener, DocumentPickerSheet.DocumentPickerListener {

    /**
     * Permission set that pickDocument requests before it opens the document picker sheet.
     */
    public static final String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Holds the HomeViewModel; getViewModel reads it, and the constructor builds it.
     */
    public final ViewModelLazy viewModelDelegate;
    public ServiceRequestFormBinding binding;
    public Category category;
    public SubCategory subCategory;
    public Brand brand;
    public String deviceId;
    public DeleteBottomSheet deleteDialog;
    /**
     * Set by onClick to "warrantyCard", "invoice" or "other". onDocumentAction and
     * onActivityResult only act when it holds one of those three strings.
     */
    public String documentType;
    /**
     * Maps each document slot name to the Uri picked for it. A slot with no entry means no file is
     * attached.
     */
    public HashMap<String, Uri> documentUris;
    public Address address;
    public DocumentPickerSheet documentPickerDialog;

    /**
     * The owner chain starts from this fragment. The store, extras and factory suppliers all share
     * one lazy owner, so they resolve the same ViewModelStoreOwner.
     */
    public DeviceDetailsFragment() {
        super();
        Function0 ownerSupplier = new FragmentOwnerSupplier(this);
        Lazy ownerStoreLazy = m_2.h(new OwnerStoreSupplier(ownerSupplier));
        Function0 viewModelStoreSupplier = new ViewModelStoreSupplier(ownerStoreLazy);
        Function0 creationExtrasSupplier = new CreationExtrasSupplier(ownerStoreLazy);
        Function0 viewModelFactorySupplier = new ViewModelFactorySupplier(this, ownerStoreLazy);
        viewModelDelegate = (ViewModelLazy) p0_2.m(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), viewModelStoreSupplier, creationExtrasSupplier, viewModelFactorySupplier);
        // Empty strings rather than null let the later hashCode switches and non-null checks run
        // before any argument or click sets them.
        deviceId = "";
        documentType = "";
        documentUris = new HashMap<>();
    }

    // Throws if the binding is read before the view was created
    private ServiceRequestFormBinding getBinding() {
        ServiceRequestFormBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // With no arguments, category, subCategory and brand stay null and deviceId stays empty,
        // so the fetch is made with "".
        if (arguments != null) {
            category = (Category) arguments.getParcelable("category");
            subCategory = (SubCategory) arguments.getParcelable("subCategory");
            brand = (Brand) arguments.getParcelable("brand");
            // The default "" keeps deviceId non-null even when the key is missing.
            String string = arguments.getString("deviceId", "");
            Intrinsics.checkNotNullExpressionValue(string, "it.getString(Constants.INTENT_KEY_DEVICE_ID, \"\")");
            deviceId = string;
        }
        // Shows the address picked on the address screen in the address card
        final class AddressResultListener extends Lambda implements Function2 {
            public AddressResultListener() {
                super(2);
            }

            @Override
            public final Object l(Object key, Object result) {
                String requestKey = (String) key;
                Bundle resultBundle = (Bundle) result;
                Intrinsics.checkNotNullParameter(requestKey, "requestKey");
                Intrinsics.checkNotNullParameter(resultBundle, "bundle");
                // The field is overwritten even when the bundle holds no address, so an earlier
                // pick is lost on a failed one.
                DeviceDetailsFragment.this.address = (Address) resultBundle.getParcelable("address");
                DeviceDetailsFragment fragment = DeviceDetailsFragment.this;
                Address pickedAddress = fragment.address;
                // On a missing address only a toast is shown, and the card keeps its previous
                // state.
                if (pickedAddress == null) {
                    Context context = fragment.getContext();
                    if (context != null) {
                        UiUtils.showToast(context, R.string.error_message_failed_to_pick_address);
                    }
                } else {
                    // Calls getBinding, so the binding must exist when the result arrives;
                    // otherwise getBinding throws.
                    fragment.getBinding().addressNameText.setText(pickedAddress.getName());
                    TextView addressTypeText = fragment.getBinding().addressTypeText;
                    Intrinsics.checkNotNullExpressionValue(addressTypeText, "binding.addressTypeText");
                    // Hides the type label when the address has no type, rather than showing an
                    // empty line.
                    ColorConverter.setTextOrHide(addressTypeText, pickedAddress.getAddressType());
                    TextView addressText = fragment.getBinding().addressText;
                    Intrinsics.checkNotNullExpressionValue(addressText, "binding.addressText");
                    ColorConverter.setAddress(addressText, pickedAddress);
                    TextView addressPhoneText = fragment.getBinding().addressPhoneText;
                    Intrinsics.checkNotNullExpressionValue(addressPhoneText, "binding.addressPhoneText");
                    ColorConverter.setPhoneNumber(addressPhoneText, pickedAddress.getMobileNumber());
                    CardView selectedAddressCard = fragment.getBinding().selectedAddressCard;
                    Intrinsics.checkNotNullExpressionValue(selectedAddressCard, "binding.selectedAddressCard");
                    UiUtils.show(selectedAddressCard);
                }
                return Unit.INSTANCE;
            }
        }
        // Registered under the "pickAddressResult" request key, which the address screen must use
        // when it returns its bundle.
        FragmentNavigation.setResultListener(this, "pickAddressResult", new AddressResultListener());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent and not attached; the fragment framework attaches the returned
        // root.
        ServiceRequestFormBinding serviceRequestFormBinding = (ServiceRequestFormBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_device_details, null, false);
        Intrinsics.checkNotNullExpressionValue(serviceRequestFormBinding, "inflate(layoutInflater)");
        // The field must be set here, before onViewCreated, because getBinding throws while it is
        // null.
        binding = serviceRequestFormBinding;
        View view = serviceRequestFormBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        View view2 = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(view2, "binding.root");
        setToolbarTitleRes(view2, R.string.device_details);
        getBinding().setCategory(category);
        getBinding().setSubCategory(subCategory);
        getBinding().setBrand(brand);
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not update.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().deleteIcon.setOnClickListener(this);
        getBinding().invoiceLayout.setOnClickListener(this);
        getBinding().otherImageLayout.setOnClickListener(this);
        getBinding().issueEdit.setOnClickListener(this);
        getBinding().bookServiceButton.setOnClickListener(this);
        getBinding().warrantyCardLayout.setOnClickListener(this);
        getBinding().updateDeviceButton.setOnClickListener(this);
        // Tying all three observers to the view lifecycle stops their callbacks after the view is
        // destroyed, so they never touch a dead binding.
        getViewModel().getDeviceResult.observe(getViewLifecycleOwner(), new CallbackHandler(this, 20));
        getViewModel().updateUserDeviceResult.observe(getViewLifecycleOwner(), new ResultObserver(this, 21));
        getViewModel().deleteDeviceResult.observe(getViewLifecycleOwner(), new ListenerDispatcher(this, 17));
        HomeViewModel viewModel = getViewModel();
        String str = deviceId;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(str, "deviceId");
        // Loading is posted before the request is queued, so the observer sees a loading state
        // ahead of the callback's result.
        viewModel.getDeviceResult.postValue(ApiResult.Loading.INSTANCE);
        viewModel.apiService.getDevice(str).enqueue(new DeviceCallback(viewModel));
    }

    @Override
    public final void onClick(View view) {
        String type;
        // A null view gives a null id, so every branch below misses it and the method returns
        // without acting.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.deleteIcon) {
            // One DeleteBottomSheet is kept in a static field and reused; pointing its static
            // listener at this fragment routes onDelete and onCancel here.
            if (DeleteBottomSheet.instance == null) {
                DeleteBottomSheet.instance = new DeleteBottomSheet();
            }
            DeleteBottomSheet.deleteListener = this;
            DeleteBottomSheet deleteBottomSheet = DeleteBottomSheet.instance;
            this.deleteDialog = deleteBottomSheet;
            if (deleteBottomSheet != null) {
                deleteBottomSheet.show(getParentFragmentManager(), "deleteDialog");
            }
        } else if (valueOf == null || valueOf.intValue() != getBinding().issueEdit.getId()) {
            if (valueOf == null || valueOf.intValue() != getBinding().bookServiceButton.getId()) {
                // For the three document slots, only the type name differs; each one then reaches
                // pickDocument with documentType already set.
                if (valueOf != null && valueOf.intValue() == R.id.warrantyCardLayout) {
                    type = "warrantyCard";
                } else if (valueOf != null && valueOf.intValue() == R.id.invoiceLayout) {
                    type = "invoice";
                } else if (valueOf == null || valueOf.intValue() != R.id.otherImageLayout) {
                    if (valueOf != null && valueOf.intValue() == R.id.updateDeviceButton) {
                        String str = deviceId;
                        // String.valueOf turns a null text into the literal "null" rather than
                        // failing.
                        String modelNumber = String.valueOf(getBinding().modelNumberEdit.getText());
                        String serialNumber = String.valueOf(getBinding().serialNumberEdit.getText());
                        HomeViewModel viewModel = getViewModel();
                        Objects.requireNonNull(viewModel);
                        Intrinsics.checkNotNullParameter(str, "deviceId");
                        // The request body is a JSON object with "modelNo" and "serialNo". Its
                        // outcome reaches the updateUserDeviceResult observer.
                        viewModel.updateUserDeviceResult.postValue(ApiResult.Loading.INSTANCE);
                        JsonObject requestParams = new JsonObject();
                        requestParams.addProperty("modelNo", modelNumber);
                        requestParams.addProperty("serialNo", serialNumber);
                        viewModel.apiService.updateDevice(str, requestParams).enqueue(new UpdateDeviceCallback(viewModel));
                        return;
                    }
                    return;
                } else {
                    type = "other";
                }
                this.documentType = type;
                pickDocument();
                return;
            }
            SubCategory subCategory = this.subCategory;
            // When subCategory exists but has no logo, the logo is replaced with "" before
            // parceling, so the warranty status screen never receives a null logo.
            if ((subCategory != null ? subCategory.getLogo() : null) == null) {
                SubCategory subCategory2 = this.subCategory;
                if (subCategory2 != null) {
                    subCategory2.setLogo("");
                }
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("category", this.category);
            bundle.putParcelable("subCategory", this.subCategory);
            bundle.putParcelable("brand", this.brand);
            // Passes the same category, subCategory and brand this screen received; deviceId is
            // not forwarded.
            navigateTo(R.id.action_deviceDetailsFragment_to_warrantyStatusFragment, bundle);
        }
    }

    @Override
    public final void onDocumentAction(String str) {
        // The action label is matched against localized strings, so it must come from the same
        // resources as the picker sheet's options.
        if (Intrinsics.areEqual(str, getString(R.string.view_document))) {
            String str2 = this.documentType;
            int hashCode = str2.hashCode();
            // Each hash test is confirmed by equals on the literal, so only the exact slot names
            // match. An empty or other documentType does nothing.
            if (hashCode != -1318841812) {
                if (hashCode != 106069776) {
                    if (hashCode == 1960198957 && str2.equals("invoice")) {
                        Uri uri = this.documentUris.get("invoice");
                        if (uri != null) {
                            Activity activity = getActivity();
                            Intent intent = new Intent("android.intent.action.VIEW");
                            // The Uri is handed to whichever app the user picks from the chooser.
                            // Without an activity, nothing is started.
                            intent.addFlags(1);
                            intent.setData(uri);
                            Intent chooser = Intent.createChooser(intent, "Choose an application to open with:");
                            if (activity != null) {
                                activity.startActivity(chooser);
                            }
                        } else {
                            // Viewing a slot with no stored Uri only shows a toast.
                            UiUtils.showLongToast(this, R.string.error_message_view_empty_document_file);
                        }
                    }
                } else if (str2.equals("other")) {
                    Uri uri2 = this.documentUris.get("other");
                    if (uri2 != null) {
                        Activity activity2 = getActivity();
                        Intent intent2 = new Intent("android.intent.action.VIEW");
                        intent2.addFlags(1);
                        intent2.setData(uri2);
                        Intent chooser2 = Intent.createChooser(intent2, "Choose an application to open with:");
                        if (activity2 != null) {
                            activity2.startActivity(chooser2);
                        }
                    } else {
                        UiUtils.showLongToast(this, R.string.error_message_view_empty_document_file);
                    }
                }
            } else if (str2.equals("warrantyCard")) {
                Uri uri3 = this.documentUris.get("warrantyCard");
                if (uri3 != null) {
                    Activity activity3 = getActivity();
                    Intent intent3 = new Intent("android.intent.action.VIEW");
                    intent3.addFlags(1);
                    intent3.setData(uri3);
                    Intent chooser3 = Intent.createChooser(intent3, "Choose an application to open with:");
                    if (activity3 != null) {
                        activity3.startActivity(chooser3);
                    }
                } else {
                    UiUtils.showLongToast(this, R.string.error_message_view_empty_document_file);
                }
            }
        } else if (Intrinsics.areEqual(str, getString(R.string.remove_document))) {
            String str3 = this.documentType;
            int hashCode2 = str3.hashCode();
            if (hashCode2 != -1318841812) {
                if (hashCode2 != 106069776) {
                    if (hashCode2 == 1960198957 && str3.equals("invoice")) {
                        this.documentUris.remove("invoice");
                        // Removing the entry also resets the label to the placeholder text, so
                        // view and label agree.
                        getBinding().invoiceTextView.setText(getString(R.string.photo_pdf));
                    }
                } else if (str3.equals("other")) {
                    this.documentUris.remove("other");
                    getBinding().otherFileTextView.setText(getString(R.string.photo_pdf));
                }
            } else if (str3.equals("warrantyCard")) {
                this.documentUris.remove("warrantyCard");
                getBinding().warrantyTextView.setText(getString(R.string.photo_pdf));
            }
        } else if (Intrinsics.areEqual(str, getString(R.string.select_document))) {
            // Opens the system document picker for openable PDFs only; onActivityResult recognises
            // the reply by the same request code.
            Intent intent4 = new Intent("android.intent.action.OPEN_DOCUMENT");
            intent4.addCategory("android.intent.category.OPENABLE");
            intent4.setType("application/pdf");
            startActivityForResult(intent4, 3742393);
        }
        // The sheet is dismissed after every action, including one that matched no label.
        DocumentPickerSheet documentPickerSheet = this.documentPickerDialog;
        if (documentPickerSheet != null) {
            documentPickerSheet.dismiss();
        }
    }

    public final HomeViewModel getViewModel() {
        // The first read creates or fetches HomeViewModel through the supplier chain. Later reads
        // return the same instance.
        return (HomeViewModel) this.viewModelDelegate.getValue();
    }

    public final void pickDocument() {
        // The sheet is shown only from the callback, so documents can be picked only after the
        // permission result comes back.
        PermissionHelper.request(getActivity(), storagePermissions, new PermissionHelper.PermissionCallback() {
            @Override
            public final void onPermissionsResult(String[] strArr, int[] iArr) {
                Intrinsics.checkNotNullParameter(strArr, "permissions");
                Intrinsics.checkNotNullParameter(iArr, "grantResults");
                // A single -1 result is enough to stop: a toast is shown, app settings open and
                // the sheet is not shown. An empty result array skips the loop and shows the
                // sheet.
                for (int grantResult : iArr) {
                    if (grantResult == -1) {
                        UiUtils.showLongToast(DeviceDetailsFragment.this, R.string.error_message_storage_permission_denied);
                        FragmentActivity activity = DeviceDetailsFragment.this.getActivity();
                        if (activity != null) {
                            UiUtils.openAppSettings(activity);
                        }
                        return;
                    }
                }
                DeviceDetailsFragment deviceDetailsFragment = DeviceDetailsFragment.this;
                String[] storagePermissionList = DeviceDetailsFragment.storagePermissions;
                Objects.requireNonNull(deviceDetailsFragment);
                // Like the delete sheet, one DocumentPickerSheet is kept statically and reused;
                // its static listener is pointed at this fragment each time.
                if (DocumentPickerSheet.instance == null) {
                    DocumentPickerSheet.instance = new DocumentPickerSheet();
                }
                DocumentPickerSheet.actionListener = deviceDetailsFragment;
                DocumentPickerSheet documentPickerSheet = DocumentPickerSheet.instance;
                deviceDetailsFragment.documentPickerDialog = documentPickerSheet;
                if (documentPickerSheet != null) {
                    documentPickerSheet.show(deviceDetailsFragment.getParentFragmentManager(), "documentPickerDialog");
                }
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a -1 result for the picker request code that onDocumentAction used.
        if (resultCode == -1 && requestCode == 3742393) {
            Uri data2 = data != null ? data.getData() : null;
            // A missing Uri, or one whose path is null or "", gives a generic toast and nothing is
            // stored.
            if (data2 == null || data2.getPath() == null || Intrinsics.areEqual(data2.getPath(), "")) {
                Context context = getContext();
                if (context != null) {
                    UiUtils.showToast(context, R.string.error_message_default);
                    return;
                }
                return;
            }
            // The shown label is the file name FileUtils derives from the Uri, not the Uri itself.
            String str = FileUtils.getFileName(getActivity(), data2);
            String str2 = this.documentType;
            int hashCode = str2.hashCode();
            if (hashCode != -1318841812) {
                if (hashCode != 106069776) {
                    // The Uri is stored under the current documentType. With documentType
                    // "invoice", the invoice label shows the file name and documentUris gets the
                    // key "invoice". An unknown type stores nothing.
                    if (hashCode == 1960198957 && str2.equals("invoice")) {
                        getBinding().invoiceTextView.setText(str);
                        this.documentUris.put("invoice", data2);
                        return;
                    }
                    return;
                }
                if (!str2.equals("other")) {
                    return;
                }
                getBinding().otherFileTextView.setText(str);
                this.documentUris.put("other", data2);
                return;
            }
            if (!str2.equals("warrantyCard")) {
                return;
            }
            getBinding().warrantyTextView.setText(str);
            this.documentUris.put("warrantyCard", data2);
        } else if (resultCode == 64) {
            Context context2 = getContext();
            if (context2 != null) {
                String stringExtra = data != null ? data.getStringExtra("extra.error") : null;
                if (stringExtra == null) {
                    stringExtra = "Unknown Error!";
                }
                UiUtils.showToast(context2, stringExtra);
            }
        }
    }

    @Override
    public final void onDelete(BottomSheetDialogFragment dialog, Button button) {
        // The button stays disabled so that repeated taps cannot queue more delete requests. The
        // outcome reaches the deleteDeviceResult observer.
        button.setEnabled(false);
        HomeViewModel viewModel = getViewModel();
        String deviceId = this.deviceId;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        viewModel.deleteDeviceResult.postValue(ApiResult.Loading.INSTANCE);
        viewModel.apiService.deleteDevice(deviceId).enqueue(new DeleteDeviceCallback(viewModel));
    }

    @Override
    public final void onCancel() {
    }
}

/*
 * Second step of a two-step add-appliance form. onCreate reads the purchase date, warranty flag
 * and invoice and warranty file URIs from the arguments, and onCreateView inflates and binds the
 * layout. onViewCreated validates those arguments and wires the submit button and star-rating
 * spinner only when every check passes. On submit, onClick reads model, variant and weight from
 * the edit texts, logs all collected values and navigates to the appliances list. The view model
 * comes from a chain of supplier objects whose owner is this fragment.
 */
package com.misabex.app.appliances;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.activity.m_2;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.p0_2;
import androidx.lifecycle.ViewModelLazy;

import app.binding.AddApplianceDetailsBinding;

import app.util.AppUtils;

import app.ui.UiUtils;

import app.viewbinding.FormFieldHolder;

import androidx.navigation.fragment.NavHostFragment;

import gc.StringsKt;


import id.AppLogger;

import in.misabex.app.R;

import ob.d_2;

import adapters.StarRatingAdapter;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AddApplianceDetailsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Assigned only by onCreateView. onViewCreated and onClick dereference it, so they depend on a
     * successful onCreateView.
     */
    public AddApplianceDetailsBinding binding;

    /**
     * Empty means no date argument arrived, and onViewCreated then blocks the form with the
     * invalid-purchase-date toast.
     */
    public String purchaseDate = "";

    /**
     * When true, onViewCreated also requires warrantyFileUri to be non-null before enabling
     * submit.
     */
    public boolean inWarrantyStatus;

    /**
     * Null when the argument is absent, which stops onViewCreated at the invalid-invoice check.
     */
    public Uri invoiceFileUri;

    public Uri warrantyFileUri;

    /**
     * Not assigned anywhere in this class. onClick logs whatever value it holds, starting from
     * empty.
     */
    public String starRating = "";

    /**
     * weightInKgs, model and variant are overwritten from their edit texts on every submit click.
     */
    public String weightInKgs = "";

    public String model = "";

    public String variant = "";

    public final ViewModelLazy viewModel;

    public AddApplianceDetailsFragment() {
        super();
        // OwnerFragmentSupplier returns this fragment and ViewModelOwnerSupplier casts it to
        // ViewModelStoreOwner. The one ownerLazy value built from that is shared by the store,
        // extras and factory suppliers, so all three consult the same owner.
        OwnerFragmentSupplier ownerSupplier = new OwnerFragmentSupplier(this);
        d_2 ownerLazy = m_2.h(new ViewModelOwnerSupplier(ownerSupplier));
        viewModel = (ViewModelLazy) p0_2.m(
                this,
                Reflection.getOrCreateKotlinClass(AppliancesViewModel.class),
                new ViewModelStoreSupplier(ownerLazy),
                new DefaultExtrasSupplier(ownerLazy),
                new ViewModelFactorySupplier(this, ownerLazy)
        );
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read here, before any view exists, so onViewCreated's checks see them.
        // With no arguments, every field keeps its default and validation stops at the empty
        // purchase date.
        Bundle arguments = getArguments();

        if (arguments != null) {
            purchaseDate = arguments.getString("appliancePurchaseDate", "");
            inWarrantyStatus = arguments.getBoolean("applianceInWarrantyStatus", false);
            // getParcelable yields null for a missing key, and onViewCreated reports that as a
            // missing file.
            invoiceFileUri = arguments.getParcelable("applianceInvoiceFileUri");
            warrantyFileUri = arguments.getParcelable("applianceWarrantyFileUri");
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent. The root is cast to LinearLayout when binding, so the layout's
        // root must be one.
        final View rootView = getLayoutInflater().inflate(R.layout.fragment_add_appliance_details, null, false);
        // id is reassigned before each lookup, so when a lookup returns null the exception below
        // names that view. For example, if the model field is absent, id still equals
        // R.id.modelEditText when the chain falls through.
        int id = R.id.addDetailsProgress;
        View view = AppUtils.findViewByIdRecursive(rootView, id);
        FormFieldHolder formFieldHolder;
        if (view != null) {
            formFieldHolder = FormFieldHolder.bind(view);
            id = R.id.modelEditText;
            EditText modelEditText =
                    (EditText) AppUtils.findViewByIdRecursive(rootView, id);
            if (modelEditText != null) {
                id = R.id.starRatingSpinner;
                Spinner starRatingSpinner =
                        (Spinner) AppUtils.findViewByIdRecursive(rootView, id);
                if (starRatingSpinner != null) {
                    id = R.id.submitButton;
                    AppCompatButton submitButton =
                            (AppCompatButton) AppUtils.findViewByIdRecursive(rootView, id);
                    if (submitButton != null) {
                        id = R.id.variantEditText;
                        EditText variantEditText =
                                (EditText) AppUtils.findViewByIdRecursive(rootView, id);
                        if (variantEditText != null) {
                            id = R.id.weightEditText;
                            EditText weightEditText =
                                    (EditText) AppUtils.findViewByIdRecursive(rootView, id);
                            if (weightEditText != null) {
                                // Reached only when all six views were found. The binding is
                                // stored in the field before its root is returned.
                                binding = new AddApplianceDetailsBinding(
                                        (LinearLayout) rootView,
                                        formFieldHolder,
                                        modelEditText,
                                        starRatingSpinner,
                                        submitButton,
                                        variantEditText,
                                        weightEditText
                                );
                                LinearLayout root = binding.getRoot();
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup ends here. The NullPointerException carries the resource name of the
        // missing view.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }


    @Override
    public void onClick(View v) {
        // A null view gives a null id and the click is ignored. Otherwise the boxed id is compared
        // with the submit button's id.
        Integer num = v != null ? v.getId() : null;
        if (num != null && num == ((AppCompatButton) binding.submitButton).getId()) {
            AppLogger.Logger logger = AppLogger.logger;
            logger.log("submitDetails--------------");


            // Each value is read as text, passed through StringsKt.a0 and turned back into a
            // String before it is logged.
            weightInKgs = ((EditText) binding.weightEditText).getText().toString();
            weightInKgs = StringsKt.a0(weightInKgs).toString();

            model = ((EditText) binding.modelEditText).getText().toString();
            model = StringsKt.a0(model).toString();

            variant = ((EditText) binding.variantEditText).getText().toString();
            variant = StringsKt.a0(variant).toString();

            logger.log("appliancePurchaseDate: " + purchaseDate);
            logger.log("inWarranty: " + inWarrantyStatus);
            logger.log("starRating: " + starRating);
            logger.log("weightInKgs: " + weightInKgs);
            logger.log("model: " + model);
            logger.log("variant: " + variant);


            // The list destination receives a null argument bundle and no navigation options.
            Bundle args = null;
            int resId = R.id.action_addApplianceDetailsFragment_to_appliancesListFragment;
            NavHostFragment.findNavController(this).navigate(resId, args, null);

        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // The title and step 2 of the progress indicator are set before validation, so the header
        // shows even when the form is blocked.
        setToolbarTitleRes(root, R.string.add_details);

        LinearLayout root2 = ((FormFieldHolder) binding.addDetailsProgress).getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "binding.addDetailsProgress.root");
        updateTwoStepProgress(root2, 2);

        String string;

        // Checks run in order and stop at the first failure: empty date, then null invoice, then a
        // null warranty file only when inWarrantyStatus is true. For example, a set date, an
        // invoice, a false warranty flag and no warranty file passes all three. Each failure shows
        // a toast and leaves submit and the spinner unwired.
        if (purchaseDate.length() == 0) {
            string = getString(R.string.error_message_invalid_appliance_purchase_date);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error…_appliance_purchase_date)");
            UiUtils.showToast(this, string);
        } else if (invoiceFileUri == null) {
            string = getString(R.string.error_message_invalid_invoice_file);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error…age_invalid_invoice_file)");
            UiUtils.showToast(this, string);
        } else if (inWarrantyStatus && warrantyFileUri == null) {
            string = getString(R.string.error_message_invalid_warranty_card_file);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error…valid_warranty_card_file)");
            UiUtils.showToast(this, string);
        } else {
            ((AppCompatButton) binding.submitButton).setOnClickListener(this);
            String[] stringArray = getResources().getStringArray(R.array.spinner_entries_star_rating);
            Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray…nner_entries_star_rating)");
            Context context = getContext();
            // With no context the adapter is skipped, but the selection listener is still attached
            // below with the same string array.
            if (context != null) {
                ArrayAdapter<String> arrayAdapter = new StarRatingAdapter(context, stringArray);
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                ((Spinner) binding.starRatingSpinner).setAdapter(arrayAdapter);
            }
            ((Spinner) binding.starRatingSpinner).setOnItemSelectedListener(new StarRatingSelectionListener(stringArray, this));

        }
    }
}

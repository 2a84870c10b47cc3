/*
 * Shows one appliance's details and lets the user start a service request for it. The appliance
 * arrives as a Parcelable argument in onCreate, the data-binding layout is inflated in
 * onCreateView, and onViewCreated fills in warranty status and document sections, or leaves the
 * screen when no appliance was passed. The raise-request button, wired last, packs category,
 * subcategory, brand, warranty status, purchase date and serial number into a bundle for the issue
 * screen.
 */
package com.misabex.app.appliances;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import binding.FragmentViewApplianceDetailsBinding;

import colors.ColorResolver;

import com.misabex.app.model.Appliance;

import in.misabex.app.R;

import logging.AppLogger;

import navigation.FragmentNavigation;

import base.BaseFragment;

import app.ui.UiUtils;

public final class ViewApplianceDetailsFragment extends BaseFragment implements View.OnClickListener {
    public Appliance appliance;
    public FragmentViewApplianceDetailsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Stays null when there are no arguments or no "appliance" entry; onViewCreated then
            // navigates back and onClick only logs.
            appliance = (Appliance) arguments.getParcelable("appliance");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent; the framework attaches the returned root. binding must be
        // assigned here because onViewCreated and onClick dereference it.
        FragmentViewApplianceDetailsBinding inflated = (FragmentViewApplianceDetailsBinding) DataBindingUtil.inflate(
                layoutInflater, R.layout.fragment_view_appliance_details, null, false);
        binding = inflated;
        View root = inflated.getRoot();
        return root;
    }

    @Override
    public final void onClick(View view) {
        Integer clickedId;
        if (view != null) {
            clickedId = view.getId();
        } else {
            clickedId = null;
        }
        int raiseRequestId = binding.raiseRequestButton.getId();
        // Only the raise-request button is handled; a null view or any other id does nothing.
        if (clickedId != null && clickedId.intValue() == raiseRequestId) {
            Appliance appliance = this.appliance;
            if (appliance == null) {
                AppLogger.INSTANCE.log("Selected appliance is invalid to raise request!");
            } else {
                // Warranty status is inferred from a non-empty warranty card string, the same rule
                // onViewCreated uses for its label; e.g. an empty string sends false.
                boolean inWarranty = appliance.getWarrantyCard().length() > 0;
                Bundle bundle = new Bundle();
                bundle.putParcelable("category", appliance.getCategory());
                bundle.putParcelable("subCategory", appliance.getSubCategory());
                bundle.putParcelable("brand", appliance.getBrand());
                bundle.putBoolean("productWarrantyStatus", inWarranty);
                bundle.putString("productPurchaseDate", appliance.getPurchasedDate());
                bundle.putString("productSerialNumber", appliance.getSerialNo());
                // Marks for the destination that this navigation came from the appliance details
                // screen.
                bundle.putBoolean("callingFromAppliances", true);
                navigateTo(R.id.action_viewApplianceDetailsFragment_to_issueFragment, bundle);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        View root = binding.getRoot();
        setToolbarTitleRes(root, R.string.details);
        Appliance appliance = this.appliance;
        if (appliance == null) {
            // With no appliance there is nothing to bind, so the screen is popped and the click
            // listener is never attached.
            FragmentNavigation.findNavController(this).navigateUp();
            return;
        }
        binding.setAppliance(appliance);
        // A lifecycle owner lets LiveData-backed binding expressions update while the view is
        // alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        Appliance current = this.appliance;
        if (current != null) {
            Context context;
            TextView statusView;
            if (current.getWarrantyCard().length() > 0) {
                binding.warrantyStatusText.setText(getString(R.string.in_warranty));
                binding.warrantyStatusTitle.setText(getString(R.string.in_warranty));
                context = getContext();
                // getContext can be null when the fragment is detached; the text still changes but
                // its color is left unchanged.
                if (context != null) {
                    statusView = binding.warrantyStatusText;
                    statusView.setTextColor(ColorResolver.getColor(context, R.color.green));
                }
            } else {
                binding.warrantyStatusText.setText(getString(R.string.out_of_warranty));
                binding.warrantyStatusTitle.setText(getString(R.string.out_of_warranty));
                context = getContext();
                if (context != null) {
                    statusView = binding.warrantyStatusText;
                    statusView.setTextColor(ColorResolver.getColor(context, R.color.text_color_primary_desc));
                }
            }
            // getWarrantyCard and getInvoice are called without null checks, so both must be
            // non-null strings; an empty one means that document was not attached.
            if (current.getWarrantyCard().length() == 0) {
                LinearLayout layout = binding.warrantyCardLayout;
                UiUtils.hide(layout);
            }
            if (current.getInvoice().length() == 0) {
                LinearLayout layout = binding.invoiceLayout;
                UiUtils.hide(layout);
            }
            // Hide the whole documents card when neither document is attached
            if (current.getWarrantyCard().length() == 0 && current.getInvoice().length() == 0) {
                // E.g. warranty card and invoice both empty hide both rows and then the whole
                // card; with only an invoice, the card stays showing just that row.
                CardView cardView = binding.documentsCardView;
                UiUtils.hide(cardView);
            }
        }
        // Set last so clicks are only possible once an appliance has been bound.
        binding.raiseRequestButton.setOnClickListener(this);
    }
}

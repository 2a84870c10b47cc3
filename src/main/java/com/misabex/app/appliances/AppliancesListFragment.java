/*
 * Lists the current user's appliances. onViewCreated sets the title, observes the view model's
 * applianceListResult with a ResultObserver, wires the add button and calls fetchAppliances with
 * the user id. The observer is registered before the fetch is requested. ApplianceAdapter
 * callbacks navigate to the detail screen with the whole appliance, or to the issue screen with
 * its category, brand, warranty flag, purchase date and serial number. showErrorState swaps the
 * shimmer for the error text.
 */
package com.misabex.app.appliances;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.m_2;
import androidx.fragment.app.p0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import databinding.AppliancesBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.misabex.app.model.Appliance;
import com.misabex.app.model.Brand;
import com.misabex.app.model.Category;
import com.misabex.app.model.SubCategory;
import com.misabex.app.model.User;

import app.util.AppUtils;

import app.ui.UiUtils;


import id.AppLogger;

import in.misabex.app.R;

import ob.d_2;

import app.observers.ResultObserver;

import app.adapter.ApplianceAdapter;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AppliancesListFragment extends BaseFragment implements View.OnClickListener, ApplianceAdapter.ApplianceActionListener {

    public static final int INITIAL_INDEX = 0;

    /**
     * Set in onCreateView. Every other method here reads it, so they depend on a successful
     * inflate.
     */
    public AppliancesBinding binding;


    public final ViewModelLazy viewModel;

    public AppliancesListFragment() {
        super();
        // Same supplier chain as the add-details screen, built from the list-specific supplier
        // classes with this fragment as owner.
        AppliancesListOwnerFragmentSupplier ownerSupplier = new AppliancesListOwnerFragmentSupplier(this);
        d_2 ownerLazy = m_2.h(new AppliancesListViewModelOwnerSupplier(ownerSupplier));
        viewModel = (ViewModelLazy) p0_2.m(
                this,
                Reflection.getOrCreateKotlinClass(AppliancesViewModel.class),
                new AppliancesListViewModelStoreSupplier(ownerLazy),
                new AppliancesListDefaultExtrasSupplier(ownerLazy),
                new AppliancesListViewModelFactorySupplier(this, ownerLazy)
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        setToolbarTitleRes(root, R.string.your_appliances);

        ((AppliancesViewModel) viewModel.getValue())
                .applianceListResult
                .observe(
                        getViewLifecycleOwner(),
                        new ResultObserver(this, 10)
                );


        binding.addNewAppliance.setOnClickListener(this);

        // With no current user, or a user whose id is null, an empty string is sent to
        // fetchAppliances instead of null.
        User user = UiUtils.currentUser;
        String userId = user != null ? user.getId() : null;
        if (userId == null) {
            userId = "";
        }

        ((AppliancesViewModel) viewModel.getValue()).fetchAppliances(userId);

    }

    @Override
    public void onApplianceClick(Appliance appliance) {
        AppLogger.Logger logger = AppLogger.logger;
        // Brand and sub-category may be null, and StringBuilder then appends the text null. For
        // example, a missing brand with sub-category Fridge logs "null Fridge".
        Brand brand = appliance.getBrand();
        SubCategory subCategory = appliance.getSubCategory();
        logger.log(
                new StringBuilder()
                        .append(brand != null ? brand.getName() : null)
                        .append(' ')
                        .append(subCategory != null ? subCategory.getName() : null)
                        .toString()
        );
        // The whole appliance goes to the detail screen as a Parcelable under the key appliance.
        Bundle args = new Bundle();
        args.putParcelable("appliance", appliance);
        int resId = R.id.action_appliancesListFragment_to_viewApplianceDetailsFragment;
        navigateTo(resId, args);
    }

    @Override
    public void onDelete(Appliance appliance) {

        AppLogger.Logger logger = AppLogger.logger;
        Category category = appliance.getCategory();
        Brand brand = appliance.getBrand();
        SubCategory subCategory = appliance.getSubCategory();
        logger.log(
                "Appliance Category : " + (category != null ? category.getName() : null) + ", brand: "
                        + (brand != null ? brand.getName() : null) + ", subCategory: "
                        + (subCategory != null ? subCategory.getName() : null)
        );

        // Any non-empty warranty card value counts as in warranty, and an empty string gives
        // false. getWarrantyCard() must return a non-null string here.
        boolean inWarrantyStatus = appliance.getWarrantyCard().length() > 0;
        Bundle args = new Bundle();

        args.putParcelable("category", appliance.getCategory());
        args.putParcelable("subCategory", appliance.getSubCategory());
        args.putParcelable("brand", appliance.getBrand());
        args.putBoolean("productWarrantyStatus", inWarrantyStatus);
        args.putString("productPurchaseDate", appliance.getPurchasedDate());
        args.putString("productSerialNumber", appliance.getSerialNo());
        // Always true on this path, alongside the appliance's own data.
        args.putBoolean("callingFromAppliances", true);

        int resId = R.id.action_appliancesListFragment_to_issueFragment;
        navigateTo(resId, args);
    }



    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        // id tracks the current lookup, so the exception names the first missing view. For
        // example, a layout lacking the error text throws with R.id.error's resource name.
        final View rootView = getLayoutInflater().inflate(R.layout.fragment_appliances_list, null, false);
        int id = R.id.addNewAppliance;
        TextView textView =
                (TextView) AppUtils.findViewByIdRecursive(rootView, id);
        if (textView != null) {
            id = R.id.appliancesRecyclerView;
            RecyclerView recyclerView =
                    (RecyclerView) AppUtils.findViewByIdRecursive(rootView, id);
            if (recyclerView != null) {
                id = R.id.error;
                TextView textView2 =
                        (TextView) AppUtils.findViewByIdRecursive(rootView, id);
                if (textView2 != null) {
                    id = R.id.progress;
                    ShimmerFrameLayout shimmerFrameLayout =
                            (ShimmerFrameLayout) AppUtils.findViewByIdRecursive(rootView, id);
                    if (shimmerFrameLayout != null) {
                        // All four views were found, and the root is cast to LinearLayout.
                        binding = new AppliancesBinding((LinearLayout) rootView, textView, recyclerView, textView2, shimmerFrameLayout);
                        LinearLayout root = binding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public void onClick(View v) {

        // A null view gives null and nothing happens. Only the add-new-appliance view triggers
        // navigation.
        Integer num = v != null ? Integer.valueOf(v.getId()) : null;
        if (num != null && num == binding.addNewAppliance.getId()) {
            Bundle args = new Bundle();
            // Marks the categories flow as opened to add an appliance.
            args.putBoolean("callingAddAppliance", true);

            int resId = R.id.action_appliancesListFragment_to_navigation_categories;

            navigateTo(resId, args);
        }

    }

    /**
     * Hides the shimmer and stops its animation, shows the error text and hides the list. It reads
     * binding, so it must only run while the view exists.
     */
    public void showErrorState() {
        ShimmerFrameLayout progress = binding.progress;
        Intrinsics.checkNotNullExpressionValue(progress, "binding.progress");
        UiUtils.hide(progress);
        progress.stopShimmer();

        TextView error = binding.error;
        Intrinsics.checkNotNullExpressionValue(error, "binding.error");
        UiUtils.show(error);

        RecyclerView appliancesRecyclerView = binding.appliancesRecyclerView;
        Intrinsics.checkNotNullExpressionValue(appliancesRecyclerView, "binding.appliancesRecyclerView");
        UiUtils.hide(appliancesRecyclerView);
    }
}

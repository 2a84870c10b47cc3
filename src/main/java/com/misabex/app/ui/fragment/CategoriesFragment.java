/*
 * Shows a searchable three-column grid of categories above the user's current address. The
 * constructor builds the view model from an owner chain that starts at this fragment. onCreate
 * reads the flow flag from the arguments and onCreateView sets binding. onViewCreated then wires
 * the title, step progress, address, search, result observer and data load. The paging callbacks
 * switch between shimmer, error text and list, and picking a category moves to the brands screen
 * with the flag.
 */
package com.misabex.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.m_2;
import androidx.fragment.app.p0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CategoriesListBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.misabex.app.model.Address;
import com.misabex.app.model.Category;
import com.misabex.app.model.local.LocationAddress;
import com.misabex.app.viewModel.CategoriesViewModel;

import app.util.AppUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;

import app.geo.AddressUtils;
import app.ui.UiUtils;

import app.data.LocationHolder;


import app.ui.support.CategoriesFragmentBase;
import app.ui.support.CategoriesLoadDataContinuation;
import app.ui.support.CategoriesSearchListener;

import app.adapter.CategoryAdapter;
import app.adapter.CategoryListAdapter;

import app.callbacks2.ListenerDispatcher;

import callback.CategoryListener;

import app.datasource.PagingCallback;

import in.misabex.app.R;

import ob.d_2;
import kotlin.jvm.internal.Reflection;


public final class CategoriesFragment extends CategoriesFragmentBase implements PagingCallback, CategoryListener, View.OnClickListener {
    public static final int STABLE_FLAGS = 0;
    public CategoryAdapter adapter;
    public CategoryListAdapter categoriesAdapter;
    /**
     * Set in onCreateView and read without null checks by onViewCreated, the paging callbacks,
     * showError and onClick, so none of them may run before the view exists.
     */
    public CategoriesListBinding binding;
    /**
     * Created once in the constructor; the CategoriesViewModel itself is resolved only when
     * onViewCreated calls getValue.
     */
    public final ViewModelLazy<CategoriesViewModel> viewModel;
    public static final int DEFAULT_INDEX = 0;
    /**
     * False unless the arguments set it. It picks the toolbar title, goes to updateStepProgress
     * and is forwarded when a category is chosen.
     */
    public boolean callingFromAddAppliance;

    public CategoriesFragment() {
        // The same owner goes to the store, extras and factory suppliers, and the chain begins at
        // this fragment rather than its activity, unlike ConfirmOrderFragment.
        FragmentOwnerSupplier ownerSupplier = new FragmentOwnerSupplier(this);
        d_2 owner = m_2.h(new ViewModelStoreOwnerSupplier(ownerSupplier));
        viewModel = (ViewModelLazy) p0_2.m(this, Reflection.getOrCreateKotlinClass(CategoriesViewModel.class), new ViewModelStoreSupplier(owner),
                new CreationExtrasSupplier(owner), new ViewModelFactorySupplier(this, owner));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the flag keeps its false default, so the book_your_service title is
        // used.
        Bundle it = getArguments();
        if (it != null) {
            this.callingFromAddAppliance = it.getBoolean("callingAddAppliance", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CategoriesListBinding inflate = CategoriesListBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        View root = inflate.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Example: true gives register_your_product, while false or a missing argument gives
        // book_your_service.
        String title = this.callingFromAddAppliance ? getString(R.string.register_your_product) : getString(R.string.book_your_service);
        CategoriesListBinding categoriesListBinding = this.binding;
        View root = categoriesListBinding.getRoot();
        setToolbarTitle(root, title);
        CategoriesListBinding categoriesListBinding2 = this.binding;
        LinearLayout linearLayout = categoriesListBinding2.serviceRequestProgress.getRoot();
        // Passes index 0 together with the flow flag.
        updateStepProgress(linearLayout, DEFAULT_INDEX, this.callingFromAddAppliance);
        CategoriesListBinding categoriesListBinding3 = this.binding;
        TextView textView = categoriesListBinding3.categoryNameText;
        // The address falls back in order: formatted LocationHolder.address, then the short
        // address of LocationHolder.locationAddress, then empty. For example, no saved address and
        // a null short address leave the label blank.
        Address currentUserAddress = LocationHolder.address;
        String addressText;
        if (currentUserAddress != null) {
            addressText = AddressUtils.format(currentUserAddress);
        } else {
            LocationAddress currentLocationAddress = LocationHolder.locationAddress;
            if (currentLocationAddress != null) {
                addressText = currentLocationAddress.getShortAddress();
                if (addressText == null) {
                    addressText = "";
                }
            } else {
                addressText = "";
            }
        }
        textView.setText(addressText);
        CategoriesListBinding categoriesListBinding4 = this.binding;
        categoriesListBinding4.viewMoreIcon.setOnClickListener(this);
        CategoriesListBinding categoriesListBinding5 = this.binding;
        categoriesListBinding5.searchView.setOnQueryTextListener(new CategoriesSearchListener(this));
        setupRecyclerView();
        ((CategoriesViewModel) this.viewModel.getValue()).searchCategoryResult.observe(getViewLifecycleOwner(), new ListenerDispatcher(this, 16));
        // Uses the fragment's lifecycle scope, not the view's: the load starts once the lifecycle
        // reaches CREATED and is cancelled when the fragment is destroyed.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new CategoriesLoadDataContinuation(this, null));
    }

    /**
     * Must run after binding is set. Gives the list a new adapter that reports back to this
     * fragment, laid out three per row; 1 is vertical orientation and false means not reversed.
     */
    public final void setupRecyclerView() {
        this.categoriesAdapter = new CategoryListAdapter(this);
        CategoriesListBinding categoriesListBinding = this.binding;
        RecyclerView recyclerView = categoriesListBinding.categoriesRecyclerView;
        recyclerView.setAdapter(this.categoriesAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3, 1, false));
    }

    /**
     * Loading state: shimmer runs while the error text and list are hidden; onLoaded and onError
     * each undo part of this.
     */
    @Override
    public void onLoading() {
        id.a_2.a.a("onPagingLoading-------------------");
        CategoriesListBinding categoriesListBinding = this.binding;
        ShimmerFrameLayout shimmerFrameLayout = categoriesListBinding.progress;
        AppUtils.startShimmer(shimmerFrameLayout);
        CategoriesListBinding categoriesListBinding3 = this.binding;
        TextView textView = categoriesListBinding3.error;
        UiUtils.hide(textView);
        CategoriesListBinding categoriesListBinding2 = this.binding;
        RecyclerView recyclerView = categoriesListBinding2.categoriesRecyclerView;
        UiUtils.hide(recyclerView);
    }

    /**
     * Success state: shimmer stopped, error hidden, list shown.
     */
    @Override
    public void onLoaded() {
        id.a_2.a.a("onPagingDataSuccess-------------------");
        CategoriesListBinding categoriesListBinding = this.binding;
        ShimmerFrameLayout shimmerFrameLayout = categoriesListBinding.progress;
        AppUtils.stopShimmer(shimmerFrameLayout);
        CategoriesListBinding categoriesListBinding3 = this.binding;
        TextView textView = categoriesListBinding3.error;
        UiUtils.hide(textView);
        CategoriesListBinding categoriesListBinding2 = this.binding;
        RecyclerView recyclerView = categoriesListBinding2.categoriesRecyclerView;
        UiUtils.show(recyclerView);
    }

    /**
     * Failure state: shimmer hidden rather than stopped, error shown, list hidden.
     */
    @Override
    public void onError() {
        id.a_2.a.a("onPagingDataFailed-------------------");
        CategoriesListBinding categoriesListBinding = this.binding;
        ShimmerFrameLayout shimmerFrameLayout = categoriesListBinding.progress;
        UiUtils.hide(shimmerFrameLayout);
        CategoriesListBinding categoriesListBinding3 = this.binding;
        TextView textView = categoriesListBinding3.error;
        UiUtils.show(textView);
        CategoriesListBinding categoriesListBinding2 = this.binding;
        RecyclerView recyclerView = categoriesListBinding2.categoriesRecyclerView;
        UiUtils.hide(recyclerView);
    }

    /**
     * Same as onError except that the list goes through makeInvisible instead of hide.
     */
    public final void showError() {
        CategoriesListBinding categoriesListBinding = this.binding;
        ShimmerFrameLayout shimmerFrameLayout = categoriesListBinding.progress;
        UiUtils.hide(shimmerFrameLayout);
        CategoriesListBinding categoriesListBinding3 = this.binding;
        TextView textView = categoriesListBinding3.error;
        UiUtils.show(textView);
        CategoriesListBinding categoriesListBinding2 = this.binding;
        RecyclerView recyclerView = categoriesListBinding2.categoriesRecyclerView;
        UiUtils.makeInvisible(recyclerView);
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which never matches, so that click is ignored.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        CategoriesListBinding categoriesListBinding = this.binding;
        int iconId = categoriesListBinding.viewMoreIcon.getId();
        if (valueOf != null && valueOf.intValue() == iconId) {
            getContext();
        }
    }

    /**
     * Carries the category and the flow flag under the same key onCreate reads, so the next screen
     * can keep the flow; navigation uses the categories-to-brands action.
     */
    @Override
    public void onCategorySelected(Category category) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("category", category);
        bundle.putBoolean("callingAddAppliance", this.callingFromAddAppliance);
        NavHostFragment.findNavController(this).navigate(R.id.action_navigation_categories_to_brandsFragment, bundle, null);
    }
}

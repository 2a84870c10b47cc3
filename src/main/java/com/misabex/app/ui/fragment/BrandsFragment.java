/*
 * Shows a searchable three-column grid of brands for the category passed in its arguments, and on
 * a tap opens the sub-category screen. onCreate reads the arguments and onCreateView inflates the
 * binding. onViewCreated then fills the toolbar, step indicator, title and address, wires the
 * search listener and the list, observes the view model's search results and launches a
 * lifecycle-scoped coroutine to load data. The paging callbacks onLoading, onLoaded and onError
 * switch between the shimmer, the list and the error text. Every view access goes through the
 * binding field, so these methods must run only after onCreateView has set it.
 */
package com.misabex.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.LazyUtils;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BrandAdapter;
import app.adapter.BrandListAdapter;
import app.binding.ServiceListBaseBinding;
import app.callbacks.CallbackHandler;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.misabex.app.model.Address;
import com.misabex.app.model.Brand;
import com.misabex.app.model.Category;
import com.misabex.app.model.local.LocationAddress;
import com.misabex.app.viewModel.BrandsViewModel;
import id.AppLogger;
import app.datasource.PagingCallback;
import app.data.LocationHolder;
import in.misabex.app.R;
import lazy.Lazy;
import callback.BrandListener;
import app.location.LocationResult;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.ui.support.BrandsFragmentBase;
import app.ui.support.BrandsLoadDataContinuation;
import app.ui.support.BrandsSearchListener;
import app.geo.AddressUtils;
import app.ui.UiUtils;
import app.util.AppUtils;
import navigation.FragmentNavigation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class BrandsFragment extends BrandsFragmentBase implements BrandListener, PagingCallback, View.OnClickListener {
    /**
     * Built in the constructor from providers whose owner is this fragment, so the view model
     * lives in this fragment's own view model store.
     */
    public final ViewModelLazy<BrandsViewModel> viewModel;


    /**
     * Set in onCreateView; each method that reads it throws an uninitialized-property exception if
     * it is still null, so none of them may run before the view is created.
     */
    public ServiceListBaseBinding binding;

    public BrandListAdapter brandsAdapter;
    public Category category;

    /**
     * Read from the arguments; it picks the toolbar title and step-indicator mode and is forwarded
     * unchanged to the next screen.
     */
    public boolean callingAddAppliance;
    public static final int ZERO =  0;

    public BrandAdapter loadStateListener;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments may be absent; then category stays null and callingAddAppliance stays false,
        // and onViewCreated falls back to the default category name.
        Bundle arguments = getArguments();

        if (arguments != null){
            Category category1 = (Category)arguments.getParcelable("category");
            category = category1;
            // Defaults to false when the key is missing.
            boolean addAppliance = arguments.getBoolean("callingAddAppliance", false);
            callingAddAppliance = addAppliance;
            LocationResult locationResult = (LocationResult)arguments.getParcelable("trackedLocation");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // Inflated from the fragment's own inflater with no parent; the fragment manager attaches
        // the returned root.
        ServiceListBaseBinding binding = ServiceListBaseBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        this.binding = binding;

        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Example: callingAddAppliance true gives the register_your_product text, and false gives
        // book_your_service.
        String title = getString(callingAddAppliance ? R.string.register_your_product : R.string.book_your_service);
        Intrinsics.checkNotNullExpressionValue(title, "if (callingFromAddApplia…k_your_service)\n        }");
        ServiceListBaseBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        View root = currentBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        setToolbarTitle(root, title);
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        LinearLayout progressRoot = currentBinding.stepIndicator.getRoot();
        Intrinsics.checkNotNullExpressionValue(progressRoot, "binding.serviceRequestProgress.root");
        // Marks step 1 of the flow, passing the same flag that chose the title.
        updateStepProgress(progressRoot, 1, callingAddAppliance);
        Category currentCategory = category;
        String categoryName;
        // Falls back to the category_name string when no category was passed or the category has
        // no name.
        if (currentCategory == null || (categoryName = currentCategory.getName()) == null) {
            categoryName = getString(R.string.category_name);
            Intrinsics.checkNotNullExpressionValue(categoryName, "getString(R.string.category_name)");
        }

        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.titleTextView.setText(categoryName);
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The title and the view-more icon both send taps to onClick, which acts only on the
        // title.
        currentBinding.titleTextView.setOnClickListener(this);
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.viewMoreIcon.setOnClickListener(this);
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.viewMoreIcon.setTag(getString(R.string.view_more));
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView addressView = currentBinding.subtitleTextView;
        // Subtitle priority: a full Address formatted by AddressUtils, else the LocationAddress
        // short address, else an empty string, so the text is never set to null.
        Address address = LocationHolder.address;
        String addressText;
        if (address != null) {
            addressText = AddressUtils.format(address);
        } else {
            LocationAddress locationAddress = LocationHolder.locationAddress;
            if (locationAddress != null) {
                addressText = locationAddress.getShortAddress();
                if (addressText == null) {
                    addressText = "";
                }
            } else {
                addressText = "";
            }
        }

        addressView.setText(addressText);
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Query text events go to BrandsSearchListener, which holds a reference to this fragment.
        currentBinding.searchView.setOnQueryTextListener(new BrandsSearchListener(this));
        // Runs before the coroutine launch below, so brandsAdapter is already set when loading
        // starts.
        setupRecyclerView();

        ((BrandsViewModel) this.viewModel.getValue()).searchBrandResult.observe(this.getViewLifecycleOwner(),  new CallbackHandler(this, 18));

        // Launched in the fragment's lifecycle scope rather than the view's, so it is cancelled
        // when the fragment is destroyed, not when only its view is.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BrandsLoadDataContinuation(this, null));
    }

    /**
     * OwnerFragmentProvider yields this fragment, ViewModelStoreOwnerProvider wraps it, and
     * LazyUtils.lazy turns that into one lazy owner shared by the store, creation-extras and
     * factory providers.
     */
    public BrandsFragment() {
        OwnerFragmentProvider ownerProvider = new OwnerFragmentProvider(this);
        Lazy lazyOwner = LazyUtils.lazy(new ViewModelStoreOwnerProvider(ownerProvider));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BrandsViewModel.class), new ViewModelStoreProvider(lazyOwner), new CreationExtrasProvider(lazyOwner),
                new DefaultFactoryProvider(this, lazyOwner));
    }

    /**
     * Load finished: stops the shimmer, hides the error text and shows the list again.
     */
    @Override
    public final void onLoaded() {
        ServiceListBaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ShimmerFrameLayout shimmerLayout = currentBinding.shimmerLayout;
        Intrinsics.checkNotNullExpressionValue(shimmerLayout, "binding.progress");
        AppUtils.stopShimmer(shimmerLayout);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView errorView = currentBinding.emptyTextView;
        Intrinsics.checkNotNullExpressionValue(errorView, "binding.error");
        UiUtils.hide(errorView);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView recyclerView = currentBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.brandsRecyclerView");
        UiUtils.show(recyclerView);
    }

    /**
     * Passes this fragment to a new adapter, which replaces brandsAdapter on each call, and lays
     * the brands out in a grid of three columns, with orientation 1 meaning vertical and false
     * meaning not reversed.
     */
    public final void setupRecyclerView() {
        BrandListAdapter brandAdapter = new BrandListAdapter(this);
        this.brandsAdapter = brandAdapter;
        ServiceListBaseBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(brandAdapter);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 3, 1, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Error state: stops the shimmer, shows the error text, makes the list invisible and hides the
     * view-more icon.
     */
    public final void showError() {
        ServiceListBaseBinding serviceListBinding = this.binding;
        if (serviceListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ShimmerFrameLayout shimmerLayout = serviceListBinding.shimmerLayout;
        Intrinsics.checkNotNullExpressionValue(shimmerLayout, "binding.progress");
        AppUtils.stopShimmer(shimmerLayout);
        serviceListBinding = this.binding;
        if (serviceListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView errorView = serviceListBinding.emptyTextView;
        Intrinsics.checkNotNullExpressionValue(errorView, "binding.error");
        UiUtils.show(errorView);
        serviceListBinding = this.binding;
        if (serviceListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView recyclerView = serviceListBinding.recyclerView;

        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.brandsRecyclerView");
        UiUtils.makeInvisible(recyclerView);
        serviceListBinding = this.binding;
        if (serviceListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ImageView viewMoreIcon = serviceListBinding.viewMoreIcon;

        Intrinsics.checkNotNullExpressionValue(viewMoreIcon, "binding.viewMoreIcon");
        UiUtils.hide(viewMoreIcon);
    }

    /**
     * Sends category and callingAddAppliance under the same keys onCreate reads, plus the tapped
     * brand, so the next screen receives the same context.
     */
    @Override
    public final void onBrandClick( Brand brand) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("category", category);
        bundle.putParcelable("brand",  brand);
        bundle.putBoolean("callingAddAppliance", callingAddAppliance);
        FragmentNavigation.findNavController(this).navigate(R.id.action_brandsFragment_to_subCategoryFragment, bundle, null);
    }

    /**
     * Starts the shimmer and hides both the error text and the list until onLoaded or onError
     * runs.
     */
    @Override
    public final void onLoading() {
        AppLogger.INSTANCE.log("Paging Loading---------------");
        ServiceListBaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ShimmerFrameLayout shimmerLayout = currentBinding.shimmerLayout;
        Intrinsics.checkNotNullExpressionValue(shimmerLayout, "binding.progress");
        AppUtils.startShimmer(shimmerLayout);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView errorView = currentBinding.emptyTextView;
        Intrinsics.checkNotNullExpressionValue(errorView, "binding.error");
        UiUtils.hide(errorView);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView recyclerView = currentBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.brandsRecyclerView");
        UiUtils.hide(recyclerView);
    }

    @Override
    public final void onClick( View v) {
        // Boxed so that a null view compares unequal to every id instead of failing.
        Integer clickedId;
        if (v != null) {
            clickedId = v.getId();
        } else {
            clickedId = null;
        }

        ServiceListBaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        int titleId = currentBinding.titleTextView.getId();
        // Only the title acts: tapping it goes back up the navigation stack.
        if (clickedId != null && clickedId.intValue() == titleId) {
            FragmentNavigation.findNavController(this).navigateUp();
        } else {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // the view-more icon has no action of its own
            currentBinding.viewMoreIcon.getId();
            if (clickedId != null) {
                clickedId.intValue();
            }
        }

    }

    @Override
    public final void onError() {
        this.showError();
    }
}

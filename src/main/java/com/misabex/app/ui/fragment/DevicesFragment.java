/*
 * Shows the signed-in user's devices in a two-column grid, with a shimmer placeholder and an error
 * text as the other states. onCreateView inflates the layout and wraps the three required views in
 * a BottomBarHolder. onViewCreated sets up the toolbar and adapter, then either shows the cached
 * device list or posts a loading state and requests the list from the API. In both cases it
 * observes the view model's result LiveData. The HomeViewModel comes from the host activity's
 * ViewModelStore, so it is the same instance that other fragments of that activity get from the
 * same store.
 */
package com.misabex.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.UserDeviceAdapter;
import app.callbacks3.DeviceListCallback;
import app.observers.ResultObserver;
import app.textinput.PasswordToggleClickListener;
import app.ui.UiUtils;
import app.ui.support.DevicesFragmentBase;
import app.util.AppUtils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.misabex.app.model.ApiResult;
import com.misabex.app.model.UserDevice;
import com.misabex.app.viewModel.HomeViewModel;

import in.misabex.app.R;

import callbacks.BackClickListener;

import app.config.DeviceCache;

import databinding.BottomBarHolder;
import kotlin.jvm.internal.Reflection;


public final class DevicesFragment extends DevicesFragmentBase implements UserDeviceAdapter.UserDeviceClickListener {
    public static final int DEFAULT_INDEX = 0;

    public BottomBarHolder binding;
    public UserDeviceAdapter devicesAdapter;

    public final ViewModelLazy viewModel;


    public DevicesFragment() {
        // Nothing is built here: the view model is created on the first getValue(), using the
        // activity's store, factory and creation extras from the three producers.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreProducer(this), new ViewModelExtrasProducer(this), new ViewModelFactoryProducer(this));
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The container argument is not used, and the view is inflated without a parent.
        var root = getLayoutInflater().inflate(R.layout.fragment_devices, null, false);
        int id = R.id.devicesRecyclerView;
        var devicesRecyclerView = (RecyclerView) AppUtils.findViewByIdRecursive(root, id);
        if (devicesRecyclerView != null) {
            id = R.id.error;
            var view = (TextView) AppUtils.findViewByIdRecursive(root, id);
            if (view != null) {
                id = R.id.progress;
                var shimmer = (ShimmerFrameLayout) AppUtils.findViewByIdRecursive(root, id);
                if (shimmer != null) {
                    this.binding = new BottomBarHolder((LinearLayout) root, devicesRecyclerView, view, shimmer, 3);
                    var root2 = this.binding.getRoot();
                    return root2;
                }
            }
        }
        // The id variable still holds the last id that was looked up, so the message names the
        // first required view that is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The toolbar views are looked up inside the fragment's own layout, not the activity's.
        var root = binding.getRoot();

        BackClickListener onRightIconClick = new BackClickListener(this, 6);

        final ImageView leftIcon = root.findViewById(R.id.left_action);
        final TextView title = root.findViewById(R.id.toolbar_title);
        final ImageView rightIcon = root.findViewById(R.id.right_action);
        title.setText(R.string.devices);
        leftIcon.setOnClickListener(new PasswordToggleClickListener(this, 6));
        leftIcon.setVisibility(View.INVISIBLE);
        rightIcon.setVisibility(View.VISIBLE);
        UiUtils.setIcon(rightIcon, getContext(), R.drawable.ic_baseline_add_24);
        rightIcon.setOnClickListener(onRightIconClick);
        // The fragment passes itself as the click listener for device items.
        devicesAdapter = new UserDeviceAdapter(this);

        ((RecyclerView) binding.devicesRecyclerView).setAdapter(devicesAdapter);
        ((RecyclerView) binding.devicesRecyclerView).setLayoutManager(new GridLayoutManager(getContext(), 2));
        // A non-empty cache is shown at once with no network call and no loading state, but the
        // observer below is still attached, so later results still reach this screen.
        if (!DeviceCache.devices.isEmpty()) {
            devicesAdapter.submitList(DeviceCache.devices);
            var devicesRecyclerView = (RecyclerView) binding.devicesRecyclerView;
            UiUtils.show(devicesRecyclerView);
        } else {
            // Nothing cached yet: mark the result as loading and request the device list
            HomeViewModel homeViewModel = (HomeViewModel) viewModel.getValue();
            // postValue dispatches the value to the main thread later, and the observer registered
            // afterwards still gets it because LiveData delivers the latest value to a newly
            // active observer.
            homeViewModel.userDeviceListResult.postValue(ApiResult.Loading.INSTANCE);
            // The call is asynchronous, and the callback gets the view model rather than this
            // fragment.
            homeViewModel.apiService.getUserDevices(homeViewModel.sharedPrefs.getUserId()).enqueue(new DeviceListCallback(homeViewModel));
        }
        ((HomeViewModel) viewModel.getValue()).userDeviceListResult.observe(getViewLifecycleOwner(), new ResultObserver(this, 22));
    }


    /**
     * Stops the shimmer, shows the error text and hides the grid, so only the error remains
     * visible.
     */
    public final void showErrorState() {
        AppUtils.stopShimmer((ShimmerFrameLayout) binding.progress);
        var error = (TextView) binding.error;
        UiUtils.show(error);
        var devicesRecyclerView = (RecyclerView) binding.devicesRecyclerView;
        UiUtils.hide(devicesRecyclerView);
    }

    @Override
    public final void onUserDeviceSelected(UserDevice item) {

    }

}

/*
 * Shows the model-selection step of product registration. It reads the chosen category, brand and
 * sub-category from the arguments, shows them as breadcrumb links back to earlier screens, and
 * lists devices in a three-column grid. The grid starts collapsed, and an expand icon's tag
 * records which way the next tap toggles it. Picking a device or pressing skip forwards the three
 * selections plus the device (null on skip) to the warranty-status screen. Search queries go to
 * ModelSearchListener, and closing search resubmits the full list.
 */
package com.misabex.app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import b0.a_2;

import app.binding.HomeBinding;

import com.misabex.app.model.Brand;
import com.misabex.app.model.Category;
import com.misabex.app.model.Device;
import com.misabex.app.model.SubCategory;

import app.ui.UiUtils;

import androidx.navigation.fragment.NavHostFragment;

import in.misabex.app.R;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.support.BaseFragment;
import app.ui.support.ModelSearchListener;

import app.adapter.DeviceAdapter;

public final class ModelFragment extends BaseFragment implements View.OnClickListener, DeviceAdapter.DeviceClickListener{

    public HomeBinding binding;
    public ArrayList<Device> deviceModelList = new ArrayList<>();
    public DeviceAdapter deviceAdapter;

    public Category category;
    public Brand brand;
    public SubCategory subCategory;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before the view exists, so onViewCreated and navigateToWarranty
        // can use them; any missing key leaves its field null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            category = bundle.getParcelable("category");
            brand = bundle.getParcelable("brand");
            subCategory = bundle.getParcelable("subCategory");
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the fragment's own inflater without the container; the binding is kept because
        // every later handler reaches its views through it.
        binding = HomeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setToolbarTitleRes(binding.getRoot(), R.string.register_your_product);
        var stepBinding = binding.serviceRequestProgress;
        updateStepProgress(stepBinding.getRoot(), 3, false);

        // Deferring the scroll by 100 ms lets the breadcrumb row be laid out first, so scrolling
        // to its right end shows the latest step.
        binding.flowScrollView.postDelayed(() -> binding.flowScrollView.fullScroll(View.FOCUS_RIGHT), 100);

        // Falls back to the placeholder text when either the argument or its name is null.
        String categoryName = category != null ? category.getName() : null;
        if (categoryName == null) {
            categoryName = getString(R.string.category_name);
        }
        binding.categoryNameTextView.setText(categoryName);
        binding.categoryNameTextView.setOnClickListener(this);

        String brandName = brand != null ? brand.getName() : null;
        if (brandName == null) {
            brandName = getString(R.string.brand_name);
        }
        binding.brandNameTextView.setText(brandName);
        binding.brandNameTextView.setOnClickListener(this);

        String subCategoryName = subCategory != null ? subCategory.getName() : null;
        if (subCategoryName == null) {
            subCategoryName = getString(R.string.sub_category);
        }
        binding.subCategoryTextView.setText(subCategoryName);
        binding.subCategoryTextView.setOnClickListener(this);

        binding.skipButton.setOnClickListener(this);

        binding.viewMoreIcon.setOnClickListener(this);
        // The tag starts as the view_more string, matching the collapsed list submitted below;
        // onClick compares against this tag to choose the toggle direction, so the two must agree.
        binding.viewMoreIcon.setTag(getString(R.string.view_more));

        deviceAdapter = new DeviceAdapter(this);

        var deviceRecyclerView = binding.deviceModelRecyclerView;
        deviceRecyclerView.setAdapter(deviceAdapter);
        deviceRecyclerView.setLayoutManager(new GridLayoutManager(deviceRecyclerView.getContext(), 3));

        updateDeviceList(true);

        binding.searchView.setOnCloseListener(() -> {
            // Submits the whole list, not the six-item cap; returning false leaves SearchView's
            // default close behaviour in place.
            deviceAdapter.submitList(deviceModelList);
            return false;
        });
        binding.searchView.setOnQueryTextListener(new ModelSearchListener(this));
    }

    @Override
    public void onClick(@Nullable View view) {
        // Boxing the id lets a null view fall out at once instead of being compared with the bound
        // views.
        var id = view == null ? null : view.getId();
        if (id == null) return;

        if (id == binding.categoryNameTextView.getId()) {
            // With inclusive false, the home destination stays on top of the back stack; the brand
            // link pops back to brandsFragment the same way, and the sub-category link only goes
            // up one level.
            NavHostFragment.findNavController(this).popBackStack(R.id.navigation_home, false);
        } else if (id == binding.brandNameTextView.getId()) {
            NavHostFragment.findNavController(this).popBackStack(R.id.brandsFragment, false);
        } else if (id == binding.subCategoryTextView.getId()) {
            NavHostFragment.findNavController(this).navigateUp();
        } else if (id == binding.viewMoreIcon.getId()) {
            Context context = getContext();
            if (context == null) {
                return;
            }
            // Check the current state of the view more icon and update accordingly
            if (Objects.equals(binding.viewMoreIcon.getTag(), getString(R.string.view_more))) {
                binding.viewMoreIcon.setTag(getString(R.string.view_less));
                updateDeviceList(false);
                binding.viewMoreIcon.setImageDrawable(a_2.c_2.b(context, R.drawable.ic_baseline_keyboard_arrow_up_32));
            } else {
                binding.viewMoreIcon.setTag(getString(R.string.view_more));
                updateDeviceList(true);
                binding.viewMoreIcon.setImageDrawable(a_2.c_2.b(context, R.drawable.ic_baseline_keyboard_arrow_down_32));
            }
        } else if (id == binding.skipButton.getId()) {
            // Skipping sends a null device, so the next screen receives only the three earlier
            // selections.
            navigateToWarranty(null);
        }
    }

    public static final int NO_POSITION = 0;

    // Collapsed state shows at most six devices; expanded state shows the whole list.
    public void updateDeviceList(final boolean toggleState) {
        if (deviceModelList.isEmpty()) {
            UiUtils.hide(binding.progress);
            binding.progress.stopShimmer();
            UiUtils.show(binding.error);
            UiUtils.hide(binding.deviceModelRecyclerView);
            // INVISIBLE rather than gone keeps the icon's space in the layout.
            binding.viewMoreIcon.setVisibility(View.INVISIBLE);
        } else if (toggleState) {
            var toLimitList = NO_POSITION;
            // With 10 devices the limit is 6 and the icon shows; with 4 the limit is 4 and the
            // icon hides, since nothing is left to expand.
            if (deviceModelList.size() > 6) {
                toLimitList = 6;
                UiUtils.show(binding.viewMoreIcon);
            } else {
                toLimitList = deviceModelList.size();
                UiUtils.hide(binding.viewMoreIcon);
            }
            // subList is a view over deviceModelList, not a copy, covering indices 0 up to the
            // limit.
            var deviceList = deviceModelList.subList(0, toLimitList);
            if (deviceAdapter != null) {
                deviceAdapter.submitList(deviceList);
            }
        } else {
            if (deviceAdapter != null) {
                deviceAdapter.submitList(deviceModelList);
            }
            // The icon stays visible when expanded so the user can collapse the list again.
            UiUtils.show(binding.viewMoreIcon);
        }
    }

    public void navigateToWarranty(Device device) {
        var bundle = new Bundle();
        // Uses the same keys that onCreate reads, so a screen built the same way sees the same
        // selections.
        bundle.putParcelable("category", category);
        bundle.putParcelable("brand", brand);
        bundle.putParcelable("subCategory", subCategory);
        bundle.putParcelable("device", device);
        navigateTo(R.id.action_modelFragment_to_warrantyStatusFragment, bundle);
    }

    @Override
    public void onDeviceSelected(Device device) {
        navigateToWarranty(device);
    }
}

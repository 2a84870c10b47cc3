/*
 * Shows the user's earlier choices of category, brand, sub-category and device model as tappable
 * labels, and offers two buttons to say whether the product is in or out of warranty. onCreate
 * copies the four selections out of the arguments, onCreateView inflates the layout and builds the
 * binding, and onViewCreated fills the labels and registers this fragment as the click listener
 * for each of them. onClick matches the tapped view's id against the binding's views and either
 * pops back to an earlier step or calls navigateToWarrantyResult. That method passes the same four
 * selections on, together with the chosen warranty flag. The binding must be set by onCreateView
 * before onViewCreated or onClick run, because both read it without a null check.
 */
package com.misabex.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.binding.FragmentWarrantyStatusBinding;
import app.binding.StepIndicatorBinding;

import com.misabex.app.model.Brand;
import com.misabex.app.model.Category;
import com.misabex.app.model.Device;
import com.misabex.app.model.SubCategory;

import in.misabex.app.R;

import app.ui.UiUtils;

import app.util.AppUtils;

import app.ui.support.BaseFragment;

import tasks.DelayedFragmentRunnable;

import navhost.FragmentNavigation;

import analytics.AnalyticsTracker;

import screens.WarrantyScreenName;

import app.location.LocationResult;

/**
 * Shows the Category → Brand → SubCategory → Model selection steps,
 * then lets the user choose: in warranty or out of warranty.
 */
public final class WarrantyStatusFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Selections read in onCreate; each stays null when the arguments bundle is missing or lacks
     * that key, and navigateToWarrantyResult forwards whatever is held, nulls included.
     */
    public Category category;
    public Brand brand;
    public SubCategory subCategory;
    public Device device;
    /**
     * Assigned only in onCreateView; every later access dereferences it directly.
     */
    public FragmentWarrantyStatusBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params come from the layout file alone;
        // the root is later cast to LinearLayout and returned as the fragment's view.
        View view = getLayoutInflater().inflate(R.layout.fragment_warranty_status, null, false);
        // missingId is advanced just before each lookup, so when any lookup returns null the
        // nested checks fall through to the throw with the id that failed; for example, if the
        // brand label is found but the category label is not, the error names
        // categoryNameTextView.
        int missingId = R.id.brandNameTextView;
        TextView brandNameTextView = (TextView) AppUtils.findViewByIdRecursive(view, R.id.brandNameTextView);
        if (brandNameTextView != null) {
            missingId = R.id.categoryNameTextView;
            TextView categoryNameTextView = (TextView) AppUtils.findViewByIdRecursive(view, R.id.categoryNameTextView);
            if (categoryNameTextView != null) {
                missingId = R.id.flowScrollView;
                HorizontalScrollView flowScrollView = (HorizontalScrollView) AppUtils.findViewByIdRecursive(view, R.id.flowScrollView);
                if (flowScrollView != null) {
                    missingId = R.id.inWarrantyButton;
                    AppCompatButton inWarrantyButton = (AppCompatButton) AppUtils.findViewByIdRecursive(view, R.id.inWarrantyButton);
                    if (inWarrantyButton != null) {
                        missingId = R.id.modelNumberTextView;
                        TextView modelNumberTextView = (TextView) AppUtils.findViewByIdRecursive(view, R.id.modelNumberTextView);
                        if (modelNumberTextView != null) {
                            missingId = R.id.outOfWarrantyButton;
                            AppCompatButton outOfWarrantyButton = (AppCompatButton) AppUtils.findViewByIdRecursive(view,
                                    R.id.outOfWarrantyButton);
                            if (outOfWarrantyButton != null) {
                                missingId = R.id.serviceRequestProgress;
                                View progressView = AppUtils.findViewByIdRecursive(view, R.id.serviceRequestProgress);
                                if (progressView != null) {
                                    // The step indicator is an included layout, so its own binding
                                    // is built from the found view and stored inside the fragment
                                    // binding.
                                    StepIndicatorBinding serviceRequestProgress = StepIndicatorBinding.bind(progressView);
                                    missingId = R.id.subCategoryTextView;
                                    TextView subCategoryTextView = (TextView) AppUtils.findViewByIdRecursive(view, R.id.subCategoryTextView);
                                    if (subCategoryTextView != null) {
                                        missingId = R.id.textView9;
                                        // These two views are only checked for presence; neither
                                        // is passed to the binding.
                                        if ((TextView) AppUtils.findViewByIdRecursive(view, R.id.textView9) != null) {
                                            missingId = R.id.welcomeMessage;
                                            if ((TextView) AppUtils.findViewByIdRecursive(view, R.id.welcomeMessage) != null) {
                                                LinearLayout root = (LinearLayout) view;
                                                binding = new FragmentWarrantyStatusBinding(root, brandNameTextView,
                                                        categoryNameTextView, flowScrollView, inWarrantyButton,
                                                        modelNumberTextView, outOfWarrantyButton, serviceRequestProgress,
                                                        subCategoryTextView);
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
        // Reached only when a lookup failed; getResourceName gives the full "package:type/entry"
        // name of the missing id for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle args = getArguments();
        if (args != null) {
            this.category  = args.getParcelable("category");
            this.brand     = args.getParcelable("brand");
            this.subCategory = args.getParcelable("subCategory");
            this.device    = args.getParcelable("device");
            LocationResult trackedLocation = (LocationResult) args.getParcelable("trackedLocation");
        }
    }

    /**
     * Runs after onCreateView, so binding is non-null here.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentWarrantyStatusBinding bd = this.binding;
        LinearLayout root = bd.root;
        setToolbarTitleRes(root, R.string.book_your_service);
        FragmentWarrantyStatusBinding bd2 = this.binding;
        LinearLayout progressRoot = bd2.serviceRequestProgress.root;
        updateStepProgress(progressRoot, 4, false);
        FragmentWarrantyStatusBinding bd3 = this.binding;
        // The runnable is posted to the scroll view's message queue and runs on the main thread at
        // least 100 ms later.
        bd3.flowScrollView.postDelayed(new DelayedFragmentRunnable(this, 16), 100L);

        // Populate labels
        Category category = this.category;
        // A null category or a null name falls back to the placeholder string resource, and the
        // label stays clickable in both cases.
        String categoryName = (category != null) ? category.getName() : null;
        if (categoryName == null) categoryName = getString(R.string.category_name);
        FragmentWarrantyStatusBinding bd4 = this.binding;
        bd4.categoryNameTextView.setText(categoryName);
        FragmentWarrantyStatusBinding bd5 = this.binding;
        bd5.categoryNameTextView.setOnClickListener(this);

        Brand brand = this.brand;
        String brandName = (brand != null) ? brand.getName() : null;
        if (brandName == null) brandName = getString(R.string.brand_name);
        FragmentWarrantyStatusBinding bd6 = this.binding;
        bd6.brandNameTextView.setText(brandName);
        FragmentWarrantyStatusBinding bd7 = this.binding;
        bd7.brandNameTextView.setOnClickListener(this);

        SubCategory subCategory = this.subCategory;
        String subCatName = (subCategory != null) ? subCategory.getName() : null;
        if (subCatName == null) subCatName = getString(R.string.sub_category);
        FragmentWarrantyStatusBinding bd8 = this.binding;
        bd8.subCategoryTextView.setText(subCatName);
        FragmentWarrantyStatusBinding bd9 = this.binding;
        bd9.subCategoryTextView.setOnClickListener(this);

        Device device = this.device;
        // A null device, null model number or empty model number all become "", which hides the
        // label and skips its click listener, so tapping can never reach the navigateUp branch in
        // onClick; for example, a model number of "" has length 0 and is hidden.
        String modelNo = (device != null) ? device.getModelNo() : null;
        if (modelNo == null) modelNo = "";
        boolean isEmpty = modelNo.length() == 0;
        if (isEmpty) {
            FragmentWarrantyStatusBinding bd10 = this.binding;
            TextView modelNumberTextView = bd10.modelNumberTextView;
            UiUtils.hide(modelNumberTextView);
        } else {
            FragmentWarrantyStatusBinding bd11 = this.binding;
            bd11.modelNumberTextView.setText(modelNo);
            FragmentWarrantyStatusBinding bd12 = this.binding;
            bd12.modelNumberTextView.setOnClickListener(this);
        }

        FragmentWarrantyStatusBinding bd13 = this.binding;
        bd13.inWarrantyButton.setOnClickListener(this);
        FragmentWarrantyStatusBinding bd14 = this.binding;
        bd14.outOfWarrantyButton.setOnClickListener(this);

        AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
        // Logged on every onViewCreated, so it fires again whenever the view is recreated, such as
        // when returning to this screen from the back stack.
        AnalyticsTracker.logger.logEvent(requireContext(), WarrantyScreenName.WARRANTY_STATUS);
    }

    @Override
    public final void onClick(View view) {
        // A null view gives a null id, which fails every comparison below and ends at the early
        // return for the out-of-warranty check.
        Integer id = view != null ? Integer.valueOf(view.getId()) : null;

        FragmentWarrantyStatusBinding bd = this.binding;
        if (id != null && id.intValue() == bd.categoryNameTextView.getId()) {
            // Passing false keeps navigation_home on the stack and removes everything above it,
            // returning the user to the category choice.
            FragmentNavigation.findNavController(this).popBackStack(R.id.navigation_home, false);
            return;
        }
        bd = this.binding;
        if (id != null && id.intValue() == bd.brandNameTextView.getId()) {
            FragmentNavigation.findNavController(this).popBackStack(R.id.brandsFragment, false);
            return;
        }
        bd = this.binding;
        if (id != null && id.intValue() == bd.subCategoryTextView.getId()) {
            FragmentNavigation.findNavController(this).popBackStack(R.id.subCategoryFragment, false);
            return;
        }
        bd = this.binding;
        if (id != null && id.intValue() == bd.modelNumberTextView.getId()) {
            // The model label leads back only one destination, the screen that opened this one.
            FragmentNavigation.findNavController(this).navigateUp();
            return;
        }
        bd = this.binding;
        if (id != null && id.intValue() == bd.inWarrantyButton.getId()) {
            navigateToWarrantyResult(true);
            return;
        }
        bd = this.binding;
        // Any id that matches none of the six views returns here without navigating.
        if (id == null || id.intValue() != bd.outOfWarrantyButton.getId()) return;
        navigateToWarrantyResult(false);
    }

    /**
     * Builds a fresh bundle carrying the four selections under the same keys that onCreate reads,
     * plus productWarrantyStatus; true goes to the in-warranty screen through the nav controller
     * with no nav options, false goes to the issue screen through the base fragment's navigateTo
     * helper.
     */
    public final void navigateToWarrantyResult(boolean inWarranty) {
        Bundle ext = new Bundle();
        ext.putParcelable("category", this.category);
        ext.putParcelable("brand", this.brand);
        ext.putParcelable("subCategory", this.subCategory);
        ext.putParcelable("device", this.device);
        if (inWarranty) {
            ext.putBoolean("productWarrantyStatus", true);
            FragmentNavigation.findNavController(this).navigate(R.id.action_warrantyStatusFragment_to_inWarrantyFragment, ext, null);
        } else {
            ext.putBoolean("productWarrantyStatus", false);
            this.navigateTo(R.id.action_warrantyStatusFragment_to_issueFragment, ext);
        }
    }
}

/*
 * Shows the repair issue packages offered for a chosen category, sub-category, brand and optional
 * device, and starts the booking flow from a chosen package. onCreate copies the navigation
 * arguments into fields, and onCreateView builds IssuesBinding. onViewCreated checks the
 * selection, fills the breadcrumb header, requests packages by postal code through
 * ServiceRequestViewModel and coupons through CouponsAndOffersViewModel, then observes both
 * results for the view's lifetime. Breadcrumb taps pop the back stack in onClick. onIssueSelected
 * opens either a sub-issue sheet or, through showPackageInclusions, an inclusions sheet whose done
 * callback navigates onward with the same selection arguments.
 */
package com.misabex.app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.p0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.IssuesBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.misabex.app.model.Address;
import com.misabex.app.model.ApiResult;
import com.misabex.app.model.Brand;
import com.misabex.app.model.Category;
import com.misabex.app.model.Device;
import com.misabex.app.model.IssuePackage;
import com.misabex.app.model.SubCategory;
import com.misabex.app.model.local.LocationAddress;
import com.misabex.app.viewModel.CouponsAndOffersViewModel;
import com.misabex.app.viewModel.OrderViewModel;
import com.misabex.app.viewModel.ServiceRequestViewModel;

import app.util.AppUtils;

import app.ui.UiUtils;

import app.data.LocationHolder;

import app.callback.IssueCallback;

import app.listener.ClickDispatcher;


import id.AppLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import androidx.navigation.NavController;

import ob.d_2;

import app.callbacks2.ListenerDispatcher;

import pb.EmptyList;

import app.address.IssueSelectSheet;
import app.address.PackageInclusionSheet;

import rating.ActionBinder;

import app.ui.support.IssueFragmentBase;
import app.ui.support.SubIssueDoneCallback;

import app.observers.ResultObserver;

import app.adapter.IssueAdapter;

import app.callbacks3.IssuePackageCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class IssueFragment extends IssueFragmentBase implements View.OnClickListener, IssueAdapter.IssueClickListener {
    public static final int STABLE_FLAGS = 0;
    /**
     * Read from the "callingFromAppliances" argument. When true, onViewCreated hides the
     * flowScrollView breadcrumb strip.
     */
    public boolean callingFromAppliances;
    /**
     * The selection is read from the arguments in onCreate and forwarded unchanged by
     * showPackageInclusions. A null category, subCategory or brand makes onViewCreated show a
     * toast and navigate up instead of loading packages.
     */
    public Category category;
    public SubCategory subCategory;
    /**
     * Optional. When null, the model-number breadcrumb is hidden and gets no click listener.
     */
    public Device device;
    public Brand brand;
    /**
     * Warranty flag from the arguments. The purchase date and serial number are read only when it
     * is true; otherwise they keep the empty-string defaults below.
     */
    public boolean productWarrantyStatus;
    public String productPurchaseDate = "";
    public String productSerialNumber = "";
    /**
     * Set only in onCreateView. Every later access checks it and throws
     * UninitializedPropertyAccessException named "binding" if it is still null.
     */
    public IssuesBinding binding;
    /**
     * Each of the three is a ViewModelLazy, so its ViewModel is fetched or created on the first
     * getValue call. For serviceRequestViewModel and orderViewModel that first call needs an
     * attached fragment, because their suppliers call requireActivity.
     */
    public final ViewModelLazy serviceRequestViewModel;
    public final ViewModelLazy couponsAndOffersViewModel;
    public final ViewModelLazy orderViewModel;
    public IssueAdapter issueAdapter;
    public List<IssuePackage> issuePackages = new ArrayList();

    public IssueFragment() {
        // Owner chain for couponsAndOffersViewModel: this fragment is wrapped by
        // IssueFragment$FragmentSupplier and IssueFragment$OwnerSupplier and handed to
        // androidx.activity.m_2.h. The resulting d_2 is shared by the three owner suppliers below,
        // so store, extras and factory all derive from one owner.
        final IssueFragment$FragmentSupplier fragmentSupplier = new IssueFragment$FragmentSupplier(this);
        final d_2 owner = androidx.activity.m_2.h(new IssueFragment$OwnerSupplier(fragmentSupplier));
        this.couponsAndOffersViewModel = (ViewModelLazy) p0_2.m(this, Reflection.getOrCreateKotlinClass(CouponsAndOffersViewModel.class),
                new IssueFragment$OwnerViewModelStoreSupplier(owner), new IssueFragment$OwnerCreationExtrasSupplier(owner), new IssueFragment$OwnerViewModelFactorySupplier(this, owner));
        // This ViewModel and orderViewModel both use suppliers that read the host activity's
        // store, creation extras and factory. Both are therefore kept in the activity's
        // ViewModelStore, not this fragment's, and can be shared with other users of that store.
        this.serviceRequestViewModel = (ViewModelLazy) p0_2.m(this, Reflection.getOrCreateKotlinClass(ServiceRequestViewModel.class),
                new IssueFragment$FragmentViewModelStoreSupplier(this), new IssueFragment$FragmentCreationExtrasSupplier(this), new IssueFragment$FragmentViewModelFactorySupplier(this));
        this.orderViewModel = (ViewModelLazy) p0_2.m(this, Reflection.getOrCreateKotlinClass(OrderViewModel.class),
                new IssueFragment$ActivityViewModelStoreSupplier(this), new IssueFragment$ActivityCreationExtrasSupplier(this), new IssueFragment$ActivityViewModelFactorySupplier(this));
    }

    /**
     * The first call fetches or creates OrderViewModel from the host activity's store. Because
     * that path calls requireActivity, calling this before the fragment is attached throws
     * IllegalStateException.
     */
    public final OrderViewModel getOrderViewModel() {
        return (OrderViewModel) this.orderViewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments may be null. In that case every selection field stays null, the flags stay
        // false and the strings stay "", and onViewCreated then rejects the empty selection with a
        // toast and navigateUp.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Each cast accepts a missing key as null, but throws ClassCastException if the key
            // holds a Parcelable of another type.
            Parcelable parcelable = arguments.getParcelable("category");
            this.category = (Category) parcelable;
            parcelable = arguments.getParcelable("subCategory");
            this.subCategory = (SubCategory) parcelable;
            parcelable = arguments.getParcelable("device");
            this.device = (Device) parcelable;
            parcelable = arguments.getParcelable("brand");
            this.brand = (Brand) parcelable;
            parcelable = arguments.getParcelable("trackedLocation");
            app.location.LocationResult trackedAddress = (app.location.LocationResult) parcelable;
            this.productWarrantyStatus = arguments.getBoolean("productWarrantyStatus", false);
            // For example, with productWarrantyStatus true and no "productSerialNumber" key, the
            // serial becomes "" through the default. With the flag false, both keys are ignored
            // even if they are present.
            if (this.productWarrantyStatus) {
                String productPurchaseDate = arguments.getString("productPurchaseDate", "");
                Intrinsics.checkNotNullExpressionValue((Object) productPurchaseDate, "it.getString(Constants.I\u2026RODUCT_PURCHASE_DATE, \"\")");
                this.productPurchaseDate = productPurchaseDate;
                String productSerialNumber = arguments.getString("productSerialNumber", "");
                Intrinsics.checkNotNullExpressionValue((Object) productSerialNumber, "it.getString(Constants.I\u2026RODUCT_SERIAL_NUMBER, \"\")");
                this.productSerialNumber = productSerialNumber;
            }
            // Read whether or not the arguments carry warranty data.
            this.callingFromAppliances = arguments.getBoolean("callingFromAppliances", false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the fragment's own getLayoutInflater() and no parent, so the passed
        // inflater and container are not used and the root gets no layout parameters from a
        // container.
        View inflate = getLayoutInflater().inflate(in.misabex.app.R.layout.fragment_issue, (ViewGroup) null, false);
        // Each required view is looked up and then i is set to its id. When a lookup returns null,
        // the nested checks fall through to the throw at the end with i naming that first missing
        // view.
        TextView brandNameTextView = (TextView) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.brandNameTextView);
        int i = in.misabex.app.R.id.brandNameTextView;
        if (brandNameTextView != null) {
            TextView categoryNameTextView = (TextView) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.categoryNameTextView);
            i = in.misabex.app.R.id.categoryNameTextView;
            if (categoryNameTextView != null) {
                TextView categoryRepairTextView = (TextView) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.categoryRepairTextView);
                i = in.misabex.app.R.id.categoryRepairTextView;
                if (categoryRepairTextView != null) {
                    RecyclerView couponsRecyclerView = (RecyclerView) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.couponsRecyclerView);
                    i = in.misabex.app.R.id.couponsRecyclerView;
                    if (couponsRecyclerView != null) {
                        TextView errorTextView = (TextView) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.error);
                        i = in.misabex.app.R.id.error;
                        if (errorTextView != null) {
                            HorizontalScrollView flowScrollView = (HorizontalScrollView) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.flowScrollView);
                            i = in.misabex.app.R.id.flowScrollView;
                            if (flowScrollView != null) {
                                LinearLayout headerLayout = (LinearLayout) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.headerLayout);
                                i = in.misabex.app.R.id.headerLayout;
                                if (headerLayout != null) {
                                    TextView inWarrantyTextView = (TextView) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.inWarrantyTextView);
                                    i = in.misabex.app.R.id.inWarrantyTextView;
                                    if (inWarrantyTextView != null) {
                                        RecyclerView issuesRecyclerView = (RecyclerView) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.issuesRecyclerView);
                                        i = in.misabex.app.R.id.issuesRecyclerView;
                                        if (issuesRecyclerView != null) {
                                            ImageView leftAction = (ImageView) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.left_action);
                                            i = in.misabex.app.R.id.left_action;
                                            if (leftAction != null) {
                                                TextView modelNumberTextView = (TextView) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.modelNumberTextView);
                                                i = in.misabex.app.R.id.modelNumberTextView;
                                                if (modelNumberTextView != null) {
                                                    ShimmerFrameLayout progress = (ShimmerFrameLayout) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.progress);
                                                    i = in.misabex.app.R.id.progress;
                                                    if (progress != null) {
                                                        // ratingLayout only has to exist and is passed to
                                                        // ActionBinder.bind. It, rightAction,
                                                        // toolbar_root_layout and toolbar_title are all
                                                        // required, yet none of them is an argument of the
                                                        // IssuesBinding constructor.
                                                        View ratingLayout = AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.ratingLayout);
                                                        i = in.misabex.app.R.id.ratingLayout;
                                                        if (ratingLayout != null) {
                                                            ActionBinder.bind(ratingLayout);
                                                            ImageView rightAction = (ImageView) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.right_action);
                                                            i = in.misabex.app.R.id.right_action;
                                                            if (rightAction != null) {
                                                                TextView subCategoryName = (TextView) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.subCategoryName);
                                                                i = in.misabex.app.R.id.subCategoryName;
                                                                if (subCategoryName != null) {
                                                                    TextView subCategoryTextView = (TextView) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.subCategoryTextView);
                                                                    i = in.misabex.app.R.id.subCategoryTextView;
                                                                    if (subCategoryTextView != null) {
                                                                        LinearLayout linearLayout = (LinearLayout) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.toolbar_root_layout);
                                                                        i = in.misabex.app.R.id.toolbar_root_layout;
                                                                        if (linearLayout != null) {
                                                                            TextView title = (TextView) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.toolbar_title);
                                                                            i = in.misabex.app.R.id.toolbar_title;
                                                                            if (title != null) {
                                                                                // The root is cast to LinearLayout, so a different
                                                                                // root type in fragment_issue fails here with
                                                                                // ClassCastException.
                                                                                this.binding = new IssuesBinding((LinearLayout) inflate, brandNameTextView, categoryNameTextView, categoryRepairTextView, couponsRecyclerView, errorTextView, flowScrollView, headerLayout, inWarrantyTextView, issuesRecyclerView, leftAction, modelNumberTextView, progress, subCategoryName, subCategoryTextView);
                                                                                Intrinsics.checkNotNullExpressionValue((Object) inflate, "binding.root");
                                                                                return inflate;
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if fragment_issue lacked the progress view, i holds R.id.progress and the
        // message ends with that id's resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onIssueSelected(IssuePackage issuePackage) {
        // The chosen package id is posted to the activity-scoped OrderViewModel before either
        // sheet opens, so it is posted on both paths below.
        getOrderViewModel().message.postValue(issuePackage.getId());
        // Every selection replaces the sub-issue quantities with a fresh empty map, so counts from
        // a previously chosen package do not carry over into this one.
        getOrderViewModel().subIssueQuantities.setValue(new HashMap());
        List subIssue = issuePackage.getSubIssue();
        // A null sub-issue list is treated as EmptyList, so such a package takes the direct
        // inclusions path.
        if (subIssue == null) {
            subIssue = EmptyList.INSTANCE;
        }
        List list = subIssue;
        // Example: a package with no sub-issues goes straight to showPackageInclusions. A package
        // with three sub-issues opens IssueSelectSheet, whose done callback is a
        // SubIssueDoneCallback bound to this fragment and that package.
        if (list.isEmpty()) {
            showPackageInclusions(issuePackage);
        } else {
            IssueSelectSheet.Companion companion = IssueSelectSheet.companion;
            FragmentActivity activity = getActivity();
            SubCategory subCategory = this.subCategory;
            // The title falls back to the sub_category string when there is no sub-category or its
            // name is null.
            String title = subCategory != null ? subCategory.getName() : null;
            if (title == null) {
                title = getString(in.misabex.app.R.string.sub_category);
                Intrinsics.checkNotNullExpressionValue((Object) title, "getString(R.string.sub_category)");
            }
            SubIssueDoneCallback callback = new SubIssueDoneCallback(this, issuePackage);
            // With no host activity nothing is shown, while the id and the cleared quantities set
            // above stay in place.
            if (activity != null) {
                // The sheet is configured through static fields on IssueSelectSheet, set before
                // show, so each selection overwrites the values from the previous one. The
                // package's full sub-issue list is passed as selectedSubIssues.
                IssueSelectSheet.instance = new IssueSelectSheet();
                IssueSelectSheet.issuePackage = issuePackage;
                IssueSelectSheet.serviceName = title;
                IssueSelectSheet.onDoneCallback = callback;
                IssueSelectSheet.selectedSubIssues = list;
                androidx.fragment.app.DialogFragment dialogFragment = IssueSelectSheet.instance;
                if (dialogFragment != null) {
                    dialogFragment.show(activity.getSupportFragmentManager(), "selectIssueBottomSheet");
                } else {
                    return;
                }
            } else {
                return;
            }
        }
    }

    /**
     * Stops the shimmer placeholder, makes the error text visible and hides the issue list. Each
     * binding read checks for null again and throws UninitializedPropertyAccessException if
     * onCreateView has not run.
     */
    public final void showContent() {
        IssuesBinding issuesBinding = this.binding;
        if (issuesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppUtils.stopShimmer(issuesBinding.progress);
        IssuesBinding issuesBinding2 = this.binding;
        if (issuesBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = issuesBinding2.error;
        Intrinsics.checkNotNullExpressionValue((Object) textView, "binding.error");
        UiUtils.show(textView);
        IssuesBinding issuesBinding3 = this.binding;
        if (issuesBinding3 != null) {
            RecyclerView recyclerView = issuesBinding3.issuesRecyclerView;
            Intrinsics.checkNotNullExpressionValue((Object) recyclerView, "binding.issuesRecyclerView");
            UiUtils.hide(recyclerView);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onClick(View view) {
        // A null view gives a null id, which matches no branch, so the call does nothing beyond
        // the binding check.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        IssuesBinding issuesBinding = this.binding;
        NavController navController;
        int i;
        // binding is checked before each comparison, so a click that arrives before onCreateView
        // throws even for an unrelated view.
        if (issuesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (valueOf != null && valueOf.intValue() == issuesBinding.categoryNameTextView.getId()) {
            // popBackStack with inclusive false returns to navigation_home and keeps it on the
            // stack. The brand, sub-category and model breadcrumbs do the same for their own
            // destinations.
            navController = ga.a_2.d(this);
            i = in.misabex.app.R.id.navigation_home;
            navController.popBackStack(i, false);
        } else {
            IssuesBinding issuesBinding2 = this.binding;
            if (issuesBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (valueOf != null && valueOf.intValue() == issuesBinding2.brandNameTextView.getId()) {
                navController = ga.a_2.d(this);
                i = in.misabex.app.R.id.brandsFragment;
                navController.popBackStack(i, false);
            } else {
                IssuesBinding issuesBinding3 = this.binding;
                if (issuesBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (valueOf != null && valueOf.intValue() == issuesBinding3.subCategoryTextView.getId()) {
                    navController = ga.a_2.d(this);
                    i = in.misabex.app.R.id.subCategoryFragment;
                    navController.popBackStack(i, false);
                } else {
                    IssuesBinding issuesBinding4 = this.binding;
                    if (issuesBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (valueOf != null && valueOf.intValue() == issuesBinding4.modelNumberTextView.getId()) {
                        navController = ga.a_2.d(this);
                        i = in.misabex.app.R.id.modelFragment;
                        navController.popBackStack(i, false);
                    } else {
                        IssuesBinding issuesBinding5 = this.binding;
                        if (issuesBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else if (valueOf != null && valueOf.intValue() == issuesBinding5.inWarrantyTextView.getId()) {
                            // The warranty label goes up one step with navigateUp instead of
                            // popping to a named destination.
                            ga.a_2.d(this).navigateUp();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        IssuesBinding issuesBinding = this.binding;
        if (issuesBinding != null) {
            // The left action's listener is installed before the selection is checked, so it is
            // set even when the checks below fail.
            issuesBinding.leftAction.setOnClickListener(new ClickDispatcher(this, 10));
            // Checked in order: category, sub-category, brand. The first null one shows its toast
            // (category and sub-category share one message), then control reaches navigateUp at
            // the end. If there is no context the toast is skipped, but navigation still happens.
            if (this.category == null) {
                Context context = getContext();
                if (context != null) {
                    UiUtils.showToast(context, in.misabex.app.R.string.error_message_invalid_category_selected);
                }
            } else if (this.subCategory == null) {
                Context context2 = getContext();
                if (context2 != null) {
                    UiUtils.showToast(context2, in.misabex.app.R.string.error_message_invalid_category_selected);
                }
            } else if (this.brand == null) {
                Context context3 = getContext();
                if (context3 != null) {
                    UiUtils.showToast(context3, in.misabex.app.R.string.error_message_invalid_brand_selected);
                }
            } else {
                IssuesBinding issuesBinding2 = this.binding;
                if (issuesBinding2 != null) {
                    // Runs androidx.activity.c_2(this, 19) on the scroll view 100 ms later, so it
                    // executes after this method has returned.
                    issuesBinding2.flowScrollView.postDelayed(new androidx.activity.c_2(this, 19), 100L);
                    Category category = this.category;
                    // Each label falls back to a resource string when the model object or its name
                    // is null. categoryName is also reused in the repair message below.
                    String categoryName = category != null ? category.getName() : null;
                    if (categoryName == null) {
                        categoryName = getString(in.misabex.app.R.string.category_name);
                        Intrinsics.checkNotNullExpressionValue((Object) categoryName, "getString(R.string.category_name)");
                    }
                    IssuesBinding issuesBinding3 = this.binding;
                    if (issuesBinding3 != null) {
                        issuesBinding3.categoryNameTextView.setText(categoryName);
                        IssuesBinding issuesBinding4 = this.binding;
                        if (issuesBinding4 != null) {
                            // The category, brand and sub-category labels register this fragment
                            // as their listener, so their taps are handled in onClick.
                            issuesBinding4.categoryNameTextView.setOnClickListener(this);
                            Brand brand = this.brand;
                            String name = brand != null ? brand.getName() : null;
                            if (name == null) {
                                name = getString(in.misabex.app.R.string.brand_name);
                                Intrinsics.checkNotNullExpressionValue((Object) name, "getString(R.string.brand_name)");
                            }
                            IssuesBinding issuesBinding5 = this.binding;
                            if (issuesBinding5 != null) {
                                issuesBinding5.brandNameTextView.setText(name);
                                IssuesBinding issuesBinding6 = this.binding;
                                if (issuesBinding6 != null) {
                                    issuesBinding6.brandNameTextView.setOnClickListener(this);
                                    SubCategory subCategory = this.subCategory;
                                    String name2 = subCategory != null ? subCategory.getName() : null;
                                    if (name2 == null) {
                                        name2 = getString(in.misabex.app.R.string.sub_category);
                                        Intrinsics.checkNotNullExpressionValue((Object) name2, "getString(R.string.sub_category)");
                                    }
                                    IssuesBinding issuesBinding7 = this.binding;
                                    if (issuesBinding7 != null) {
                                        issuesBinding7.subCategoryTextView.setText(name2);
                                        IssuesBinding issuesBinding8 = this.binding;
                                        if (issuesBinding8 != null) {
                                            issuesBinding8.subCategoryTextView.setOnClickListener(this);
                                            Device device = this.device;
                                            // Without a device the model-number view is hidden and
                                            // gets no listener. With a device it shows getModelNo,
                                            // or the model_number string when that is null, and
                                            // becomes clickable.
                                            if (device == null) {
                                                IssuesBinding issuesBinding9 = this.binding;
                                                if (issuesBinding9 != null) {
                                                    TextView textView = issuesBinding9.modelNumberTextView;
                                                    Intrinsics.checkNotNullExpressionValue((Object) textView, "binding.modelNumberTextView");
                                                    UiUtils.hide(textView);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                String modelNo = device.getModelNo();
                                                if (modelNo == null) {
                                                    modelNo = getString(in.misabex.app.R.string.model_number);
                                                    Intrinsics.checkNotNullExpressionValue((Object) modelNo, "getString(R.string.model_number)");
                                                }
                                                IssuesBinding issuesBinding10 = this.binding;
                                                if (issuesBinding10 != null) {
                                                    issuesBinding10.modelNumberTextView.setText(modelNo);
                                                    IssuesBinding issuesBinding11 = this.binding;
                                                    if (issuesBinding11 != null) {
                                                        issuesBinding11.modelNumberTextView.setOnClickListener(this);
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                            boolean inWarranty = this.productWarrantyStatus;
                                            // Picks the in_warranty or out_of_warranty text. The
                                            // label is clickable in both cases and leads to
                                            // navigateUp in onClick.
                                            if (inWarranty) {
                                                IssuesBinding issuesBinding12 = this.binding;
                                                if (issuesBinding12 != null) {
                                                    TextView textView2 = issuesBinding12.inWarrantyTextView;
                                                    textView2.setText(getString(in.misabex.app.R.string.in_warranty));
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                IssuesBinding issuesBinding13 = this.binding;
                                                if (issuesBinding13 != null) {
                                                    TextView textView3 = issuesBinding13.inWarrantyTextView;
                                                    textView3.setText(getString(in.misabex.app.R.string.out_of_warranty));
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                            IssuesBinding issuesBinding14 = this.binding;
                                            if (issuesBinding14 != null) {
                                                issuesBinding14.inWarrantyTextView.setOnClickListener(this);
                                                // When the screen is opened from appliances, the
                                                // whole breadcrumb strip is hidden, even though its
                                                // labels above were already filled and wired.
                                                if (this.callingFromAppliances) {
                                                    IssuesBinding issuesBinding15 = this.binding;
                                                    if (issuesBinding15 != null) {
                                                        HorizontalScrollView horizontalScrollView = issuesBinding15.flowScrollView;
                                                        Intrinsics.checkNotNullExpressionValue((Object) horizontalScrollView, "binding.flowScrollView");
                                                        UiUtils.hide(horizontalScrollView);
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                }
                                                IssuesBinding issuesBinding16 = this.binding;
                                                if (issuesBinding16 != null) {
                                                    // message_category_repair is formatted with the same
                                                    // categoryName shown in the header, fallback
                                                    // included.
                                                    issuesBinding16.categoryRepairTextView.setText(getString(in.misabex.app.R.string.message_category_repair, categoryName));
                                                    IssuesBinding issuesBinding17 = this.binding;
                                                    if (issuesBinding17 != null) {
                                                        // The sub-category heading repeats name2, the text
                                                        // of the sub-category breadcrumb.
                                                        issuesBinding17.subCategoryName.setText(name2);
                                                        // Each visit starts with empty sub-issue quantities
                                                        // on the activity-scoped OrderViewModel. Coupons are
                                                        // then requested and that ViewModel's payment state
                                                        // is reset.
                                                        getOrderViewModel().subIssueQuantities.setValue(new HashMap<>());
                                                        ((CouponsAndOffersViewModel) this.couponsAndOffersViewModel.getValue()).fetchCoupons(5);
                                                        getOrderViewModel().resetPaymentState();
                                                        // LocationHolder.address takes precedence whenever
                                                        // it is set, even if its pincode is null; in that
                                                        // case "" is used and locationAddress is not
                                                        // consulted. Example: an address with a null pincode
                                                        // plus a locationAddress with pin code "123456"
                                                        // gives "". A null address with that locationAddress
                                                        // gives "123456".
                                                        Address value = LocationHolder.address;
                                                        String postalCode;
                                                        if (value != null) {
                                                            postalCode = value.getPincode();
                                                            if (postalCode == null) {
                                                                postalCode = "";
                                                            }
                                                        } else {
                                                            LocationAddress locationAddress = LocationHolder.locationAddress;
                                                            postalCode = locationAddress != null ? locationAddress.getPinCode() : null;
                                                            if (postalCode == null) {
                                                                postalCode = "";
                                                            }
                                                        }
                                                        AppLogger.Logger logger = AppLogger.INSTANCE;
                                                        // The log text uses String.valueOf on the ids, so a
                                                        // null id is logged as the text null even though the
                                                        // request below sends "".
                                                        StringBuilder stringBuilder = android.support.v4.media.c_2.a("getIssuePackagesByPincode: category: ");
                                                        Category category2 = this.category;
                                                        String valueOf = String.valueOf(category2 != null ? category2.getId() : null);
                                                        stringBuilder.append(valueOf).append(", subCategory: ");
                                                        SubCategory subCategory2 = this.subCategory;
                                                        String valueOf2 = String.valueOf(subCategory2 != null ? subCategory2.getId() : null);
                                                        stringBuilder.append(valueOf2).append(", pincode: ").append(postalCode);
                                                        logger.log(stringBuilder.toString());
                                                        ServiceRequestViewModel serviceRequestViewModel = (ServiceRequestViewModel) this.serviceRequestViewModel.getValue();
                                                        Category category3 = this.category;
                                                        // Category and sub-category were already checked
                                                        // non-null above, so these fallbacks to "" apply
                                                        // only when their ids are null.
                                                        String categoryId = category3 != null ? category3.getId() : null;
                                                        if (categoryId == null) {
                                                            categoryId = "";
                                                        }
                                                        SubCategory subCategory3 = this.subCategory;
                                                        String subCategoryId = subCategory3 != null ? subCategory3.getId() : null;
                                                        if (subCategoryId == null) {
                                                            subCategoryId = "";
                                                        }
                                                        // Throws NullPointerException if the lazy produced
                                                        // null.
                                                        Objects.requireNonNull(serviceRequestViewModel);
                                                        // Loading is posted before the request is enqueued,
                                                        // so observers see that state until a later value
                                                        // replaces it.
                                                        serviceRequestViewModel.issuePackageResult.postValue(ApiResult.Loading.INSTANCE);
                                                        // The request sends the ids and postal code computed
                                                        // above. IssuePackageCallback is built with the same
                                                        // ViewModel instance whose issuePackageResult the
                                                        // observer below watches.
                                                        serviceRequestViewModel.apiService.getPackages(categoryId, subCategoryId, postalCode).enqueue(new IssuePackageCallback(serviceRequestViewModel));
                                                        ((ServiceRequestViewModel) this.serviceRequestViewModel.getValue()).issuePackageResult.observe(getViewLifecycleOwner(), new ResultObserver(this, 25));
                                                        ((CouponsAndOffersViewModel) this.couponsAndOffersViewModel.getValue()).couponsResult.observe(getViewLifecycleOwner(), new ListenerDispatcher(this, 20));
                                                        // Both observers are tied to getViewLifecycleOwner,
                                                        // so they stop when the view is destroyed and are
                                                        // added again on each onViewCreated. Returning here
                                                        // skips the navigateUp that follows a rejected
                                                        // selection.
                                                        return;
                                                    }
                                                    // Each of these throws is reached only if binding is
                                                    // null at the matching read; none runs on the normal
                                                    // path.
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Reached only after a rejected selection, so the user sees its toast and is sent back
            // one step.
            ga.a_2.d(this).navigateUp();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final void showPackageInclusions(IssuePackage issuePackage) {
        // With no host activity the method still builds its title and callback, but shows nothing.
        FragmentActivity activity = getActivity();
        SubCategory subCategory = this.subCategory;
        String title = subCategory != null ? subCategory.getName() : null;
        // Same fallback as in onIssueSelected: the sub_category string when the name is missing.
        if (title == null) {
            title = getString(in.misabex.app.R.string.sub_category);
            Intrinsics.checkNotNullExpressionValue((Object) title, "getString(R.string.sub_category)");
        }
        // The callback captures this fragment. When done, it builds a Bundle using the keys
        // onCreate reads and navigates to the pre-schedule summary. trackedLocation and
        // callingFromAppliances are not among the keys it writes.
        IssueCallback callback = new IssueCallback() {
            @Override
            public final void onDone() {
                AppLogger.INSTANCE.log("openPackageInclusions: onDone--------------");
                IssueFragment fragment = IssueFragment.this;
                int requestCode = IssueFragment.REQUEST_CODE;
                Objects.requireNonNull(fragment);
                Bundle bundle = new Bundle();
                Category category = fragment.category;
                // The fields are read when onDone runs, not when the callback is created, so the
                // selection values at that later moment are what gets forwarded.
                bundle.putParcelable("category", category);
                SubCategory subCategory2 = fragment.subCategory;
                bundle.putParcelable("subCategory", subCategory2);
                Device device = fragment.device;
                bundle.putParcelable("device", device);
                Brand brand = fragment.brand;
                bundle.putParcelable("brand", brand);
                bundle.putBoolean("productWarrantyStatus", fragment.productWarrantyStatus);
                bundle.putString("productPurchaseDate", fragment.productPurchaseDate);
                bundle.putString("productSerialNumber", fragment.productSerialNumber);
                // Passes the summary action id and the bundle to the inherited navigateTo.
                fragment.navigateTo(in.misabex.app.R.id.action_issueFragment_to_preScheduleSummaryFragment, bundle);
            }
        };
        // The null check on issuePackage runs only after the title and callback are built, and
        // throws if the package is null.
        Intrinsics.checkNotNullParameter(issuePackage, "issuePackage");
        if (activity != null) {
            // The sheet is configured through static fields on PackageInclusionSheet, set before a
            // new sheet is shown, so a later call overwrites the package, title and callback
            // stored here.
            PackageInclusionSheet.issuePackage = issuePackage;
            PackageInclusionSheet.pendingMessage = title;
            PackageInclusionSheet.inclusionCallback = callback;
            new PackageInclusionSheet().show(activity.getSupportFragmentManager(), "packageInclusionBottomSheet");
        }
    }

    public static final int REQUEST_CODE = 0;
}

/*
 * Confirms a booking. onCreate pulls the category, brand, sub-category, order payload and cart
 * payload from the arguments. onViewCreated starts a loading animation, reads the package,
 * schedule and address from an OrderViewModel built from the host activity's store, extras and
 * factory, and checks each required piece in a fixed order. The first missing piece shows one
 * toast and navigates up. Otherwise the parsed cart payload and the order, payload and user ids go
 * to updateOrderStatus, and the outcome arrives through updateStatusResult.
 */
package com.misabex.app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.j_2;
import androidx.fragment.app.p0_2;
import androidx.lifecycle.ViewModelLazy;

import com.airbnb.lottie.LottieAnimationView;
import com.misabex.app.model.Address;
import com.misabex.app.model.Brand;
import com.misabex.app.model.Category;
import com.misabex.app.model.IssuePackageSingle;
import com.misabex.app.model.OrderPayload;
import com.misabex.app.model.SubCategory;
import com.misabex.app.model.User;
import com.misabex.app.viewModel.OrderViewModel;

import app.util.AppUtils;

import app.ui.UiUtils;

import request.RequestParams;

import app.ui.support.ConfirmOrderFragmentBase;

import app.observers.ResultObserver;

import parser.PayloadParser;

import in.misabex.app.R;

import java.util.Objects;
import kotlin.jvm.internal.Reflection;


public final class ConfirmOrderFragment extends ConfirmOrderFragmentBase {
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Filled in onCreateView; onViewCreated casts its b field to LottieAnimationView to drive the
     * loading animation.
     */
    public j_2 binding;
    public Brand brand;
    public Category category;
    public SubCategory subCategory;
    public IssuePackageSingle issuePackage;
    public OrderPayload orderPayload;
    /**
     * Empty means no scheduled time and fails validation.
     */
    public String serviceRequestDate = "";
    /**
     * -1 marks an unknown price and stays -1 when the view model has no issue package.
     */
    public int price = -1;
    /**
     * Stays empty when the argument is missing, because Bundle.getString with a default returns
     * that default instead of null.
     */
    public String addToCartPayload = "";
    /**
     * Holds an OrderViewModel, which getOrderViewModel casts out of it.
     */
    public final ViewModelLazy viewModel;

    public ConfirmOrderFragment() {
        // All three suppliers read from the host activity, unlike the fragment-based chain in
        // CategoriesFragment.
        this.viewModel = (ViewModelLazy) p0_2.m(this, Reflection.getOrCreateKotlinClass(OrderViewModel.class), new ActivityViewModelStoreSupplier(this),
                new ActivityCreationExtrasSupplier(this), new ActivityViewModelFactorySupplier(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every selection stays null, and validation in onViewCreated stops at
        // the category check.
        Bundle it = getArguments();
        if (it != null) {
            this.category = (Category) it.getParcelable("category");
            this.brand = (Brand) it.getParcelable("brand");
            this.subCategory = (SubCategory) it.getParcelable("subCategory");
            if (it.getBoolean("productWarrantyStatus", false)) {
                it.getString("productPurchaseDate", "");
                it.getString("productSerialNumber", "");
            }
            this.orderPayload = (OrderPayload) it.getParcelable("order");
            String string3 = it.getString("addToCartPayload", "");
            this.addToCartPayload = string3;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, and the root is cast to FrameLayout below, so the layout's
        // root must be one.
        View view = getLayoutInflater().inflate(R.layout.fragment_confirm_order, (ViewGroup) null, false);
        int animationViewId = R.id.animationView;
        LottieAnimationView animationView = (LottieAnimationView) AppUtils.findViewByIdRecursive(view, animationViewId);
        // A layout without animationView throws a NullPointerException that names the missing
        // resource instead of returning a view.
        if (animationView != null) {
            FrameLayout root = (FrameLayout) view;
            this.binding = new j_2(root, animationView);
            return root;
        }
        String name = view.getResources().getResourceName(animationViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        id.a_2.b_2 logger = id.a_2.a;
        logger.a("onViewCreated--------------------------");
        logger.a("initUiComponents");
        logger.a("playAnimation");
        j_2 confirmOrderBinding = this.binding;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) confirmOrderBinding.b;
        // The view is shown, given the loading.json asset and then played, in that order.
        UiUtils.show(lottieAnimationView);
        j_2 confirmOrderBinding2 = this.binding;
        ((LottieAnimationView) confirmOrderBinding2.b).setAnimation("loading.json");
        j_2 confirmOrderBinding3 = this.binding;
        ((LottieAnimationView) confirmOrderBinding3.b).playAnimation();
        // This is null if the view model has no issue package, and the checks below report it.
        IssuePackageSingle value = getOrderViewModel().getIssuePackage();
        this.issuePackage = value;
        Address address = getOrderViewModel().address.getValue();
        this.serviceRequestDate = getOrderViewModel().getScheduledTime();
        IssuePackageSingle issuePackageSingle = this.issuePackage;
        // Example: with no package the price is -1, which the issue-package check reports first; a
        // package priced 500 stores 500.
        this.price = issuePackageSingle != null ? issuePackageSingle.getPrice() : -1;
        logger.a("Place Order");
        // The checks run in this order and stop at the first failure, so only one toast appears.
        // For example, a set category with a null sub-category shows the invalid-category message.
        // When getContext is null the toast is skipped, but navigation still happens.
        boolean hasError = true;
        if (this.category == null) {
            Context it = getContext();
            if (it != null) {
                UiUtils.showToast(it, R.string.error_message_invalid_category_selected);
            }
        } else if (this.subCategory == null) {
            Context it2 = getContext();
            if (it2 != null) {
                UiUtils.showToast(it2, R.string.error_message_invalid_category_selected);
            }
        } else if (this.brand == null) {
            Context it3 = getContext();
            if (it3 != null) {
                UiUtils.showToast(it3, R.string.error_message_invalid_brand_selected);
            }
        } else if (getOrderViewModel().getIssuePackage() == null) {
            Context it4 = getContext();
            if (it4 != null) {
                UiUtils.showToast(it4, R.string.error_message_invalid_issue_selected);
            }
        } else if (this.serviceRequestDate.length() == 0) {
            Context it5 = getContext();
            if (it5 != null) {
                UiUtils.showToast(it5, R.string.error_message_invalid_service_request_date);
            }
        } else if (getOrderViewModel().address.getValue() == null) {
            Context it6 = getContext();
            if (it6 != null) {
                UiUtils.showToast(it6, R.string.error_message_invalid_service_request_address);
            }
        } else if (this.price == -1) {
            Context it7 = getContext();
            if (it7 != null) {
                UiUtils.showToast(it7, R.string.error_message_invalid_service_pricing);
            }
        } else if (this.orderPayload == null) {
            Context it8 = getContext();
            if (it8 != null) {
                UiUtils.showToast(it8, "Invalid Booking Order selected");
            }
        } else {
            hasError = false;
        }
        // Any failure leaves this screen; the observer registration below still runs in both
        // cases.
        if (hasError) {
            ga.a_2.d(this).navigateUp();
        }
        if (!hasError) {
            RequestParams parse = PayloadParser.parse(this.addToCartPayload);
            OrderViewModel orderViewModel = getOrderViewModel();
            OrderPayload orderPayload = this.orderPayload;
            String payloadId;
            // A missing payload or id becomes an empty string, and the order id and user id fall
            // back the same way.
            if (orderPayload == null || (payloadId = orderPayload.getId()) == null) {
                payloadId = "";
            }
            OrderPayload orderPayload2 = this.orderPayload;
            String orderId;
            if (orderPayload2 == null || (orderId = orderPayload2.getOrderId()) == null) {
                orderId = "";
            }
            User user = UiUtils.currentUser;
            String userId;
            if (user == null || (userId = user.getId()) == null) {
                userId = "";
            }
            // Sends the parsed cart payload as JSON together with the ids and the current user
            // object, which may be null.
            orderViewModel.updateOrderStatus(parse.toJsonObject(), payloadId, orderId, userId, UiUtils.currentUser);
        }
        // Tied to the view lifecycle, so status results arrive only while this view exists.
        getOrderViewModel().updateStatusResult.observe(getViewLifecycleOwner(), new ResultObserver(this, 19));
    }

    /**
     * ViewModelLazy resolves the view model on the first getValue and returns the cached instance
     * afterwards, so repeated calls share one OrderViewModel.
     */
    public final OrderViewModel getOrderViewModel() {
        return (OrderViewModel) this.viewModel.getValue();
    }
}

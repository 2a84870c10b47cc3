/*
 * Order summary screen that turns the confirm tap into either a Razorpay checkout or a pay-later
 * acknowledgement followed by order placement. State lives in an activity-scoped OrderViewModel:
 * onCreate reads the navigation arguments and requests the issue package, onViewCreated subscribes
 * to the view model's LiveData and registers this fragment as RazorPaymentManager.callback, and
 * onClick dispatches on the tapped view. For online methods the order is placed only after
 * onPaymentSuccess sets paymentSuccessPending and a later onResume consumes it, while pay-later
 * methods call placeOrder directly. The view binding is built in onCreateView, and onClick,
 * onViewCreated and updatePaymentModeLabel throw when they find it unset.
 */
package com.misabex.app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavOptions;

import app.binding.CheckoutViews;
import app.binding.CouponSummaryBinding;
import app.binding.PriceSummaryBinding;

import app.address.BookingSlotBottomSheet;

import app.callbacks3.SingleIssuePackageCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.misabex.app.callbacks.RazorPaymentCallback;
import com.misabex.app.callbacks.RazorPaymentManager;
import com.misabex.app.model.AppliedRewardPayload;
import com.misabex.app.model.Brand;
import com.misabex.app.model.Category;
import com.misabex.app.model.Coupon;
import com.misabex.app.model.Device;
import com.misabex.app.model.IssuePackageSingle;
import com.misabex.app.model.OrderPayload;
import com.misabex.app.model.SubCategory;
import com.misabex.app.model.User;
import com.misabex.app.model.local.OrderPriceSummary;
import com.misabex.app.ui.bottomsheet.SelectPaymentModeBottomSheet;
import com.misabex.app.ui.custom.button.IncrementDecrementButton;
import com.misabex.app.viewModel.OrderViewModel;

import config.PaymentConfig;

import app.util.a_2;

import bottombar.BottomBarHolder;


import in.misabex.app.R;

import java.util.HashMap;

import json.JsonParams;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Reflection;

import listeners.PaymentConfirmListener;

import navigation.FragmentNavigation;

import org.json.JSONObject;

import payment.PaymentMethod;

import app.prefs.SharedPrefs;

import app.ui.support.OrderPaymentObserver;
import app.ui.support.OrderSummaryAddToCartContinuation;
import app.ui.support.OrderSummaryFragmentBase;
import app.ui.support.OrderSummaryObserver;
import app.ui.support.OrderSummaryObserver2;

import app.ui.UiUtils;

import header.HeaderHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Acts as click listener for its own views, as the payment-mode listener of
 * SelectPaymentModeBottomSheet, as a PaymentConfirmListener, and as the Razorpay result callback
 * through RazorPaymentCallback.
 */
public final class OrderSummaryFragment extends OrderSummaryFragmentBase implements View.OnClickListener, SelectPaymentModeBottomSheet.Listener, PaymentConfirmListener, RazorPaymentCallback {

    public static final int INIT_GUARD = 0;
    /**
     * Set in onViewCreated from the view model's issue package after checkNotNull, so a missing
     * package throws before any view is filled.
     */
    public IssuePackageSingle selectedIssue;
    /**
     * Read from the "order" argument; its order id becomes the Razorpay receipt and, together with
     * its id, goes into every acknowledgement and into placeOrder. A null payload or null ids are
     * sent as empty strings, and online checkout refuses to start without a payload.
     */
    public OrderPayload orderPayload;
    public CheckoutViews binding;

    /**
     * Sent unchanged with each payment acknowledgement; this file only reads it and appliedReward.
     */
    public Coupon appliedCoupon;

    public AppliedRewardPayload appliedReward;
    /**
     * Brand, category and sub-category come from the navigation arguments, and validateOrderInput
     * rejects the order when any of them is null.
     */
    public Brand selectedBrand;
    public Category selectedCategory;
    public SubCategory selectedSubCategory;
    /**
     * Purchase date and serial number are read only when this warranty flag argument is true;
     * otherwise they keep their empty-string defaults.
     */
    public boolean productWarrantyStatus = false;
    public String productPurchaseDate = "";
    /**
     * Set by onPaymentSuccess and cleared by onResume just before placeOrder, so one successful
     * payment places the order at most once.
     */
    public boolean paymentSuccessPending = false;
    public String productSerialNumber = "";
    public String additionalInstructions = "";
    /**
     * Must be assigned before an online checkout, because getSharedPrefs throws when it is null.
     */
    public SharedPrefs sharedPrefs;
    /**
     * Razorpay options from the last checkout that was opened, kept as JSON so acknowledgements
     * can include them; empty until a checkout starts.
     */
    public JsonObject checkoutOptions = new JsonObject();
    /**
     * Gson form of the latest PaymentData from onPaymentSuccess or onPaymentError; it stays empty
     * until a Razorpay callback arrives, and pay-later acknowledgements send whatever it holds at
     * that point.
     */
    public JsonObject paymentResponse = new JsonObject();
    /**
     * Cart JSON forwarded as-is with acknowledgements and, re-parsed from its string form, with
     * placeOrder; this file only reads it.
     */
    public JsonObject addToCartPayload = new JsonObject();
    /**
     * Resolved on the first getViewModel call. The three suppliers take the store, creation extras
     * and factory from the host activity, so the view model is shared with the other fragments of
     * that activity.
     */
    public final ViewModelLazy viewModelLazy;

    public OrderSummaryFragment() {
        new HashMap();
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OrderViewModel.class), new OrderSummaryViewModelStoreSupplier(this), new OrderSummaryActivitySupplier(this), new OrderSummaryFactorySupplier(this));
    }

    /**
     * Takes the fragment as a parameter because it is static. It resets the view model's order
     * before navigating, and the placed-order screen receives the booking id with bookingFlow set
     * to true.
     */
    public static final void navigateToNextScreen(OrderSummaryFragment orderSummaryFragment, String str) {
        orderSummaryFragment.getViewModel().resetOrder();
        id.a_2.b_2 appLogger = id.a_2.a;
        appLogger.h("Razorpay");
        appLogger.a("navigateToNextScreen: viewModel.destroyOrderCached---------");
        // The positional options are: no single-top or state restore, navigation_home as the
        // pop-up target with the inclusive flag true, no save-state, and -1 for all four
        // animations.
        NavOptions navOptions = new NavOptions(false, false, R.id.navigation_home, true, false, -1, -1, -1, -1);
        Bundle bundle = new Bundle();
        bundle.putString("bookingDbId", str);
        bundle.putBoolean("bookingFlow", true);
        appLogger.h("Razorpay");
        appLogger.a("navigateToNextScreen: navigate: action_orderSummaryFragment_to_viewPlacedOrderFragment");
        FragmentNavigation.of(orderSummaryFragment).navigate(R.id.action_orderSummaryFragment_to_viewPlacedOrderFragment, bundle, navOptions);
        appLogger.h("Razorpay");
        appLogger.a("navigateToNextScreen: navigate: action_orderSummaryFragment_to_viewPlacedOrderFragment");
    }

    /**
     * Called from the pay-later branches of onClick and from onResume after a successful online
     * payment. When validateOrderInput fails, it only logs, and that check's own failure handling
     * applies.
     */
    public final void placeOrder() {
        id.a_2.b_2 appLogger = id.a_2.a;
        appLogger.h("Razorpay");
        appLogger.a("confirmOrder-----------------------");
        appLogger.h("Razorpay");
        appLogger.a("placeOrder-----------------------");
        if (validateOrderInput()) {
            // The cart payload is re-parsed from its string form rather than passed as the field
            // itself.
            JsonObject fromJson = JsonParams.fromJson(this.addToCartPayload.toString());
            appLogger.h("Razorpay");
            appLogger.a("cartJson: " + fromJson);
            OrderViewModel viewModel = getViewModel();
            OrderPayload orderPayload2 = this.orderPayload;
            String payloadId;
            // A null payload or a null id becomes an empty string; the order id and the user id
            // below use the same fallback.
            if (orderPayload2 == null || (payloadId = orderPayload2.getId()) == null) {
                payloadId = "";
            }
            OrderPayload orderPayload3 = this.orderPayload;
            String orderId;
            if (orderPayload3 == null || (orderId = orderPayload3.getOrderId()) == null) {
                orderId = "";
            }
            User user = UiUtils.currentUser;
            String userId;
            if (user == null || (userId = user.getId()) == null) {
                userId = "";
            }
            // Both the user id and the user object are passed; with no current user the id is
            // empty and the object is null.
            viewModel.updateOrderStatus(fromJson, payloadId, orderId, userId, UiUtils.currentUser);
        }
    }

    /**
     * Checks run in a fixed order and only the first missing value is toasted. Category and
     * sub-category share one message, and an empty scheduled time counts as missing. The address
     * check comes last and is the only path that returns true. Every failing path calls navigateUp() on the
     * navigation helper before returning false.
     */
    public final boolean validateOrderInput() {
        if (this.selectedCategory == null) {
            Context context = getContext();
            if (context != null) {
                UiUtils.showToast(context, R.string.error_message_invalid_category_selected);
            }
        } else if (this.selectedSubCategory == null) {
            Context context2 = getContext();
            if (context2 != null) {
                UiUtils.showToast(context2, R.string.error_message_invalid_category_selected);
            }
        } else if (this.selectedBrand == null) {
            Context context3 = getContext();
            if (context3 != null) {
                UiUtils.showToast(context3, R.string.error_message_invalid_brand_selected);
            }
        } else if (getViewModel().getIssuePackage() == null) {
            Context context4 = getContext();
            if (context4 != null) {
                UiUtils.showToast(context4, R.string.error_message_invalid_issue_selected);
            }
        } else if ((getViewModel().getScheduledTime().length() == 0 ? 1 : 0) != 0) {
            Context context5 = getContext();
            if (context5 != null) {
                UiUtils.showToast(context5, R.string.error_message_invalid_service_request_date);
            }
        } else if (getViewModel().address.getValue() != null) {
            return true;
        } else {
            Context context6 = getContext();
            if (context6 != null) {
                UiUtils.showToast(context6, R.string.error_message_invalid_service_request_address);
            }
        }
        FragmentNavigation.of(this).navigateUp();
        return false;
    }

    /**
     * Without arguments nothing is read and no package request is made, so every selection stays
     * null and validateOrderInput fails on the category check.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            this.selectedCategory = (Category) bundle2.getParcelable("category");
            this.selectedBrand = (Brand) bundle2.getParcelable("brand");
            Device device = (Device) bundle2.getParcelable("device");
            this.selectedSubCategory = (SubCategory) bundle2.getParcelable("subCategory");
            boolean warrantyStatus = bundle2.getBoolean("productWarrantyStatus", false);
            this.productWarrantyStatus = warrantyStatus;
            if (warrantyStatus) {
                String string = bundle2.getString("productPurchaseDate", "");
                this.productPurchaseDate = string;
                String string2 = bundle2.getString("productSerialNumber", "");
                this.productSerialNumber = string2;
            }
            String string3 = bundle2.getString("instructions", "");
            this.additionalInstructions = string3;
            this.orderPayload = (OrderPayload) bundle2.getParcelable("order");
            OrderViewModel viewModel = getViewModel();
            // The view model's message must already hold a value when this fragment is created;
            // checkNotNull throws a NullPointerException when it is null, and the string is what
            // getPackage is called with.
            Object message = getViewModel().message.getValue();
            Intrinsics.checkNotNull(message);
            String str = (String) message;
            // The request is queued with a SingleIssuePackageCallback built from the view model,
            // not from this fragment, while onViewCreated later requires the view model to hold an
            // issue package.
            viewModel.apiService.getPackage(str).enqueue(new SingleIssuePackageCallback(viewModel));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates with no parent and attachToRoot false; the root is later cast to LinearLayout
        // and returned as the fragment's view.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_order_summary, (ViewGroup) null, false);
        // Before each lookup, i is set to that view's id. When a lookup yields null, the nested
        // ifs fall through and the exception below names exactly that view; for example, a layout
        // without confirmButton leaves i at R.id.confirmButton.
        int i = R.id.addInstructions;
        View findViewByIdRecursive = a_2.q(inflate, R.id.addInstructions);
        if (findViewByIdRecursive != null) {
            HeaderHolder bind = HeaderHolder.bind(findViewByIdRecursive);
            i = R.id.addressTextView;
            TextView textView = (TextView) a_2.q(inflate, R.id.addressTextView);
            if (textView != null) {
                i = R.id.animationView;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) a_2.q(inflate, R.id.animationView);
                if (lottieAnimationView != null) {
                    i = R.id.bookingTimingTextView;
                    TextView textView2 = (TextView) a_2.q(inflate, R.id.bookingTimingTextView);
                    if (textView2 != null) {
                        i = R.id.changeAddressTextView;
                        TextView textView3 = (TextView) a_2.q(inflate, R.id.changeAddressTextView);
                        if (textView3 != null) {
                            i = R.id.changeBookingTextView;
                            TextView textView4 = (TextView) a_2.q(inflate, R.id.changeBookingTextView);
                            if (textView4 != null) {
                                i = R.id.confirmButton;
                                AppCompatButton appCompatButton = (AppCompatButton) a_2.q(inflate, R.id.confirmButton);
                                if (appCompatButton != null) {
                                    i = R.id.couponsAndOffers;
                                    View findViewByIdRecursive2 = a_2.q(inflate, R.id.couponsAndOffers);
                                    if (findViewByIdRecursive2 != null) {
                                        CouponSummaryBinding bind2 = CouponSummaryBinding.bind(findViewByIdRecursive2);
                                        i = R.id.orderContentLayout;
                                        LinearLayout linearLayout = (LinearLayout) a_2.q(inflate, R.id.orderContentLayout);
                                        if (linearLayout != null) {
                                            i = R.id.payUsingLayout;
                                            // payUsingLayout and payUsingTextView must exist in
                                            // the layout but are not stored in the binding.
                                            if ((LinearLayout) a_2.q(inflate, R.id.payUsingLayout) != null) {
                                                i = R.id.payUsingTextView;
                                                if ((TextView) a_2.q(inflate, R.id.payUsingTextView) != null) {
                                                    i = R.id.payment;
                                                    View findViewByIdRecursive3 = a_2.q(inflate, R.id.payment);
                                                    if (findViewByIdRecursive3 != null) {
                                                        PriceSummaryBinding bind3 = PriceSummaryBinding.bind(findViewByIdRecursive3);
                                                        i = R.id.paymentModeTextView;
                                                        TextView textView6 = (TextView) a_2.q(inflate, R.id.paymentModeTextView);
                                                        if (textView6 != null) {
                                                            i = R.id.paymentTotalPricing;
                                                            TextView textView7 = (TextView) a_2.q(inflate, R.id.paymentTotalPricing);
                                                            if (textView7 != null) {
                                                                i = R.id.progressLayout;
                                                                LinearLayout linearLayout3 = (LinearLayout) a_2.q(inflate, R.id.progressLayout);
                                                                if (linearLayout3 != null) {
                                                                    i = R.id.serviceAtAddressTitle;
                                                                    TextView textView8 = (TextView) a_2.q(inflate, R.id.serviceAtAddressTitle);
                                                                    if (textView8 != null) {
                                                                        i = R.id.serviceSummary;
                                                                        View findViewByIdRecursive4 = a_2.q(inflate, R.id.serviceSummary);
                                                                        if (findViewByIdRecursive4 != null) {
                                                                            BottomBarHolder bind4 = BottomBarHolder.bind(findViewByIdRecursive4);
                                                                            LinearLayout linearLayout4 = (LinearLayout) inflate;
                                                                            // CheckoutViews receives the views in this exact
                                                                            // positional order; later code reaches them through
                                                                            // its fields, such as actionButton, totalText,
                                                                            // toolbar and bottomSheet.
                                                                            this.binding = new CheckoutViews(linearLayout4, bind, textView, lottieAnimationView, textView2, textView3, textView4, appCompatButton, bind2, linearLayout, bind3, textView6, textView7, linearLayout3, textView8, bind4);
                                                                            return linearLayout4;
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
        // Reached only when some lookup returned null; getResourceName turns the remembered id
        // into its resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Compares the tapped view's id with binding views in turn: the action button, then
     * descriptionText, then footerText. A null view matches none of them, and any other id does
     * nothing.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String categoryName = null;
        Integer valueOf = view == null ? null : Integer.valueOf(view.getId());
        CheckoutViews checkoutViews = this.binding;
        String str = "binding";
        // Every branch first requires the binding, which onCreateView sets; a click before that
        // throws an uninitialized-property exception naming binding.
        if (checkoutViews == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        } else if (valueOf != null && valueOf.intValue() == checkoutViews.actionButton.getId()) {
            // Ordinals 0-3 are paid online through Razorpay; 4 and 5 are settled later
            switch (getViewModel().paymentMethod.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3: {
                    // The Razorpay receipt comes from the order payload, so checkout is refused
                    // with a long toast when the payload is absent.
                    if (this.orderPayload == null) {
                        UiUtils.showLongToast(this, R.string.error_message_failed_to_fetch_order_for_payment);
                        return;
                    }
                    FragmentActivity activity = requireActivity();
                    Checkout checkout = new Checkout();
                    // The Razorpay key comes from PaymentConfig; the JSON built below is what
                    // checkout.open receives as its options.
                    checkout.setKeyID(PaymentConfig.keyId);
                    OrderPriceSummary d = getViewModel().priceSummary.getValue();
                    // An absent price summary gives 0, so the amount sent would be "0".
                    double netAmount = d == null ? 0.00d : d.getNetAmount();
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("name", getString(R.string.app_name));
                        StringBuilder a = new StringBuilder().append("Payment for service: ");
                        Category category = this.selectedCategory;
                        if (category != null) {
                            categoryName = category.getName();
                        }
                        a.append(categoryName);
                        jSONObject.put("description", a.toString());
                        jSONObject.put("currency", "INR");
                        OrderPayload orderPayload2 = this.orderPayload;
                        String orderId;
                        if (orderPayload2 == null || (orderId = orderPayload2.getOrderId()) == null) {
                            orderId = "";
                        }
                        // The payload is known to be non-null here, but a null order id is still
                        // sent as an empty receipt.
                        jSONObject.put("receipt", orderId);
                        // The amount is in paise, rounded to a whole number. Example:
                        // net 499.5 becomes "49950".
                        jSONObject.put("amount", String.valueOf(Math.round(netAmount * 100)));
                        jSONObject.put("send_sms_hash", false);
                        JSONObject jSONObject2 = new JSONObject();
                        // Missing email or phone become empty strings. If sharedPrefs was never
                        // set, getSharedPrefs throws inside this try, and the catch below shows it
                        // as an error toast.
                        String string = getSharedPrefs().preferences.getString("userEmailId", "");
                        jSONObject2.put("email", string == null ? "" : string);
                        String string2 = getSharedPrefs().preferences.getString("userPhone", "");
                        jSONObject2.put("contact", string2 == null ? "" : string2);
                        jSONObject2.put("name", getSharedPrefs().getUserName());
                        jSONObject.put("prefill", jSONObject2);
                        String jSONObject3 = jSONObject.toString();
                        // The options are stored before open so that the later success or error
                        // callback can send them with its acknowledgement; the order itself is
                        // placed via onPaymentSuccess and onResume.
                        this.checkoutOptions = JsonParams.fromJson(jSONObject3);
                        checkout.open(activity, jSONObject);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(activity, new StringBuilder().append("Error in payment: ").append(e.getMessage()).toString(), Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                        return;
                    }
                }
                // Pay-later path: it sends an acknowledgement with the current checkoutOptions and
                // paymentResponse, which are still empty objects unless an earlier online attempt
                // filled them, and then places the order at once.
                case 4: {
                    OrderPriceSummary d2 = getViewModel().priceSummary.getValue();
                    // couponUsedAmount is the discounted price minus the net amount, each taken as
                    // 0 when no summary exists. For example, a discounted price of 600 and a net
                    // of 540 give 60.0, and no summary gives 0.0.
                    double discountedPrice = ((double) (d2 == null ? 0 : d2.getDiscountedPrice())) - (d2 == null ? 0.00d : d2.getNetAmount());
                    String paymentMethodName = getViewModel().getPaymentMethodName(getViewModel().paymentMethod);
                    double netAmount2 = d2 == null ? 0.00d : d2.getNetAmount();
                    id.a_2.b_2 appLogger = id.a_2.a;
                    appLogger.a("Payment Breakdown Mode: " + paymentMethodName + ", finalPrice: " + netAmount2 + ", couponUsedAmount: " + discountedPrice);
                    OrderViewModel viewModel = getViewModel();
                    User user = UiUtils.currentUser;
                    JsonObject requestParams = this.addToCartPayload;
                    OrderPayload orderPayload3 = this.orderPayload;
                    String orderId;
                    if (orderPayload3 == null || (orderId = orderPayload3.getOrderId()) == null) {
                        orderId = "";
                    }
                    OrderPayload orderPayload4 = this.orderPayload;
                    String payloadId;
                    if (orderPayload4 == null || (payloadId = orderPayload4.getId()) == null) {
                        payloadId = "";
                    }
                    JsonObject requestParams2 = this.checkoutOptions;
                    JsonObject requestParams3 = this.paymentResponse;
                    Coupon coupon = this.appliedCoupon;
                    AppliedRewardPayload appliedRewardPayload = this.appliedReward;
                    viewModel.sendPaymentAcknowledgement(user, requestParams, orderId, payloadId, paymentMethodName, netAmount2, requestParams2, requestParams3, coupon, discountedPrice, appliedRewardPayload);
                    placeOrder();
                    return;
                }
                // Repeats case 4 step for step; the method name sent comes from the view model's
                // selected method, so it differs only through that value.
                case 5: {
                    OrderPriceSummary d3 = getViewModel().priceSummary.getValue();
                    double discountedPrice2 = ((double) (d3 == null ? 0 : d3.getDiscountedPrice())) - (d3 == null ? 0.00d : d3.getNetAmount());
                    String paymentMethodName2 = getViewModel().getPaymentMethodName(getViewModel().paymentMethod);
                    double netAmount3 = d3 == null ? 0.00d : d3.getNetAmount();
                    id.a_2.b_2 appLogger2 = id.a_2.a;
                    appLogger2.a("Payment Breakdown Mode: " + paymentMethodName2 + ", finalPrice: " + netAmount3 + ", couponUsedAmount: " + discountedPrice2);
                    OrderViewModel viewModel2 = getViewModel();
                    User user2 = UiUtils.currentUser;
                    JsonObject requestParams4 = this.addToCartPayload;
                    OrderPayload orderPayload5 = this.orderPayload;
                    String orderId2;
                    if (orderPayload5 == null || (orderId2 = orderPayload5.getOrderId()) == null) {
                        orderId2 = "";
                    }
                    OrderPayload orderPayload6 = this.orderPayload;
                    String payloadId2;
                    if (orderPayload6 == null || (payloadId2 = orderPayload6.getId()) == null) {
                        payloadId2 = "";
                    }
                    JsonObject requestParams5 = this.checkoutOptions;
                    JsonObject requestParams6 = this.paymentResponse;
                    Coupon coupon2 = this.appliedCoupon;
                    AppliedRewardPayload appliedRewardPayload2 = this.appliedReward;
                    viewModel2.sendPaymentAcknowledgement(user2, requestParams4, orderId2, payloadId2, paymentMethodName2, netAmount3, requestParams5, requestParams6, coupon2, discountedPrice2, appliedRewardPayload2);
                    placeOrder();
                    return;
                }
                // Ordinals above 5 do nothing here, while updatePaymentModeLabel throws for them.
                default:
                    return;
            }
        } else {
            CheckoutViews checkoutViews2 = this.binding;
            if (checkoutViews2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            } else if (valueOf != null && valueOf.intValue() == checkoutViews2.descriptionText.getId()) {
                // Opens the address screen in pick mode; onDismiss uses the same bundle and
                // destination.
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("pickServiceRequestAddress", true);
                navigateTo(R.id.addressFragment, bundle2);
            } else {
                CheckoutViews checkoutViews3 = this.binding;
                if (checkoutViews3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                } else if (valueOf != null && valueOf.intValue() == checkoutViews3.footerText.getId()) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        // The sheet is held in BookingSlotBottomSheet's static fields, and its
                        // listener and data holder are reset to null before a fresh instance is
                        // shown. Nothing happens while the fragment has no activity.
                        BookingSlotBottomSheet.currentInstance = new BookingSlotBottomSheet();
                        BookingSlotBottomSheet.calendarListener = null;
                        BookingSlotBottomSheet.dataHolder = null;
                        DialogFragment dialogFragment = BookingSlotBottomSheet.currentInstance;
                        if (dialogFragment != null) {
                            dialogFragment.show(activity.getSupportFragmentManager(), "selectBookingSlotBottomSheet");
                        }
                    }
                }
            }
        }
    }

    /**
     * Records a failed Razorpay attempt: it toasts, stores the PaymentData in paymentResponse, and
     * sends the same acknowledgement as the success path. It never sets paymentSuccessPending, so
     * no order is placed.
     */
    @Override
    public void onPaymentError(int i, String str, PaymentData p2) {
        UiUtils.showToast(this, "Payment Failed!");
        String paymentMethodName = getViewModel().getPaymentMethodName(getViewModel().paymentMethod);
        // Gson serializes the PaymentData object, and JsonParams parses that text back into the
        // JsonObject sent with the acknowledgement.
        String json = new Gson().toJson(p2);
        this.paymentResponse = JsonParams.fromJson(json);
        OrderPriceSummary d = getViewModel().priceSummary.getValue();
        double discountedPrice = ((double) (d == null ? 0 : d.getDiscountedPrice())) - (d == null ? 0.00d : d.getNetAmount());
        double netAmount = d == null ? 0.00d : d.getNetAmount();
        id.a_2.b_2 appLogger = id.a_2.a;
        appLogger.a("Payment Breakdown Mode: " + paymentMethodName + ", finalPrice: " + netAmount + ", couponUsedAmount: " + discountedPrice);
        OrderViewModel viewModel = getViewModel();
        User user = UiUtils.currentUser;
        JsonObject requestParams = this.addToCartPayload;
        OrderPayload orderPayload2 = this.orderPayload;
        String orderId;
        if (orderPayload2 == null || (orderId = orderPayload2.getOrderId()) == null) {
            orderId = "";
        }
        OrderPayload orderPayload3 = this.orderPayload;
        String payloadId;
        if (orderPayload3 == null || (payloadId = orderPayload3.getId()) == null) {
            payloadId = "";
        }
        viewModel.sendPaymentAcknowledgement(user, requestParams, orderId, payloadId, paymentMethodName, netAmount, this.checkoutOptions, this.paymentResponse, this.appliedCoupon, discountedPrice, this.appliedReward);
    }

    /**
     * Stores the chosen method in the shared view model, where onClick reads it at confirm time,
     * and relabels the payment mode text; a method with an ordinal above 5 makes the relabel
     * throw.
     */
    @Override // com.misabex.app.ui.bottomsheet.SelectPaymentModeBottomSheet.Listener
    public void onPaymentModeSelected(PaymentMethod paymentMethod) {
        id.a_2.b_2 appLogger = id.a_2.a;
        appLogger.a("onPaymentModeSelected: " + paymentMethod);
        OrderViewModel viewModel = getViewModel();
        viewModel.paymentMethod = paymentMethod;
        updatePaymentModeLabel(paymentMethod);
    }

    /**
     * Sets the flag first and leaves placing the order to onResume, which runs when the fragment
     * next resumes; here only the acknowledgement carrying the payment data is sent.
     */
    @Override
    public void onPaymentSuccess(String str, PaymentData p1) {
        paymentSuccessPending = true;
        id.a_2.b_2 appLogger = id.a_2.a;
        appLogger.a("Fragment: onPaymentSuccess : " + str + ", p1: " + p1);
        String json = new Gson().toJson(p1);
        this.paymentResponse = JsonParams.fromJson(json);
        String paymentMethodName = getViewModel().getPaymentMethodName(getViewModel().paymentMethod);
        OrderPriceSummary d = getViewModel().priceSummary.getValue();
        double discountedPrice = ((double) (d == null ? 0 : d.getDiscountedPrice())) - (d == null ? 0.00d : d.getNetAmount());
        double netAmount = d == null ? 0.00d : d.getNetAmount();
        appLogger.a("Payment Breakdown Mode: " + paymentMethodName + ", finalPrice: " + netAmount + ", couponUsedAmount: " + discountedPrice);
        OrderViewModel viewModel = getViewModel();
        User user = UiUtils.currentUser;
        JsonObject requestParams = this.addToCartPayload;
        OrderPayload orderPayload2 = this.orderPayload;
        String orderId;
        if (orderPayload2 == null || (orderId = orderPayload2.getOrderId()) == null) {
            orderId = "";
        }
        OrderPayload orderPayload3 = this.orderPayload;
        String payloadId;
        if (orderPayload3 == null || (payloadId = orderPayload3.getId()) == null) {
            payloadId = "";
        }
        viewModel.sendPaymentAcknowledgement(user, requestParams, orderId, payloadId, paymentMethodName, netAmount, this.checkoutOptions, this.paymentResponse, this.appliedCoupon, discountedPrice, this.appliedReward);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        id.a_2.b_2 appLogger = id.a_2.a;
        appLogger.h("Razorpay");
        appLogger.a("onResume-----------------------");
        // A successful payment places the order once the fragment is back in front
        if (paymentSuccessPending) {
            // Clearing the flag before placeOrder keeps a later resume from placing the same order
            // again.
            paymentSuccessPending = false;
            appLogger.h("Razorpay");
            appLogger.a("handleRazorpayOnResume: confirmOrder");
            placeOrder();
        }
    }

    /**
     * Runs after onCreateView and needs both the binding and the view model's issue package to be
     * set. It shows the issue, subscribes observers to the view model's LiveData, registers for
     * Razorpay results and enables the confirm button.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        String str = "binding";
        CheckoutViews checkoutViews = this.binding;
        if (checkoutViews != null) {
            LinearLayout linearLayout = checkoutViews.rootLayout;
            setToolbarTitleRes(linearLayout, R.string.order_summary);
            OrderViewModel viewModel = getViewModel();
            IssuePackageSingle issuePackage = getViewModel().getIssuePackage();
            // Throws a NullPointerException when the view model holds no issue package at this
            // point.
            Intrinsics.checkNotNull(issuePackage);
            this.selectedIssue = issuePackage;
            // Every observer is bound to the view lifecycle owner, so it stops receiving updates
            // once the view is destroyed; observers of the same class differ only in their second
            // constructor argument.
            viewModel.priceSummary.observe(getViewLifecycleOwner(), new OrderSummaryObserver(this, 0));
            getViewModel().subIssueQuantities.observe(getViewLifecycleOwner(), new OrderPaymentObserver(this, 0));
            getViewModel().couponDiscounts.observe(getViewLifecycleOwner(), new OrderSummaryObserver2(this, 0));
            getViewModel().rewardDiscounts.observe(getViewLifecycleOwner(), new OrderSummaryObserver(this, 1));
            // The label starts from the view model's current method, which is activity-scoped, so
            // a method chosen earlier is shown again when the view is recreated.
            updatePaymentModeLabel(getViewModel().paymentMethod);
            getViewModel().address.observe(getViewLifecycleOwner(), new OrderPaymentObserver(this, 1));
            getViewModel().note.observe(getViewLifecycleOwner(), new OrderSummaryObserver2(this, 1));
            getViewModel().placeOrderResult.observe(getViewLifecycleOwner(), new OrderSummaryObserver(this, 2));
            getViewModel().updateStatusResult.observe(getViewLifecycleOwner(), new OrderPaymentObserver(this, 2));
            // Razorpay checkout is preloaded here, ahead of any confirm tap.
            Checkout.preload(getContext());
            // Static hand-off: Razorpay results reach this fragment through
            // RazorPaymentManager.callback, which is cleared when the fragment is destroyed.
            RazorPaymentManager.callback = this;
            CheckoutViews checkoutViews2 = this.binding;
            if (checkoutViews2 != null) {
                TextView textView = (TextView) checkoutViews2.bottomSheet.issueText;
                IssuePackageSingle issuePackageSingle = this.selectedIssue;
                String str2 = "selectedIssue";
                if (issuePackageSingle != null) {
                    String issue = issuePackageSingle.getIssue();
                    // An issue package without issue text shows the generic R.string.issue label
                    // instead.
                    if (issue == null) {
                        issue = getString(R.string.issue);
                    }
                    textView.setText(issue);
                    CheckoutViews checkoutViews3 = this.binding;
                    if (checkoutViews3 != null) {
                        ((IncrementDecrementButton) checkoutViews3.bottomSheet.incrementButton).setMiddleText("Add");
                        CheckoutViews checkoutViews4 = this.binding;
                        if (checkoutViews4 != null) {
                            ((IncrementDecrementButton) checkoutViews4.bottomSheet.incrementButton).setCurrentValue(1);
                            CheckoutViews checkoutViews5 = this.binding;
                            // The instructions come from the "instructions" argument and are shown
                            // read-only, because the input is disabled right after its text is
                            // set.
                            if (checkoutViews5 != null) {
                                ((AppCompatEditText) checkoutViews5.toolbar.instructionsInput).setText(this.additionalInstructions);
                                CheckoutViews checkoutViews6 = this.binding;
                                if (checkoutViews6 != null) {
                                    ((AppCompatEditText) checkoutViews6.toolbar.instructionsInput).setEnabled(false);
                                    CheckoutViews checkoutViews7 = this.binding;
                                    if (checkoutViews7 != null) {
                                        checkoutViews7.actionButton.setOnClickListener(this);
                                        // Only the action button gets this fragment as click
                                        // listener here. The last step, after every view is
                                        // filled, launches OrderSummaryAddToCartContinuation with
                                        // the default coroutine start.
                                        BuildersKt.launch(a_2.t(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OrderSummaryAddToCartContinuation(this, null));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // A null selectedIssue throws naming selectedIssue; the fall-through paths
                    // below throw naming binding.
                    Intrinsics.throwUninitializedPropertyAccessException(str2);
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(str);
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        // Clears the static callback only when it still points here, so a newer fragment that
        // registered itself in the meantime keeps receiving results.
        if (RazorPaymentManager.callback == this) {
            RazorPaymentManager.callback = null;
        }
        super.onDestroy();
    }

    /**
     * Sends the user to the address screen in pick mode, the same navigation as tapping
     * descriptionText.
     */
    @Override
    public final void onDismiss() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("pickServiceRequestAddress", true);
        navigateTo(R.id.addressFragment, bundle);
    }

    /**
     * Maps the method's ordinal to a label: 0 card, 1 wallet, 2 UPI, 3 net banking, 4 pay on
     * delivery and 5 pay at brand, matching the branches in onClick. Any other ordinal throws
     * NoWhenBranchMatchedException, and a null method throws on ordinal().
     */
    public final void updatePaymentModeLabel(PaymentMethod paymentMethod) {
        CheckoutViews checkoutViews = this.binding;
        if (checkoutViews == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView paymentModeTextView = checkoutViews.totalText;
        int label;
        switch (paymentMethod.ordinal()) {
            case 0:
                label = R.string.debit_or_credit_card;
                break;
            case 1:
                label = R.string.wallet;
                break;
            case 2:
                label = R.string.upi;
                break;
            case 3:
                label = R.string.net_banking;
                break;
            case 4:
                label = R.string.pay_on_delivery;
                break;
            case 5:
                label = R.string.pay_at_brand;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        paymentModeTextView.setText(getString(label));
    }

    /**
     * Returns the assigned preferences, or throws UninitializedPropertyAccessException naming
     * sharedPrefs.
     */
    public final SharedPrefs getSharedPrefs() {
        SharedPrefs sharedPrefs2 = this.sharedPrefs;
        if (sharedPrefs2 != null) {
            return sharedPrefs2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
        throw null;
    }

    /**
     * Every call returns the same activity-scoped OrderViewModel, created on first access; that
     * first access fails if the fragment has no activity, because the suppliers call
     * requireActivity.
     */
    public final OrderViewModel getViewModel() {
        return (OrderViewModel) this.viewModelLazy.getValue();
    }
}

/*
 * Drives the order summary screen shown before a service slot is booked. onCreate reads category,
 * brand, device and warranty details from the arguments, starts the issue-package request on the
 * Activity-scoped OrderViewModel and registers result listeners for address, coupon and
 * reward-coin picks; onCreateView binds the layout and onViewCreated seeds the price summary and
 * attaches observers. The view model holds the shared state: price summary, coupon and reward
 * maps, address and payment method. A coupon result clears the reward map and a reward result
 * clears the coupon map. Clicks lead from the slot sheet to the payment sheet, then onward.
 */
package com.misabex.app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.m_2;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import viewmodels.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.binding.CouponSummaryBinding;
import app.binding.LayoutViews;
import app.binding.PriceSummaryBinding;

import app.address.BookingSlotBottomSheet;

import app.callbacks.CallbackHandler;

import collections.CollectionsKt;
import collections.EmptyList;

import com.misabex.app.model.Address;
import com.misabex.app.model.AppliedRewardPayload;
import com.misabex.app.model.Brand;
import com.misabex.app.model.Category;
import com.misabex.app.model.Coupon;
import com.misabex.app.model.Device;
import com.misabex.app.model.IssuePackageSingle;
import com.misabex.app.model.PincodePayload;
import com.misabex.app.model.ReferralRewardsTrans;
import com.misabex.app.model.SubCategory;
import com.misabex.app.model.local.LocationAddress;
import com.misabex.app.model.local.OrderPriceSummary;
import com.misabex.app.ui.bottomsheet.SelectPaymentModeBottomSheet;
import com.misabex.app.ui.custom.button.IncrementDecrementButton;
import com.misabex.app.viewModel.CouponsAndOffersViewModel;
import com.misabex.app.viewModel.OrderViewModel;

import core.Lazy;
import kotlin.Unit;

import functions.Function1;
import functions.Function2;

import header.HeaderHolder;

import in.misabex.app.R;

import internal.Lambda;


import listeners.PaymentConfirmListener;

import app.data.LocationHolder;

import logging.AppLogger;

import navigation.FragmentNavigation;

import app.observers.ResultObserver;

import payment.PaymentMethod;

import app.callbacks3.SingleIssuePackageCallback;

import bottombar.BottomBarHolder;

import app.ui.support.PreScheduleSummaryFragmentBase;
import app.ui.support.PreScheduleSummaryObserver;

import app.textinput.PasswordToggleClickListener;

import app.ui.UiUtils;

import views.ViewFinder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Acts as the click, slot-sheet and payment-sheet callback itself; the sheets get this instance
 * through static fields assigned just before each sheet is shown, so those fields point at
 * whichever instance last opened a sheet.
 */
public final class PreScheduleSummaryFragment extends PreScheduleSummaryFragmentBase implements View.OnClickListener, BookingSlotBottomSheet.CalendarChangeListener, SelectPaymentModeBottomSheet.Listener, PaymentConfirmListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Store, extras and factory come from the Activity providers, which read through host.requireActivity().
     * couponsViewModel instead uses this fragment as its owner.
     */
    public final ViewModelLazy orderViewModel;
    /**
     * Its only reader is loadCouponsForReferral, so the model is first requested when a back press
     * reaches that method.
     */
    public final ViewModelLazy couponsViewModel;

    public Category category;
    public Brand brand;
    public SubCategory subCategory;
    public Device device;
    public IssuePackageSingle issuePackage;
    /**
     * When true, it also allows the purchase date and serial number to be read, and it keeps the
     * payment sheet in compact layout in onCalendarChanged.
     */
    public boolean productWarrantyStatus;
    /**
     * These stay empty unless the arguments mark the product as in warranty; onPaymentModeSelected
     * forwards them unchanged.
     */
    public String productPurchaseDate = "";
    public String productSerialNumber = "";

    /**
     * Null until an address is picked or updateSelectedAddress adopts LocationHolder.address; it
     * is forwarded under "address" to the order summary screen.
     */
    public Address selectedAddress;

    /**
     * Null until onCreateView succeeds; updateSelectedAddress, onClick and onPaymentModeSelected
     * read it without checks, so they rely on the view existing.
     */
    public LayoutViews binding;

    /**
     * Kept so handleBackPress can disable it around activity.onBackPressed and stop the dispatcher
     * from routing back into this fragment.
     */
    private OnBackPressedCallback backPressedCallback;

    /**
     * Only builds the lazy holders; neither view model exists until its getValue is called, so
     * nothing here touches the Activity.
     */
    public PreScheduleSummaryFragment() {
        new HashMap<>();
        orderViewModel = (ViewModelLazy) FragmentViewModelLazyKt.m(this, Reflection.getOrCreateKotlinClass(OrderViewModel.class),
                new PreScheduleSummaryFragment$ActivityViewModelStoreProvider(this), new PreScheduleSummaryFragment$ActivityCreationExtrasProvider(this), new PreScheduleSummaryFragment$ActivityViewModelFactoryProvider(this));
        // The lazy built from this provider feeds all three couponsViewModel providers, so store,
        // extras and factory are looked up on the same owner.
        PreScheduleSummaryFragment$FragmentOwnerProvider ownerProvider = new PreScheduleSummaryFragment$FragmentOwnerProvider(this);
        // the owner is resolved once and shared by all three providers
        Lazy owner = m_2.h(new PreScheduleSummaryFragment$StoreOwnerProvider(ownerProvider));
        couponsViewModel = (ViewModelLazy) FragmentViewModelLazyKt.m(this, Reflection.getOrCreateKotlinClass(CouponsAndOffersViewModel.class),
                new PreScheduleSummaryFragment$OwnerViewModelStoreProvider(owner),
                new PreScheduleSummaryFragment$OwnerCreationExtrasProvider(owner),
                new PreScheduleSummaryFragment$OwnerViewModelFactoryProvider(this, owner));
    }

    /**
     * The first call creates or fetches the model through the Activity providers, so it must come
     * after the fragment is attached, where requireActivity would otherwise throw
     * IllegalStateException; later calls reuse the cached instance.
     */
    public final OrderViewModel getOrderViewModel() {
        return (OrderViewModel) orderViewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent and without attaching; the returned root is added by the
        // fragment machinery.
        View view = getLayoutInflater().inflate(R.layout.fragment_pre_schedule_summary, null, false);
        // binds the layout; a missing view is reported by its resource name
        int missingId = R.id.addInstructions;
        View addInstructions = ViewFinder.find(view, R.id.addInstructions);
        if (addInstructions != null) {
            HeaderHolder instructionsHolder = HeaderHolder.bind(addInstructions);
            // missingId always holds the id about to be checked, so the first lookup that returns
            // null decides the reported name; e.g. if selectSlotButton is absent, the exception
            // names R.id.selectSlotButton.
            missingId = R.id.addressTextView;
            TextView addressTextView = (TextView) ViewFinder.find(view, R.id.addressTextView);
            if (addressTextView != null) {
                missingId = R.id.changeAddressTextView;
                TextView changeAddressTextView = (TextView) ViewFinder.find(view, R.id.changeAddressTextView);
                if (changeAddressTextView != null) {
                    missingId = R.id.couponsAndOffers;
                    View couponsAndOffers = ViewFinder.find(view, R.id.couponsAndOffers);
                    if (couponsAndOffers != null) {
                        CouponSummaryBinding couponsBinding = CouponSummaryBinding.bind(couponsAndOffers);
                        missingId = R.id.payment;
                        View payment = ViewFinder.find(view, R.id.payment);
                        if (payment != null) {
                            PriceSummaryBinding paymentBinding = PriceSummaryBinding.bind(payment);
                            missingId = R.id.selectDoneParentLayout;
                            LinearLayout selectDoneParentLayout = (LinearLayout) ViewFinder.find(view,
                                    R.id.selectDoneParentLayout);
                            if (selectDoneParentLayout != null) {
                                missingId = R.id.selectSlotButton;
                                AppCompatButton selectSlotButton = (AppCompatButton) ViewFinder.find(view,
                                        R.id.selectSlotButton);
                                if (selectSlotButton != null) {
                                    missingId = R.id.serviceAtAddressTitle;
                                    TextView serviceAtAddressTitle = (TextView) ViewFinder.find(view,
                                            R.id.serviceAtAddressTitle);
                                    if (serviceAtAddressTitle != null) {
                                        missingId = R.id.serviceSummary;
                                        View serviceSummary = ViewFinder.find(view, R.id.serviceSummary);
                                        if (serviceSummary != null) {
                                            BottomBarHolder summaryHolder = BottomBarHolder.bind(serviceSummary);
                                            // Reached only when all nine lookups succeeded; the
                                            // inflated root must be a LinearLayout, or this cast
                                            // throws ClassCastException.
                                            binding = new LayoutViews((LinearLayout) view, instructionsHolder, addressTextView,
                                                    changeAddressTextView, couponsBinding, paymentBinding, selectDoneParentLayout,
                                                    selectSlotButton, serviceAtAddressTitle, summaryHolder);
                                            LinearLayout root = binding.getRoot();
                                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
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
        // Only reached after a null lookup, with missingId naming the first absent view in lookup
        // order.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        PasswordToggleClickListener backClickListener = new PasswordToggleClickListener(this, 8);


        // These toolbar views are found without null checks, so a layout lacking toolbar_title or
        // left_action fails with NullPointerException on the next lines.
        TextView title = root.findViewById(R.id.toolbar_title);
        ImageView backButton = root.findViewById(R.id.left_action);

        title.setText(R.string.order_summary);

        backButton.setOnClickListener(backClickListener);

        // get issue package from view model
        issuePackage = getOrderViewModel().getIssuePackage();

        // Seeds priceSummary from the package and any coupon already stored, before the observers
        // below are attached.
        OrderViewModel model = getOrderViewModel();
        IssuePackageSingle single = issuePackage;
        HashMap<Coupon, Double> coupons = model.couponDiscounts.getValue();
        Collection couponKeys;
        // A null map or key set is treated as empty, so the loop below is skipped.
        if (coupons == null || (couponKeys = coupons.keySet()) == null) {
            couponKeys = EmptyList.INSTANCE;
        }
        // the last applied coupon decides the discount
        double couponAmount = 0.0;
        boolean couponApplied = false;
        // Iterates over a copy of the keys. With one entry mapping a coupon to 150.0, couponAmount
        // ends at 150.0 and couponApplied is true; a null amount still sets couponApplied but
        // leaves 0.0; no entries keep 0.0 and false.
        for (Iterator iterator = new ArrayList<>(couponKeys).iterator(); iterator.hasNext();) {
            Coupon coupon = (Coupon) iterator.next();
            Double amount;
            if (coupons != null) {
                amount = coupons.get(coupon);
            } else {
                amount = null;
            }
            couponAmount = amount == null ? 0.0 : amount.doubleValue();
            couponApplied = true;
        }
        // Without a loaded package both prices are 0; e.g. no package and no coupon give
        // OrderPriceSummary(0, 0, 0, false, 0.0, false, 0.0).
        int discountPrice = single != null ? single.getDiscountPrice() : 0;
        int price = single != null ? single.getPrice() : 0;
        OrderPriceSummary summary = new OrderPriceSummary(discountPrice, price, 0, couponApplied, couponAmount, false, 0.0);
        // Set before the observers are registered; LiveData gives its latest value to a new
        // observer once the view lifecycle is started, so the priceSummary observer also receives
        // this seed.
        model.priceSummary.setValue(summary);

        // All observers are bound to the view lifecycle, so they detach with the view and are
        // added again when the view is recreated and this method runs again.
        getOrderViewModel().priceSummary.observe(getViewLifecycleOwner(), new PreScheduleSummaryObserver(this, 0));
        getOrderViewModel().subIssueQuantities.observe(getViewLifecycleOwner(), new CallbackHandler(this, 23));
        getOrderViewModel().couponDiscounts.observe(getViewLifecycleOwner(), new ResultObserver(this, 27));
        getOrderViewModel().rewardDiscounts.observe(getViewLifecycleOwner(), new PreScheduleSummaryObserver(this, 1));
        getOrderViewModel().issuePackage.observe(getViewLifecycleOwner(), new PreScheduleSummaryObserver(this, 2));

        AppLogger.logger.log("initObservers----------------------");

        // set defaults
        updateSelectedAddress(selectedAddress);
        String issue;
        // Falls back to the issue string resource when the package or its issue text is missing.
        if (issuePackage == null || (issue = issuePackage.getIssue()) == null) {
            issue = getString(R.string.issue);
            Intrinsics.checkNotNullExpressionValue(issue, "getString(R.string.issue)");
        }
        ((TextView) ((BottomBarHolder) binding.actionHolder).issueText).setText(issue);
        ((IncrementDecrementButton) ((BottomBarHolder) binding.actionHolder).incrementButton).setMiddleText("Add");
        ((IncrementDecrementButton) ((BottomBarHolder) binding.actionHolder).incrementButton).setCurrentValue(1);

        ((AppCompatButton) binding.itemHolder).setOnClickListener(this);
        ((TextView) binding.listHolder).setOnClickListener(this);
        AppLogger.logger.log("In Warranty Status : " + productWarrantyStatus);

        // coupons
        ((CouponSummaryBinding) binding.progressBar).couponsLayout.setOnClickListener(this);
        ((CouponSummaryBinding) binding.progressBar).viewAllText.setOnClickListener(this);

        // The coupon entry starts visible and the applied-coupon block hidden, regardless of any
        // discount the view model already holds at this point.
        FrameLayout couponsLayout = ((CouponSummaryBinding) binding.progressBar).couponsLayout;
        Intrinsics.checkNotNullExpressionValue(couponsLayout, "binding.couponsAndOffers.couponsLayout");

        UiUtils.show(couponsLayout);
        LinearLayout appliedCouponLayout = ((CouponSummaryBinding) binding.progressBar).appliedCouponLayout;
        Intrinsics.checkNotNullExpressionValue(appliedCouponLayout, "binding.couponsAndOffers.appliedCouponLayout");

        UiUtils.hide(appliedCouponLayout);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments nothing is read and no package request is sent, but the result
        // listeners and back callback below are still registered.
        Bundle bundle = getArguments();
        if (bundle != null) {
            category = (Category) bundle.getParcelable("category");
            brand = (Brand) bundle.getParcelable("brand");
            device = (Device) bundle.getParcelable("device");
            subCategory = (SubCategory) bundle.getParcelable("subCategory");
            productWarrantyStatus = bundle.getBoolean("productWarrantyStatus", false);
            // Purchase date and serial number are read only for in-warranty products; otherwise
            // the fields keep their empty defaults.
            if (productWarrantyStatus) {
                String string = bundle.getString("productPurchaseDate", "");
                Intrinsics.checkNotNullExpressionValue(string, "it.getString(Constants.I…RODUCT_PURCHASE_DATE, \"\")");
                productPurchaseDate = string;
                String string2 = bundle.getString("productSerialNumber", "");
                Intrinsics.checkNotNullExpressionValue(string2, "it.getString(Constants.I…RODUCT_SERIAL_NUMBER, \"\")");
                productSerialNumber = string2;
            }

            OrderViewModel model = getOrderViewModel();

            // The view model's message must already be set; checkNotNull throws
            // NullPointerException when it is null, before any request starts.
            String message = getOrderViewModel().message.getValue();
            Intrinsics.checkNotNull(message);

            Objects.requireNonNull(model);
            // The package comes back through SingleIssuePackageCallback, which is given the model;
            // onViewCreated can run before that and read a null package.
            model.apiService.getPackage(message).enqueue(new SingleIssuePackageCallback(model));
        }


        // set Listeners

        final class AddressPickResultListener extends Lambda implements Function2 {
            /**
             * A missing address only shows a toast, and only while a context exists. Otherwise the
             * address is accepted when the package has no pincode list, or when its pincode is
             * among the flattened serviceable pincodes.
             */
            @Override
            public final Object l(Object key, Object result) {
                Bundle bundle = (Bundle) result;
                Intrinsics.checkNotNullParameter((String) key, "requestKey");
                Intrinsics.checkNotNullParameter(bundle, "bundle");

                Address address = (Address) bundle.getParcelable("address");
                if (address == null) {
                    Context context = PreScheduleSummaryFragment.this.getContext();
                    if (context != null) {
                        UiUtils.showToast(context, R.string.error_message_failed_to_pick_address);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                } else {
                    PreScheduleSummaryFragment preScheduleSummaryFragment = PreScheduleSummaryFragment.this;
                    int defaultValue = PreScheduleSummaryFragment.DEFAULT_VALUE;
                    Objects.requireNonNull(preScheduleSummaryFragment);

                    ArrayList<String> serviceablePinCodes = new ArrayList();
                    // A package without a pincode list accepts any address; an existing but empty
                    // list, or one whose entries all hold null, refuses every address.
                    if ((preScheduleSummaryFragment.issuePackage != null ? preScheduleSummaryFragment.issuePackage.getPincodes() : null) != null) {
                        IssuePackageSingle singlePayload = preScheduleSummaryFragment.issuePackage;
                        if (singlePayload != null) {
                            List<PincodePayload> pincodePayloads = singlePayload.getPincodes();
                            if (pincodePayloads != null) {
                                for (PincodePayload pincode : pincodePayloads) {
                                    // Flattens the nested lists; e.g. entries ["111111","222222"]
                                    // and null give ["111111","222222"], and an address with
                                    // "333333" is then refused.
                                    serviceablePinCodes.addAll(pincode.getPincodes() == null ? (List) EmptyList.INSTANCE : pincode.getPincodes());
                                }
                            }
                        }
                        // A refused address leaves selectedAddress and the screen unchanged.
                        if (!serviceablePinCodes.contains(address.getPincode())) {
                            UiUtils.showLongToast(preScheduleSummaryFragment, "Service is not available in your city!");
                        } else {
                            preScheduleSummaryFragment.selectedAddress = address;
                            preScheduleSummaryFragment.updateSelectedAddress(address);
                        }
                    } else {
                        preScheduleSummaryFragment.selectedAddress = address;
                        preScheduleSummaryFragment.updateSelectedAddress(address);
                    }
                    return Unit.INSTANCE;
                }
            }

            AddressPickResultListener() {
                super(2);
            }
        }
        FragmentNavigation.setResultListener(this, "pickAddressResult", new AddressPickResultListener());

        final class ApplyCouponResultListener extends Lambda implements Function2 {
            /**
             * Replaces any stored coupon with a single-entry map of the received coupon and
             * amount, then clears reward discounts so only one kind of discount is held;
             * couponAmount is 0.0 when the bundle lacks it.
             */
            @Override
            public final Object l(Object key, Object result) {
                String requestKey = (String) key;
                Bundle bundle = (Bundle) result;

                Intrinsics.checkNotNullParameter(requestKey, "requestKey");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                Coupon coupon = (Coupon) bundle.getParcelable("coupon");
                double couponAmount = bundle.getDouble("couponAmount");
                AppLogger.logger.log("ApplyCouponResult Received: " + coupon + ", appliedCouponNetAmount: " + couponAmount);

                if (coupon == null) {
                    Context context = PreScheduleSummaryFragment.this.getContext();
                    if (context != null) {
                        String errorMessage = PreScheduleSummaryFragment.this.getString(R.string.error_message_failed_to_apply_coupon);
                        Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.error…e_failed_to_apply_coupon)");
                        UiUtils.showToast(context, errorMessage);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                } else {
                    PreScheduleSummaryFragment preScheduleSummaryFragment = PreScheduleSummaryFragment.this;
                    int defaultValue = PreScheduleSummaryFragment.DEFAULT_VALUE;
                    Objects.requireNonNull(preScheduleSummaryFragment);

                    AppLogger.logger.log("Applied Coupon : " + coupon);
                    HashMap<Coupon, Double> appliedCoupons = new HashMap<>();

                    appliedCoupons.put(coupon, couponAmount);

                    // The coupon map is published first and the reward map emptied after, so
                    // couponDiscounts observers run before rewardDiscounts observers.
                    preScheduleSummaryFragment.getOrderViewModel().couponDiscounts.setValue(appliedCoupons);
                    preScheduleSummaryFragment.getOrderViewModel().rewardDiscounts.setValue(new HashMap<>());

                    return Unit.INSTANCE;
                }
            }

            ApplyCouponResultListener() {
                super(2);
            }
        }
        FragmentNavigation.setResultListener(this, "applyCouponResult", new ApplyCouponResultListener());

        final class ApplyRewardCoinsResultListener extends Lambda implements Function2 {
            /**
             * Mirrors the coupon listener: stores the reward payload with its after-discount
             * amount, then clears coupon discounts.
             */
            @Override
            public final Object l(Object key, Object result) {
                String requestKey = (String) key;
                Bundle bundle = (Bundle) result;

                Intrinsics.checkNotNullParameter(requestKey, "requestKey");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                AppliedRewardPayload rewardCoins = (AppliedRewardPayload) bundle.getParcelable("rewardCoins");
                double rewardCoinsAfterDiscountAmount = bundle.getDouble("rewardCoinsAfterDiscountAmount");
                AppLogger.logger.log("Apply RewardCoins Received: " + rewardCoins);
                AppLogger.logger.log("Apply RewardCoins used amount: " + rewardCoinsAfterDiscountAmount);


                if (rewardCoins == null) {
                    Context context = PreScheduleSummaryFragment.this.getContext();
                    if (context != null) {
                        String errorMessage = PreScheduleSummaryFragment.this.getString(R.string.error_message_failed_to_apply_reward_coins);
                        Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.error…ed_to_apply_reward_coins)");
                        UiUtils.showToast(context, errorMessage);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                } else {
                    PreScheduleSummaryFragment preScheduleSummaryFragment = PreScheduleSummaryFragment.this;
                    int defaultValue = PreScheduleSummaryFragment.DEFAULT_VALUE;
                    Objects.requireNonNull(preScheduleSummaryFragment);

                    AppLogger.logger.log("Applied Reward coins: " + rewardCoins);
                    AppLogger.logger.log("Applied Reward after discount Amount: " + rewardCoinsAfterDiscountAmount);
                    HashMap<AppliedRewardPayload, Double> appliedRewards = new HashMap<>();

                    appliedRewards.put(rewardCoins, rewardCoinsAfterDiscountAmount);

                    preScheduleSummaryFragment.getOrderViewModel().rewardDiscounts.setValue(appliedRewards);
                    preScheduleSummaryFragment.getOrderViewModel().couponDiscounts.setValue(new HashMap<>());

                    return Unit.INSTANCE;
                }
            }

            ApplyRewardCoinsResultListener() {
                super(2);
            }
        }
        FragmentNavigation.setResultListener(this, "applyRewardCoinsResult", new ApplyRewardCoinsResultListener());

        // The callback is tied to this fragment's lifecycle, so it only intercepts back presses
        // while the fragment is started and is removed when it is destroyed.
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                final class BackPressedCallback extends Lambda implements Function1 {
                    @Override
                    public final Object m(Object callback) {
                        Intrinsics.checkNotNullParameter((OnBackPressedCallback) callback, "$this$addCallback");
                        PreScheduleSummaryFragment preScheduleSummaryFragment = PreScheduleSummaryFragment.this;
                        int defaultValue = PreScheduleSummaryFragment.DEFAULT_VALUE;
                        preScheduleSummaryFragment.handleBackPress();
                        return Unit.INSTANCE;
                    }

                    BackPressedCallback() {
                        super(1);
                    }
                }
                backPressedCallback = OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, true, new BackPressedCallback());
            }
        }
    }

    /**
     * Runs cleanup first and then navigates; an exception in cleanup is logged and never blocks
     * navigation.
     */
    public final void handleBackPress() {
        int index = 0;
        AppLogger.logger.log("NavController onBackPressedDispatcher------------------------1");
        try {
            this.loadCouponsForReferral();
            this.getOrderViewModel().resetPaymentState();
            AppLogger.logger.log("NavController PreScheduleSummaryFragment: onBackPressedDispatcher--------------------2");
        } catch (Exception exception) {
            Objects.requireNonNull(AppLogger.logger);
            // Each registered logger tree receives the exception.
            AppLogger.Tree[] loggers = AppLogger.loggers;
            int length = loggers.length;
            for (; index < length; index++) {
                loggers[index].log(exception);
            }
        }

        try {
            // If navigating up throws, the Activity is asked to handle back itself.
            FragmentNavigation.of(this).navigateUp();
        } catch (Exception exception) {
            ComponentActivity activity = getActivity();
            if (activity != null) {
                // The callback is disabled during activity.onBackPressed so the dispatcher skips
                // it instead of calling handleBackPress again; the finally block re-enables it
                // even if onBackPressed throws.
                if (backPressedCallback != null) {
                    backPressedCallback.setEnabled(false);
                }
                try {
                    activity.onBackPressed();
                } finally {
                    if (backPressedCallback != null) {
                        backPressedCallback.setEnabled(true);
                    }
                }
            }
        }

    }

    /**
     * Takes a referral transaction id from the applied reward payloads through CollectionsKt.M0 on
     * the key set; any null along the chain or any exception yields "", and fetchTransaction is
     * called in every case.
     */
    public final void loadCouponsForReferral() {
        String transactionId;
        try {
            HashMap<AppliedRewardPayload, Double> rewards = this.getOrderViewModel().rewardDiscounts.getValue();
            Set<AppliedRewardPayload> keys;
            AppliedRewardPayload payload;
            ReferralRewardsTrans referralRewardsTrans;
            if (rewards == null || (keys = rewards.keySet()) == null || (payload = CollectionsKt.M0(keys)) == null
                    || (referralRewardsTrans = payload.getReferralRewardsTrans()) == null
                    || (transactionId = referralRewardsTrans.getId()) == null) {
                transactionId = "";
            }
        } catch (Exception exception) {
            transactionId = "";
        }

        ((CouponsAndOffersViewModel) this.couponsViewModel.getValue()).fetchTransaction(transactionId);
    }

    /**
     * Handles three cases: a given address is shown and published; a null one falls back to
     * LocationHolder.address; with neither, the slot button stays disabled until an address
     * exists.
     */
    public final void updateSelectedAddress(Address address) {
        AppLogger.logger.log("updateSelectedAddress : " + address);


        if (address == null) {
            // LocationHolder is read through static fields, so the fallback reflects whatever was
            // stored there last.
            address = LocationHolder.address;

            if (address == null) {
                LocationAddress locationAddress = LocationHolder.locationAddress;


                String shortAddress;
                if (locationAddress != null) {
                    shortAddress = locationAddress.getShortAddress();
                } else {
                    shortAddress = null;
                }

                if (shortAddress == null) {
                    shortAddress = "";
                }

                ((TextView) binding.detailHolder).setText("Please select address");
                // Shows the short location text under the prompt, or "" when there is none.
                binding.titleView.setText(shortAddress);
                ((AppCompatButton) binding.itemHolder).setEnabled(false);
                return;
            }

            // Adopts the fallback as selectedAddress so later steps and the final bundle use it.
            selectedAddress = address;
            getOrderViewModel().address.setValue(address);

            ((TextView) binding.detailHolder).setText(getString(R.string.service_at_address_type, address.getAddressType()));
            binding.titleView.setText(address.getAddress());

            ((AppCompatButton) binding.itemHolder).setEnabled(true);
            return;
        } else {
            // Publishes the field, not the parameter; every caller here either passes
            // selectedAddress or has just assigned it the same address.
            getOrderViewModel().address.setValue(selectedAddress);
        }


        ((TextView) binding.detailHolder).setText(getString(R.string.service_at_address_type, address.getAddressType()));
        binding.titleView.setText(address.getAddress());

        ((AppCompatButton) binding.itemHolder).setEnabled(true);
    }

    @Override
    public final void onDismiss() {
        // Dismissal of a sheet this fragment listens to reopens the address picker.
        openAddressPicker();
    }

    public final void openAddressPicker() {
        // Flattens the package's pincode lists; with no package or no list, the picker receives an
        // empty list.
        ArrayList<String> serviceablePinCodes = new ArrayList();
        if (issuePackage != null) {
            List<PincodePayload> pincodePayloads = this.issuePackage.getPincodes();
            if (pincodePayloads != null) {
                for (PincodePayload pincode : pincodePayloads) {
                    serviceablePinCodes.addAll(pincode.getPincodes() == null ? (List) EmptyList.INSTANCE : pincode.getPincodes());
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("pickServiceRequestAddress", true);
        bundle.putStringArrayList("serviceablePinCodes", serviceablePinCodes);
        navigateTo(R.id.addressFragment, bundle);
    }

    @Override
    public final void onClick(View view) {
        // A null view yields a null id, which matches none of the branches below.
        Integer num;
        if (view != null) {
            num = view.getId();
        } else {
            num = null;
        }


        if (num != null && num.intValue() == ((AppCompatButton) binding.itemHolder).getId()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // The new sheet and this fragment, as calendar listener and data holder, go into
                // static fields on BookingSlotBottomSheet before the sheet is shown, and they keep
                // pointing at this fragment until replaced.
                BookingSlotBottomSheet.currentInstance = new BookingSlotBottomSheet();

                BookingSlotBottomSheet.calendarListener = this;
                BookingSlotBottomSheet.dataHolder = this;


                DialogFragment bookingSlotSheet = BookingSlotBottomSheet.currentInstance;
                if (bookingSlotSheet != null) {
                    bookingSlotSheet.show(activity.getSupportFragmentManager(), "selectBookingSlotBottomSheet");
                }
            }
        } else if (num != null && num.intValue() == ((TextView) binding.listHolder).getId()) {
            openAddressPicker();
        } else {
            Integer num2 = num;
            boolean couponsClicked;
            // The coupon row and its view-all text both lead to the same coupon screen.
            if (num != null && num.intValue() == ((CouponSummaryBinding) binding.progressBar).couponsLayout.getId()) {
                couponsClicked = true;
            } else {
                if (num2 != null && num2.intValue() == ((CouponSummaryBinding) binding.progressBar).viewAllText.getId()) {
                    couponsClicked = true;
                } else {
                    couponsClicked = false;
                }
            }
            if (couponsClicked) {
                String pincode;
                Address address = getOrderViewModel().address.getValue();

                if (address != null) {
                    pincode = address.getPincode();
                } else {
                    pincode = null;
                }

                if (pincode == null) {
                    pincode = "";
                }

                // Without a pincode from the published address, the coupon screen is not opened;
                // e.g. no address picked gives "" and a toast.
                if (pincode.length() == 0) {
                    UiUtils.showToast(this, "Please select address first!");
                } else {
                    // Same reward lookup as loadCouponsForReferral, sent as
                    // alreadyUsedRewardTransactionId; it stays "" when no reward is applied or the
                    // lookup fails.
                    String rewardTransactionId = "";
                    try {
                        HashMap<AppliedRewardPayload, Double> rewards = getOrderViewModel().rewardDiscounts.getValue();
                        if (rewards != null) {
                            Set<AppliedRewardPayload> keys = rewards.keySet();
                            if (keys != null) {
                                AppliedRewardPayload payload = CollectionsKt.M0(keys);
                                if (payload != null) {
                                    ReferralRewardsTrans referralRewardsTrans = payload.getReferralRewardsTrans();
                                    if (referralRewardsTrans != null) {
                                        String transactionId = referralRewardsTrans.getId();
                                        if (transactionId != null) {
                                            rewardTransactionId = transactionId;
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception exception) {
                        // the transaction id stays empty
                    }
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("applyCouponMode", true);
                    bundle.putString("pincode", pincode);
                    // serviceAmount is the package's discounted price, or 0 before the package
                    // loads.
                    bundle.putInt("serviceAmount", issuePackage != null ? issuePackage.getDiscountPrice() : 0);
                    bundle.putString("alreadyUsedRewardTransactionId", rewardTransactionId);
                    navigateTo(R.id.action_preScheduleSummaryFragment_to_couponsAndOffersFragment, bundle);
                }
            }
        }
    }

    @Override
    public final void onCalendarChanged() {
        // compactLayout stays true for in-warranty products or when the package or its pincode
        // list is missing; e.g. an out-of-warranty product whose package has a pincode list gives
        // false.
        boolean compactLayout = true;
        IssuePackageSingle single = issuePackage;

        List pincodes;
        if (single != null) {
            pincodes = single.getPincodes();
        } else {
            pincodes = null;
        }

        if (pincodes != null && !productWarrantyStatus) {
            compactLayout = false;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {

            DialogFragment paymentModeSheet = new SelectPaymentModeBottomSheet();

            // Static fields carry the listener, confirm listener and layout flag to the new sheet,
            // so they are set before show.
            SelectPaymentModeBottomSheet.listener = this;
            SelectPaymentModeBottomSheet.confirmListener = this;
            SelectPaymentModeBottomSheet.isCompactLayout = compactLayout;
            paymentModeSheet.show(activity.getSupportFragmentManager(), "selectPaymentModeBottomSheet");
        }
    }

    @Override
    public void onPaymentModeSelected(PaymentMethod paymentMethod) {
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        AppLogger.logger.log("onPaymentModeSelected: " + paymentMethod);
        // Stores the chosen payment method on the shared view model, then forwards everything
        // collected on this screen.
        OrderViewModel orderViewModel = getOrderViewModel();

        Objects.requireNonNull(orderViewModel);
        orderViewModel.paymentMethod = paymentMethod;


        // getText() passes through String.valueOf, so a null text would become the string "null".
        String instructions = String.valueOf(((AppCompatEditText) ((HeaderHolder) binding.scrollView).instructionsInput).getText());

        Bundle bundle = new Bundle();
        bundle.putParcelable("category", category);
        bundle.putParcelable("brand", brand);
        bundle.putParcelable("subCategory", subCategory);
        bundle.putParcelable("device", device);
        bundle.putBoolean("productWarrantyStatus", productWarrantyStatus);
        bundle.putString("productPurchaseDate", productPurchaseDate);
        bundle.putString("productSerialNumber", productSerialNumber);
        bundle.putString("instructions", instructions);

        bundle.putParcelable("address", selectedAddress);
        // An explicit null order is sent alongside the address.
        bundle.putParcelable("order", null);

        navigateTo(R.id.action_preScheduleSummaryFragment_to_orderSummaryFragment, bundle);
    }
}

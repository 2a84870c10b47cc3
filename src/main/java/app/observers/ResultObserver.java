/*
 * Serves as one callback object for many unrelated listener interfaces: the methods that switch on
 * kind use it to choose a behaviour, and target holds the object that behaviour acts on. Every
 * method casts target to the one type it expects, so whoever builds an instance must pair each
 * kind with a target of the matching type, or the cast throws ClassCastException. execute runs
 * storage work inside a synchronization guard, handle and logEvent pass work on to Crashlytics
 * proxies, and the two then methods and onComplete serve Play services tasks. onChanged is the
 * largest path: it receives LiveData values, mostly ApiResult states, and switches the loading,
 * error and content views of the fragment, activity or bottom sheet given as target. onClose
 * reacts to a SearchView being closed.
 */
package app.observers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityLoginBinding;
import app.binding.AddressBinding;
import databinding.AppliancesBinding;
import databinding.BookingSummaryBinding;
import app.binding.BottomSheetPaymentModeBinding;
import app.binding.CouponSummaryBinding;
import app.binding.EditAddressBinding;
import app.binding.HomeBinding;
import app.binding.IssueItemBinding2;
import app.binding.IssuesBinding;
import databinding.LoginOtpBinding;
import databinding.PanelHolder;
import app.binding.RatingReviewBinding;
import app.binding.ScreenBinding;
import databinding.SearchBinding;
import app.binding.ServiceMessageBinding;
import app.binding.ServiceRequestFormBinding;
import app.binding.SignupOtpBinding;
import app.binding.ToolbarViews;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.gson.Gson;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.misabex.app.appliances.AppliancesListFragment;
import com.misabex.app.model.Address;
import com.misabex.app.model.ApiResult;
import com.misabex.app.model.ApplianceListPayload;
import com.misabex.app.model.Booking;
import com.misabex.app.model.BookingIssuePackage;
import com.misabex.app.model.CategoriesResponse;
import com.misabex.app.model.Category;
import com.misabex.app.model.Coupon;
import com.misabex.app.model.GenerateOtpResponse;
import com.misabex.app.model.GetApplianceListResponse;
import com.misabex.app.model.GetBookingDetailsResponse;
import com.misabex.app.model.GetReferralTransactionsResponse;
import com.misabex.app.model.GetUserDeviceListResponse;
import com.misabex.app.model.IssuePackageResponse;
import com.misabex.app.model.IssuePackageSingle;
import com.misabex.app.model.LoginOtpResponse;
import com.misabex.app.model.OrderStatusPayload;
import com.misabex.app.model.ReferralLiveOffer;
import com.misabex.app.model.ReferralLiveOfferResponse;
import com.misabex.app.model.ReferralTransaction;
import com.misabex.app.model.ReferralTransactionsPayload;
import com.misabex.app.model.RewardCoinOfferResponse;
import com.misabex.app.model.RewardCoinPayload;
import com.misabex.app.model.SearchCategoryResponse;
import com.misabex.app.model.UpdateOrderStatusResponse;
import com.misabex.app.model.UpdatedOrder;
import com.misabex.app.model.UpdatedOrderStatus;
import com.misabex.app.model.local.OrderPriceSummary;
import com.misabex.app.model.local.ReferAndEarnStep;
import com.misabex.app.model.local.ReferAndEarnTimeLineModel;
import com.misabex.app.model.local.TimeLineModel;
import com.misabex.app.referAndEarn.ReferAndEarnFragment;
import com.misabex.app.referAndEarn.ReferAndEarnTransactionsFragment;
import com.misabex.app.search.SearchFragment;
import com.misabex.app.ui.activity.LoginOtpActivity;
import com.misabex.app.ui.activity.MainActivity;
import com.misabex.app.ui.activity.SignUpActivity;
import com.misabex.app.ui.activity.SignupOtpActivity;
import com.misabex.app.ui.bottomsheet.SelectPaymentModeBottomSheet;
import com.misabex.app.ui.fragment.ConfirmOrderFragment;
import com.misabex.app.ui.fragment.CouponsAndOffersFragment;
import com.misabex.app.ui.fragment.DeviceDetailsFragment;
import com.misabex.app.ui.fragment.DevicesFragment;
import com.misabex.app.ui.fragment.EditAddressFragment;
import com.misabex.app.ui.fragment.HomeFragment;
import com.misabex.app.ui.fragment.IssueFragment;
import com.misabex.app.ui.fragment.ModelFragment;
import com.misabex.app.ui.fragment.PreScheduleSummaryFragment;
import com.misabex.app.ui.fragment.ViewBookingDetailsFragment;
import com.misabex.app.ui.fragment.ViewPlacedOrderFragment;
import com.misabex.app.viewModel.OrderViewModel;

import app.image.ImageBinder;


import logging.AppLogger;
import timber.log.Timber;

import in.misabex.app.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.adapter.ApplianceAdapter;
import app.adapter.CategoryAdapter;
import app.adapter.DashboardCategoryAdapter;
import app.adapter.IssueAdapter;
import app.adapter.ReferAndEarnTimelineAdapter;
import app.adapter.ReferralTransactionAdapter;
import app.adapter.SubIssueAdapter2;
import app.adapter.TimelineAdapter;
import app.ui.UiUtils;
import app.util.AppUtils;
import app.ui.support.BookingAnimationListener;
import app.ui.support.CategoryLevelComparator;
import databinding.BottomBarHolder;
import coupon.CouponItemHolder;

import collections.EmptyItems;
import collections.ListSorting;
import app.listener.BookingClickListener;

import referral.ReferralRepository;

import app.address.AddressBottomSheet;

import messaging.RpcClient;
import messaging.ServiceBinder;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class implements eight callback interfaces so that a single small object can be registered
 * wherever any of them is needed. Which interface method the framework calls, together with kind,
 * decides how target is read. Both fields are final and set only in the constructor, so an
 * instance never changes behaviour after it is handed out.
 */
public final class ResultObserver implements SynchronizationGuard.CriticalSection, AnalyticsEventLogger, Deferred.DeferredHandler,
        Continuation, OnCompleteListener, SuccessContinuation, Observer, SearchView.OnCloseListener {

    /**
     * Branch selector read by execute, onChanged and then(Task). Values handled explicitly are 0
     * to 2 in execute, 10 to 25 plus 27 and 28 in onChanged, and 6 in then(Task). Any other value
     * falls to that method's default branch rather than being rejected. handle, then(Object),
     * onClose, logEvent and onComplete ignore it.
     */
    public final int kind;
    /**
     * The object acted on. Its runtime type must match what the called method and kind expect: for
     * example kind 10 in onChanged needs an AppliancesListFragment. Kind 0 in execute needs an
     * EventStore.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a wrong pairing of kind and target only shows
     * up later as a ClassCastException inside the callback.
     */
    public ResultObserver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Runs as the body of a guarded critical section; whatever it returns is handed back through
     * the guard to whoever asked for the section to run. Kinds 0 and 2 return the store's own
     * result, while kind 1 and the default branch do their work for its side effects and return
     * null.
     */
    @Override // synchronization.SyncGuard.CriticalSection
    public final Object execute() {
        int kind = this.kind;
        Object obj = this.target;
        // Kind 0 cleans up the EventStore and returns that call's result. Kind 1 resets client
        // metrics through the target's metricsStore field. Kind 2 loads client metrics from a
        // ClientHealthMetricsStore. Every other kind, not just 3, is treated as a
        // ContextScheduleInitializer.
        switch (kind) {
            case 0:
                return ((EventStore) obj).cleanUp();
            case 1:
                ((MetricsUploader) obj).metricsStore.resetClientMetrics();
                return null;
            case 2:
                return ((ClientHealthMetricsStore) obj).loadClientMetrics();
            default:
                ContextScheduleInitializer initializer = (ContextScheduleInitializer) obj;
                // Reads the active transport contexts from the initializer's event store and
                // schedules each one through its work scheduler with the same second argument, 1.
                // When no contexts are active the loop body never runs and nothing is scheduled.
                for (TransportContext transportTarget : initializer.eventStore.loadActiveContexts()) {
                    initializer.workScheduler.schedule(transportTarget, 1);
                }
                return null;
        }
    }

    /**
     * Called once the deferred native Crashlytics component becomes available. It logs that fact
     * and then publishes the component into the proxy, so code reading availableNativeComponent
     * afterwards sees the real component.
     */
    @Override // components.DeferredComponent.Handler
    public final void handle(Provider component) {
        CrashlyticsNativeComponentDeferredProxy proxy = (CrashlyticsNativeComponentDeferredProxy) this.target;
        // getClass() is used only for its side effect: it throws NullPointerException right away
        // when target is null, before any logging happens.
        proxy.getClass();
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // the FirebaseCrashlytics tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // provider.get() is called here, at the moment of availability, and its result is cast to
        // CrashlyticsNativeComponent before being stored through set.
        proxy.availableNativeComponent.set((CrashlyticsNativeComponent) component.get());
    }

    /**
     * LiveData observer callback. Except for kinds 18 and 27, value is an ApiResult, and each
     * branch handles UnAuthError, Loading, Error and Success. Any other ApiResult subtype is
     * ignored. Reading a binding, adapter or repository field that is still null calls
     * Intrinsics.throwUninitializedPropertyAccessException, and the throw null after it keeps
     * execution from ever continuing past that point.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Shared by cases 15 and 16 only. Their UnAuthError and Error branches fill it and then
        // break out of the if-chain to a single showToast at the end of the case, while their
        // Loading and Success branches return before reaching that toast.
        String errorMessage;
        int kind = this.kind;
        Object obj = this.target;
        // No case 26 exists, so kind 26, like every other value not listed, lands in the default
        // branch and is handled as a ViewPlacedOrderFragment rating result.
        switch (kind) {
            // Appliance list. Loading starts the shimmer and hides both the error text and the
            // list; Error and an empty result both end in showErrorState; a non-empty result stops
            // the shimmer, hides the error and shows a freshly built list.
            case 10: {
                AppliancesListFragment fragment = (AppliancesListFragment) obj;
                ApiResult result = (ApiResult) value;
                int initialIndex = AppliancesListFragment.INITIAL_INDEX;
                // Throws NullPointerException here if the observer was built with a null target,
                // before any view is touched.
                fragment.getClass();
                if (result instanceof ApiResult.UnAuthError) {
                    fragment.handleSessionExpired();
                } else if (result instanceof ApiResult.Loading) {
                    AppliancesBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppUtils.startShimmer((ShimmerFrameLayout) binding.progress);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    UiUtils.hide(binding.error);
                    binding = fragment.binding;
                    if (binding != null) {
                        UiUtils.hide((RecyclerView) binding.appliancesRecyclerView);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (result instanceof ApiResult.Error) {
                    fragment.showErrorState();
                } else if (result instanceof ApiResult.Success) {
                    // getData() is cast to GetApplianceListResponse. A null payload and a null
                    // item list both turn into EmptyItems.INSTANCE, so the emptiness check below
                    // treats them the same as a list with no items.
                    ApplianceListPayload payload = ((GetApplianceListResponse) ((ApiResult.Success) result).getData()).getPayload();
                    List items;
                    if (payload == null || (items = payload.getItems()) == null) {
                        items = EmptyItems.INSTANCE;
                    }
                    if (!items.isEmpty()) {
                        AppliancesBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The shimmer is hidden and then stopped, mirroring the startShimmer call
                        // made while loading.
                        ShimmerFrameLayout progress = (ShimmerFrameLayout) binding.progress;
                        UiUtils.hide(progress);
                        progress.stopShimmer();
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        UiUtils.hide(binding.error);
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        UiUtils.show((RecyclerView) binding.appliancesRecyclerView);
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = (RecyclerView) binding.appliancesRecyclerView;
                        // A new ApplianceAdapter is created on every non-empty Success and
                        // receives the fragment as its second argument, replacing any adapter from
                        // an earlier result. The vertical, non-reversed LinearLayoutManager is
                        // also replaced each time.
                        recyclerView.setAdapter(new ApplianceAdapter(items, fragment));
                        recyclerView.getContext();
                        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
                        recyclerView.setHasFixedSize(true);
                        return;
                    }
                    // Reached only when Success carried zero appliances, so an empty list and a
                    // failed request show the same error state.
                    fragment.showErrorState();
                }
                return;
            }
            // Refer-and-earn screen. Error shows a snackbar; Success with a payload fills the
            // title and a three-step timeline; Success without a payload shows a fixed failure
            // snackbar. UnAuthError returns right away.
            case 11: {
                ReferAndEarnFragment fragment = (ReferAndEarnFragment) obj;
                ApiResult result = (ApiResult) value;
                int initialState = ReferAndEarnFragment.INITIAL_STATE;
                fragment.getClass();
                if (result instanceof ApiResult.UnAuthError) {
                    fragment.handleSessionExpired();
                    return;
                }
                // The snackbar is anchored to the shared bottom navigation view. After it, control
                // falls to showLoading(false) at the end of the case.
                if (result instanceof ApiResult.Error) {
                    ScreenBinding screenBinding = fragment.binding;
                    if (screenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout root = (ConstraintLayout) screenBinding.container;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    UiUtils.showSnackbar(root, ((ApiResult.Error) result).getErrorMessage(), MainActivity.Companion.getBottomNavigationView());
                } else if (result instanceof ApiResult.Success) {
                    ReferralLiveOffer payload = ((ReferralLiveOfferResponse) ((ApiResult.Success) result).getData()).getPayload();
                    if (payload != null) {
                        // The signup reward goes into referralState and the referral reward into
                        // rewardCoins. For a payload with signup reward 50 and referral reward
                        // 100, the title string receives "100" then "50", step 2 receives "50" and
                        // step 3 receives "100".
                        fragment.referralState = payload.getSignupRewardAmount();
                        fragment.rewardCoins = payload.getReferralRewardAmount();
                        ScreenBinding screenBinding = fragment.binding;
                        if (screenBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        screenBinding.titleText.setText(fragment.getString(R.string.message_earn_rewards_point, String.valueOf(fragment.rewardCoins), String.valueOf(fragment.referralState)));
                        // This branch calls showLoading(true) and returns, while Loading, Error
                        // and a Success without payload all reach showLoading(false) below.
                        fragment.showLoading(true);
                        // The repository is needed only for its context, which formats the step
                        // strings, so it must be initialised before a Success arrives even though
                        // no repository method is called.
                        ReferralRepository repository = fragment.repository;
                        if (repository == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("repository");
                            throw null;
                        }
                        int signupReward = fragment.referralState;
                        int referralReward = fragment.rewardCoins;
                        // Steps are added in the fixed order STEP_1, STEP_2, STEP_3. Step 1 takes
                        // no argument, and steps 2 and 3 take the two reward values as decimal
                        // text.
                        ArrayList<ReferAndEarnTimeLineModel> steps = new ArrayList<>();
                        String string = repository.context.getString(R.string.message_refer_and_earn_step_1);
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…ge_refer_and_earn_step_1)");
                        steps.add(new ReferAndEarnTimeLineModel(string, ReferAndEarnStep.STEP_1));
                        String string2 = repository.context.getString(R.string.message_refer_and_earn_step_2, String.valueOf(signupReward));
                        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri… \"$parentReferralReward\")");
                        steps.add(new ReferAndEarnTimeLineModel(string2, ReferAndEarnStep.STEP_2));
                        String string3 = repository.context.getString(R.string.message_refer_and_earn_step_3, String.valueOf(referralReward));
                        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.stri…$signUpUserRewardAmount\")");
                        steps.add(new ReferAndEarnTimeLineModel(string3, ReferAndEarnStep.STEP_3));
                        screenBinding = fragment.binding;
                        if (screenBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = screenBinding.itemsList;
                        // The adapter is rebuilt from the new steps list on every Success with a
                        // payload.
                        recyclerView.setAdapter(new ReferAndEarnTimelineAdapter(steps));
                        recyclerView.getContext();
                        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
                        recyclerView.setHasFixedSize(true);
                        return;
                    }
                    ScreenBinding screenBinding = fragment.binding;
                    if (screenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout root = (ConstraintLayout) screenBinding.container;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    UiUtils.showSnackbar(root, "Failed to fetch rewards!", MainActivity.Companion.getBottomNavigationView());
                } else if (!(result instanceof ApiResult.Loading)) {
                    return;
                }
                fragment.showLoading(false);
                return;
            }
            // Referral transaction history. Loading shows the progress bar and hides the subtitle
            // and list, Error shows the empty state with false, an empty list shows it with true,
            // and a non-empty list is shown together with the available coin total.
            case 12: {
                ReferAndEarnTransactionsFragment fragment = (ReferAndEarnTransactionsFragment) obj;
                ApiResult result = (ApiResult) value;
                int defaultInt = ReferAndEarnTransactionsFragment.defaultInt;
                fragment.getClass();
                if (result instanceof ApiResult.UnAuthError) {
                    fragment.handleSessionExpired();
                } else if (result instanceof ApiResult.Loading) {
                    ToolbarViews toolbarViews = fragment.binding;
                    if (toolbarViews == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    UiUtils.show((ProgressBar) toolbarViews.loadingView);
                    toolbarViews = fragment.binding;
                    if (toolbarViews == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    UiUtils.hide(toolbarViews.subtitleView);
                    toolbarViews = fragment.binding;
                    if (toolbarViews != null) {
                        UiUtils.hide((RecyclerView) toolbarViews.recyclerView);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (result instanceof ApiResult.Error) {
                    fragment.showEmptyState(false);
                } else if (result instanceof ApiResult.Success) {
                    ReferralTransactionsPayload payload = ((GetReferralTransactionsResponse) ((ApiResult.Success) result).getData()).getPayload();
                    // Without a payload the total is the Integer 0, shown as "0". Otherwise it
                    // comes from AppUtils.toCoinValue and is displayed through its toString().
                    Object availableCoins = payload != null ? AppUtils.toCoinValue(payload.getTotalAvailable()) : Integer.valueOf(0);
                    List<ReferralTransaction> item;
                    // A missing payload or list becomes a new mutable ArrayList, unlike the other
                    // cases, which use EmptyItems.INSTANCE; either way an empty list returns after
                    // showEmptyState(true).
                    if (payload == null || (item = payload.getItem()) == null) {
                        item = new ArrayList<>();
                    }
                    if (item.isEmpty()) {
                        fragment.showEmptyState(true);
                        return;
                    }
                    ToolbarViews toolbarViews = fragment.binding;
                    if (toolbarViews == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The progress bar and subtitle are hidden and the list is shown before its
                    // adapter is attached, all within this same call.
                    UiUtils.hide((ProgressBar) toolbarViews.loadingView);
                    toolbarViews = fragment.binding;
                    if (toolbarViews == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    UiUtils.hide(toolbarViews.subtitleView);
                    toolbarViews = fragment.binding;
                    if (toolbarViews == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    UiUtils.show((RecyclerView) toolbarViews.recyclerView);
                    toolbarViews = fragment.binding;
                    if (toolbarViews == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = (RecyclerView) toolbarViews.recyclerView;
                    // The transactions list is handed to a new ReferralTransactionAdapter on each
                    // non-empty Success.
                    recyclerView.setAdapter(new ReferralTransactionAdapter(item));
                    recyclerView.getContext();
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
                    recyclerView.setHasFixedSize(true);
                    toolbarViews = fragment.binding;
                    if (toolbarViews != null) {
                        // The coin total is written only after the list is set up, so an empty
                        // history leaves the title text untouched. For example, a total of 120
                        // turned into a coin value by AppUtils.toCoinValue is shown through
                        // toString().
                        toolbarViews.titleView.setText(availableCoins.toString());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            // Category search results. Loading shows the linear progress indicator and hides the
            // error and results; Error and an empty payload both show the error state; a non-empty
            // payload goes into the existing adapter and the results list is shown.
            case 13: {
                SearchFragment fragment = (SearchFragment) obj;
                ApiResult result = (ApiResult) value;
                int defaultIndex = SearchFragment.DEFAULT_INDEX;
                // Throws if target is null, with this$0 as the reported parameter name; the same
                // guard opens the later cases.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (result instanceof ApiResult.UnAuthError) {
                    fragment.handleSessionExpired();
                } else if (result instanceof ApiResult.Loading) {
                    SearchBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    UiUtils.show((LinearProgressIndicator) binding.progress);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    UiUtils.hide((TextView) binding.error);
                    binding = fragment.binding;
                    if (binding != null) {
                        UiUtils.hide((RecyclerView) binding.searchResultRecyclerView);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (result instanceof ApiResult.Error) {
                    fragment.showErrorState();
                } else if (result instanceof ApiResult.Success) {
                    List payload = ((SearchCategoryResponse) ((ApiResult.Success) result).getData()).getPayload();
                    // A null payload becomes EmptyItems.INSTANCE, so it falls into the same
                    // showErrorState path as an empty result.
                    if (payload == null) {
                        payload = EmptyItems.INSTANCE;
                    }
                    if (payload.isEmpty()) {
                        fragment.showErrorState();
                        return;
                    }
                    // The adapter is optional here: when it is still null the new items are
                    // dropped, but the progress and error views are still hidden and the empty
                    // results list is still made visible.
                    CategoryAdapter categoryAdapter = fragment.adapter;
                    if (categoryAdapter != null) {
                        categoryAdapter.setItems(payload);
                    }
                    SearchBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    UiUtils.hide((LinearProgressIndicator) binding.progress);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    UiUtils.hide((TextView) binding.error);
                    binding = fragment.binding;
                    if (binding != null) {
                        UiUtils.show((RecyclerView) binding.searchResultRecyclerView);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            // Login OTP resend. While loading, the verify button and the resend text are both
            // disabled; every outcome other than Loading enables them again before showing its
            // toast.
            case 14: {
                LoginOtpActivity activity = (LoginOtpActivity) obj;
                ApiResult result = (ApiResult) value;
                int defaultInt = LoginOtpActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // An UnAuthError during OTP login is reported as invalid credentials through a
                // toast, not through a session-expired flow.
                if (result instanceof ApiResult.UnAuthError) {
                    LoginOtpBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) binding.verifyButton).setEnabled(true);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding.resendOtpTextView).setEnabled(true);
                    UiUtils.showToast(activity, R.string.error_message_invalid_credentials);
                    return;
                } else if (result instanceof ApiResult.Loading) {
                    LoginOtpBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) binding.verifyButton).setEnabled(false);
                    binding = activity.binding;
                    if (binding != null) {
                        ((TextView) binding.resendOtpTextView).setEnabled(false);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (result instanceof ApiResult.Error) {
                    LoginOtpBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) binding.verifyButton).setEnabled(true);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding.resendOtpTextView).setEnabled(true);
                    // The server's error message is shown as-is in a toast.
                    UiUtils.showToast(activity, ((ApiResult.Error) result).getErrorMessage());
                    return;
                } else if (result instanceof ApiResult.Success) {
                    // Only the payload's length is used: an empty string counts as failure and
                    // shows the default error toast, any other text counts as a sent OTP.
                    boolean payloadEmpty = ((LoginOtpResponse) ((ApiResult.Success) result).getData()).getPayload().length() == 0;
                    LoginOtpBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) binding.verifyButton).setEnabled(true);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding.resendOtpTextView).setEnabled(true);
                    if (!payloadEmpty) {
                        UiUtils.showToast(activity, "OTP sent successfully");
                        // The resend timer starts only after a non-empty payload, so a failed
                        // resend leaves the resend control usable at once.
                        activity.startResendTimer();
                        return;
                    }
                    UiUtils.showToast(activity, R.string.error_message_default);
                    return;
                }
                return;
            }
            // Sign-up submission. Loading disables the sign-up button; every other known outcome
            // enables it again. UnAuthError and Error both leave through the shared toast at the
            // end of the case.
            case 15: {
                SignUpActivity activity = (SignUpActivity) obj;
                ApiResult result = (ApiResult) value;
                int defaultValue = SignUpActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result instanceof ApiResult.UnAuthError) {
                    ActivityLoginBinding activityLoginBinding = activity.binding;
                    if (activityLoginBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityLoginBinding.signUpButton.setEnabled(true);
                    // UnAuthError shows the generic default error text rather than a session
                    // message.
                    errorMessage = activity.getString(R.string.error_message_default);
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.error_message_default)");
                } else if (result instanceof ApiResult.Loading) {
                    ActivityLoginBinding activityLoginBinding = activity.binding;
                    if (activityLoginBinding != null) {
                        activityLoginBinding.signUpButton.setEnabled(false);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (result instanceof ApiResult.Error) {
                    ActivityLoginBinding activityLoginBinding = activity.binding;
                    if (activityLoginBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityLoginBinding.signUpButton.setEnabled(true);
                    errorMessage = ((ApiResult.Error) result).getErrorMessage();
                } else if (result instanceof ApiResult.Success) {
                    ActivityLoginBinding activityLoginBinding = activity.binding;
                    if (activityLoginBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityLoginBinding.signUpButton.setEnabled(true);
                    // On success the entered sign-up details are passed to SignupOtpActivity as
                    // six string extras under fixed keys, which the OTP screen must read under the
                    // same names. This activity is not finished here.
                    Intent intent = new Intent(activity, SignupOtpActivity.class);
                    intent.putExtra("firstName", activity.name);
                    intent.putExtra("lastName", activity.lastName);
                    intent.putExtra("email", activity.email);
                    intent.putExtra("phone", activity.phoneNumber);
                    intent.putExtra("password", activity.phoneNumber);
                    intent.putExtra("referralCode", activity.referralCode);
                    activity.startActivity(intent);
                    return;
                } else {
                    return;
                }
                // Reached only from the UnAuthError and Error branches, which set errorMessage
                // first.
                UiUtils.showToast(activity, errorMessage);
                return;
            }
            // Sign-up OTP generation, shaped like the login OTP case: Loading disables the verify
            // button and resend text, and every other known outcome enables both again.
            case 16: {
                SignupOtpActivity activity = (SignupOtpActivity) obj;
                ApiResult result = (ApiResult) value;
                int defaultMode = SignupOtpActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result instanceof ApiResult.UnAuthError) {
                    SignupOtpBinding signupOtpBinding = activity.binding;
                    if (signupOtpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    signupOtpBinding.verifyButton.setEnabled(true);
                    signupOtpBinding = activity.binding;
                    if (signupOtpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    signupOtpBinding.resendOtpTextView.setEnabled(true);
                    errorMessage = activity.getString(R.string.error_message_default);
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.error_message_default)");
                } else if (result instanceof ApiResult.Loading) {
                    SignupOtpBinding signupOtpBinding = activity.binding;
                    if (signupOtpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    signupOtpBinding.verifyButton.setEnabled(false);
                    signupOtpBinding = activity.binding;
                    if (signupOtpBinding != null) {
                        signupOtpBinding.resendOtpTextView.setEnabled(false);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (result instanceof ApiResult.Error) {
                    SignupOtpBinding signupOtpBinding = activity.binding;
                    if (signupOtpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    signupOtpBinding.verifyButton.setEnabled(true);
                    signupOtpBinding = activity.binding;
                    if (signupOtpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    signupOtpBinding.resendOtpTextView.setEnabled(true);
                    errorMessage = ((ApiResult.Error) result).getErrorMessage();
                } else if (result instanceof ApiResult.Success) {
                    // An empty payload string is treated as failure and shows the default error
                    // toast; any other payload starts the resend timer.
                    boolean payloadEmpty = ((GenerateOtpResponse) ((ApiResult.Success) result).getData()).getPayload().length() == 0;
                    if (!payloadEmpty) {
                        SignupOtpBinding signupOtpBinding = activity.binding;
                        if (signupOtpBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        signupOtpBinding.verifyButton.setEnabled(true);
                        signupOtpBinding = activity.binding;
                        if (signupOtpBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        signupOtpBinding.resendOtpTextView.setEnabled(true);
                        UiUtils.showToast(activity, "OTP sent successfully");
                        activity.startResendTimer();
                        return;
                    }
                    SignupOtpBinding signupOtpBinding = activity.binding;
                    if (signupOtpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    signupOtpBinding.verifyButton.setEnabled(true);
                    signupOtpBinding = activity.binding;
                    if (signupOtpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    signupOtpBinding.resendOtpTextView.setEnabled(true);
                    UiUtils.showToast(activity, R.string.error_message_default);
                    return;
                } else {
                    return;
                }
                // Reached only from the UnAuthError and Error branches, which set errorMessage
                // first.
                UiUtils.showToast(activity, errorMessage);
                return;
            }
            // Address update result inside the address bottom sheet. Loading disables the save
            // button; Error and Success enable it again.
            case 17: {
                AddressBottomSheet sheet = (AddressBottomSheet) obj;
                ApiResult result = (ApiResult) value;
                AddressBottomSheet.Companion companion = AddressBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                AppLogger.LOG.debug("updateAddressResult: observer-----------------");
                if (result instanceof ApiResult.UnAuthError) {
                    sheet.showSessionExpired();
                } else if (result instanceof ApiResult.Loading) {
                    AddressBinding addressBinding = sheet.binding;
                    if (addressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    addressBinding.saveAddressButton.setEnabled(false);
                } else if (result instanceof ApiResult.Error) {
                    AddressBinding addressBinding = sheet.binding;
                    if (addressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    addressBinding.saveAddressButton.setEnabled(true);
                    // getContext() is null once the sheet is detached, so the toast is skipped
                    // rather than risking a crash; the button state was already restored.
                    Context context = sheet.getContext();
                    if (context != null) {
                        UiUtils.showToast(context, ((ApiResult.Error) result).getErrorMessage());
                    }
                } else if (result instanceof ApiResult.Success) {
                    AddressBinding addressBinding = sheet.binding;
                    if (addressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    addressBinding.saveAddressButton.setEnabled(true);
                    Context context = sheet.getContext();
                    if (context != null) {
                        UiUtils.showToast(context, R.string.success_message_address_updated);
                    }
                    // The listener is a static field of AddressBottomSheet, shared by every
                    // instance. It is notified before dismiss() so that it learns of the update
                    // while the sheet is still attached.
                    AddressBottomSheet.ResultListener listener = AddressBottomSheet.listener;
                    if (listener != null) {
                        listener.onResult();
                    }
                    sheet.dismiss();
                }
                return;
            }
            // The value here is the selected Address itself, not an ApiResult. A null address
            // shows a prompt to select one and leaves the address text as it was.
            case 18: {
                SelectPaymentModeBottomSheet sheet = (SelectPaymentModeBottomSheet) obj;
                Address address = (Address) value;
                SelectPaymentModeBottomSheet.Listener listener = SelectPaymentModeBottomSheet.listener;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                AppLogger.LOG.debug("updateSelectedAddress : " + address);
                if (address == null) {
                    BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding = sheet.binding;
                    if (bottomSheetPaymentModeBinding != null) {
                        bottomSheetPaymentModeBinding.serviceAtTextView.setText("Please select address");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding = sheet.binding;
                if (bottomSheetPaymentModeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The service-at label is built from the address type through a format string, and
                // the full address goes into the second text view.
                bottomSheetPaymentModeBinding.serviceAtTextView.setText(sheet.getString(R.string.service_at_address_type, address.getAddressType()));
                bottomSheetPaymentModeBinding = sheet.binding;
                if (bottomSheetPaymentModeBinding != null) {
                    bottomSheetPaymentModeBinding.addressTextView.setText(address.getAddress());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Result of placing an order. Loading only logs. Error resets the order in the view
            // model, shows the error, toasts it and navigates home, in that order.
            case 19: {
                ConfirmOrderFragment fragment = (ConfirmOrderFragment) obj;
                ApiResult result = (ApiResult) value;
                int defaultCode = ConfirmOrderFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (result instanceof ApiResult.UnAuthError) {
                    AppLogger.LOG.debug("placeOrderResult: unAuth");
                    fragment.handleSessionExpired();
                    return;
                } else if (result instanceof ApiResult.Loading) {
                    AppLogger.LOG.debug("placeOrderResult: Loading");
                    return;
                } else if (result instanceof ApiResult.Error) {
                    AppLogger.LOG.debug("placeOrderResult: Error");
                    fragment.getOrderViewModel().resetOrder();
                    ApiResult.Error error = (ApiResult.Error) result;
                    fragment.showError(error.getErrorMessage());
                    UiUtils.showToast(fragment, fragment.getString(R.string.error_message_failed_to_place_order) + " due to " + error.getErrorMessage());
                    fragment.navigateHome();
                    return;
                } else if (result instanceof ApiResult.Success) {
                    AppLogger.LoggerHolder logger = AppLogger.LOG;
                    logger.debug("placeOrderResult: Success");
                    ApiResult.Success success = (ApiResult.Success) result;
                    // A Success whose body reports a false status is still a failure: it toasts
                    // the generic failure message and stays on the screen without resetting the
                    // order.
                    if (!((UpdateOrderStatusResponse) success.getData()).getStatus()) {
                        UiUtils.showToast(fragment, R.string.error_message_failed_to_place_order);
                        return;
                    }
                    UpdatedOrderStatus orderStatus = ((UpdateOrderStatusResponse) success.getData()).getOrderStatus();
                    UpdatedOrder updatedOrder;
                    String id;
                    // The order id is read through three nullable levels; if any of them is
                    // missing, the empty string is passed on instead.
                    if (orderStatus == null || (updatedOrder = orderStatus.getOrder()) == null
                            || (id = updatedOrder.getId()) == null) {
                        id = "";
                    }
                    logger.debug("placeOrderResult: finishPlacedOrder");
                    androidx.appcompat.widget.j_2 orderBinding = fragment.binding;
                    if (orderBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) orderBinding.b;
                    // This call only attaches a BookingAnimationListener, built from the fragment
                    // and the order id, to the animation view; whatever happens with that id
                    // depends on the listener's own callbacks.
                    lottieAnimationView.addAnimatorListener(new BookingAnimationListener(fragment, id));
                    return;
                }
                return;
            }
            // Reward coin offer for the coupons screen. Loading and Error both hide the reward
            // coin layout; Success fills it and shows it again.
            case 20: {
                CouponsAndOffersFragment fragment = (CouponsAndOffersFragment) obj;
                ApiResult result = (ApiResult) value;
                int zero = CouponsAndOffersFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (result instanceof ApiResult.UnAuthError) {
                    fragment.handleSessionExpired();
                    return;
                } else if (result instanceof ApiResult.Loading) {
                    ScreenBinding screenBinding = fragment.binding;
                    if (screenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout rewardCoinLayout = screenBinding.footerLayout;
                    Intrinsics.checkNotNullExpressionValue(rewardCoinLayout, "binding.rewardCoinLayout");
                    UiUtils.hide(rewardCoinLayout);
                    return;
                } else if (result instanceof ApiResult.Error) {
                    ScreenBinding screenBinding = fragment.binding;
                    if (screenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout rewardCoinLayout = screenBinding.footerLayout;
                    Intrinsics.checkNotNullExpressionValue(rewardCoinLayout, "binding.rewardCoinLayout");
                    UiUtils.hide(rewardCoinLayout);
                    return;
                } else if (result instanceof ApiResult.Success) {
                    RewardCoinPayload payload = ((RewardCoinOfferResponse) ((ApiResult.Success) result).getData()).getPayload();
                    // With no payload the discount amount is 0.0 and the percentage text falls
                    // back to a fixed N/A string, so the layout is still shown with those values.
                    fragment.discountAmount = payload != null ? payload.getTotalAvailable() : 0.0d;
                    String discountAmountInPercentage;
                    if (payload == null || (discountAmountInPercentage = payload.getDiscountAmountInPercentage()) == null) {
                        discountAmountInPercentage = "N/A% on order value";
                    }
                    ScreenBinding screenBinding = fragment.binding;
                    if (screenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) screenBinding.container).setText(fragment.getString(R.string.available_coins_value, AppUtils.formatAmount(fragment.discountAmount)));
                    screenBinding = fragment.binding;
                    if (screenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    screenBinding.actionButton.setText(fragment.getString(R.string.save_reward_coins_in_percentage_value, discountAmountInPercentage));
                    screenBinding = fragment.binding;
                    if (screenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout linearLayout = screenBinding.footerLayout;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.rewardCoinLayout");
                    UiUtils.show(linearLayout);
                    return;
                }
                return;
            }
            // Device details update. Loading disables the update button, Error toasts the message
            // and enables it again, and Success enables it, toasts success and leaves the screen.
            case 21: {
                DeviceDetailsFragment fragment = (DeviceDetailsFragment) obj;
                ApiResult result = (ApiResult) value;
                String[] permissions = DeviceDetailsFragment.storagePermissions;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (result instanceof ApiResult.UnAuthError) {
                    fragment.handleSessionExpired();
                    return;
                } else if (result instanceof ApiResult.Loading) {
                    ServiceRequestFormBinding serviceRequestFormBinding = fragment.binding;
                    if (serviceRequestFormBinding != null) {
                        serviceRequestFormBinding.updateDeviceButton.setEnabled(false);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (result instanceof ApiResult.Error) {
                    UiUtils.showToast(fragment, ((ApiResult.Error) result).getErrorMessage());
                    ServiceRequestFormBinding serviceRequestFormBinding = fragment.binding;
                    if (serviceRequestFormBinding != null) {
                        serviceRequestFormBinding.updateDeviceButton.setEnabled(true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (result instanceof ApiResult.Success) {
                    ServiceRequestFormBinding serviceRequestFormBinding = fragment.binding;
                    if (serviceRequestFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    serviceRequestFormBinding.updateDeviceButton.setEnabled(true);
                    UiUtils.showToast(fragment, R.string.success_message_update_device);
                    // navigateUp() pops this screen after a successful update, so the success
                    // toast outlives the fragment's view.
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return;
                }
                return;
            }
            // User device list. Loading starts the shimmer and hides the error and list; Error
            // shows the error state and then the message; an empty Success shows the error state
            // only.
            case 22: {
                DevicesFragment fragment = (DevicesFragment) obj;
                ApiResult result = (ApiResult) value;
                int defaultIndex = DevicesFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (result instanceof ApiResult.UnAuthError) {
                    fragment.handleSessionExpired();
                    return;
                } else if (result instanceof ApiResult.Loading) {
                    BottomBarHolder bottomBarHolder = fragment.binding;
                    if (bottomBarHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppUtils.startShimmer((ShimmerFrameLayout) bottomBarHolder.progress);
                    bottomBarHolder = fragment.binding;
                    if (bottomBarHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    UiUtils.hide((TextView) bottomBarHolder.error);
                    bottomBarHolder = fragment.binding;
                    if (bottomBarHolder != null) {
                        UiUtils.hide((RecyclerView) bottomBarHolder.devicesRecyclerView);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (result instanceof ApiResult.Error) {
                    fragment.showErrorState();
                    fragment.showError(((ApiResult.Error) result).getErrorMessage());
                    return;
                } else if (result instanceof ApiResult.Success) {
                    List payload = ((GetUserDeviceListResponse) ((ApiResult.Success) result).getData()).getPayload();
                    if (payload == null) {
                        payload = EmptyItems.INSTANCE;
                    }
                    if (payload.isEmpty()) {
                        fragment.showErrorState();
                        return;
                    }
                    ListAdapter devicesAdapter = fragment.devicesAdapter;
                    if (devicesAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // The list is submitted to the ListAdapter before the shimmer stops and the
                    // list is shown; an uninitialised adapter throws under the name adapter.
                    devicesAdapter.submitList(payload);
                    BottomBarHolder bottomBarHolder = fragment.binding;
                    if (bottomBarHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ShimmerFrameLayout progress = (ShimmerFrameLayout) bottomBarHolder.progress;
                    UiUtils.hide(progress);
                    progress.stopShimmer();
                    bottomBarHolder = fragment.binding;
                    if (bottomBarHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    UiUtils.hide((TextView) bottomBarHolder.error);
                    bottomBarHolder = fragment.binding;
                    if (bottomBarHolder != null) {
                        UiUtils.show((RecyclerView) bottomBarHolder.devicesRecyclerView);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            // Address edit result, shaped like the device update case: Loading disables the add
            // button, Error re-enables it and toasts when a context exists, and Success toasts and
            // navigates up.
            case 23: {
                EditAddressFragment fragment = (EditAddressFragment) obj;
                ApiResult result = (ApiResult) value;
                int requestCode = EditAddressFragment.requestCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (result instanceof ApiResult.UnAuthError) {
                    fragment.handleSessionExpired();
                    return;
                } else if (result instanceof ApiResult.Loading) {
                    EditAddressBinding editAddressBinding = fragment.binding;
                    if (editAddressBinding != null) {
                        editAddressBinding.addAddressButton.setEnabled(false);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (result instanceof ApiResult.Error) {
                    EditAddressBinding editAddressBinding = fragment.binding;
                    if (editAddressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    editAddressBinding.addAddressButton.setEnabled(true);
                    Context context = fragment.getContext();
                    if (context != null) {
                        UiUtils.showToast(context, ((ApiResult.Error) result).getErrorMessage());
                        return;
                    }
                    return;
                } else if (result instanceof ApiResult.Success) {
                    EditAddressBinding editAddressBinding = fragment.binding;
                    if (editAddressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    editAddressBinding.addAddressButton.setEnabled(true);
                    Context context = fragment.getContext();
                    if (context != null) {
                        UiUtils.showToast(context, R.string.success_message_update_address);
                    }
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return;
                }
                return;
            }
            // Home screen categories. Loading shows the category shimmer and hides the list; Error
            // and an empty list both call showCategoriesError.
            case 24: {
                HomeFragment fragment = (HomeFragment) obj;
                ApiResult result = (ApiResult) value;
                HomeFragment.Companion companion = HomeFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (result instanceof ApiResult.UnAuthError) {
                    fragment.handleSessionExpired();
                    return;
                } else if (result instanceof ApiResult.Loading) {
                    HomeBinding homeBinding = fragment.binding;
                    if (homeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    UiUtils.show((ShimmerFrameLayout) homeBinding.categoryProgress);
                    homeBinding = fragment.binding;
                    if (homeBinding != null) {
                        UiUtils.hide((RecyclerView) homeBinding.categoriesRecyclerView);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (result instanceof ApiResult.Error) {
                    fragment.showCategoriesError();
                    return;
                } else if (result instanceof ApiResult.Success) {
                    // Only the item list gets a null fallback; the payload is dereferenced
                    // directly, so a Success carrying a null payload throws NullPointerException
                    // here.
                    List items = ((CategoriesResponse) ((ApiResult.Success) result).getData()).getPayload().getItems();
                    if (items == null) {
                        items = EmptyItems.INSTANCE;
                    }
                    if (items.isEmpty()) {
                        fragment.showCategoriesError();
                        return;
                    }
                    HomeBinding homeBinding = fragment.binding;
                    if (homeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    UiUtils.hide((ShimmerFrameLayout) homeBinding.categoryProgress);
                    homeBinding = fragment.binding;
                    if (homeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    UiUtils.show((RecyclerView) homeBinding.categoriesRecyclerView);
                    AppLogger.LoggerHolder logger = AppLogger.LOG;
                    logger.debug("submitCategoriesList before sorted----------");
                    logger.debug(String.valueOf(items));
                    // The list is sorted with CategoryLevelComparator, and it is logged both
                    // before and after sorting at debug level.
                    List sorted = ListSorting.sortedWith(items, new CategoryLevelComparator<>());
                    logger.debug("submitCategoriesList after sorted----------");
                    logger.debug(String.valueOf(sorted));
                    DashboardCategoryAdapter dashboardCategoryAdapter = fragment.adapter;
                    if (dashboardCategoryAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("categoriesAdapter");
                        throw null;
                    }
                    // The adapter's own categories list is cleared and refilled in place, so the
                    // adapter keeps the same list object, and notifyDataSetChanged then rebinds
                    // every row.
                    dashboardCategoryAdapter.categories.clear();
                    logger.tag("Arjun");
                    logger.debug("newList : " + sorted);
                    dashboardCategoryAdapter.categories.addAll(sorted);
                    // An exception from the refresh is caught and discarded, so the observer
                    // returns normally whether or not the rebind succeeded.
                    try {
                        dashboardCategoryAdapter.notifyDataSetChanged();
                        return;
                    } catch (Exception exception) {
                        return;
                    }
                }
                return;
            }
            // Issue packages for the chosen appliance. Loading starts the shimmer; Error and an
            // empty result both call showContent, and Error also logs the message.
            case 25: {
                IssueFragment fragment = (IssueFragment) obj;
                ApiResult result = (ApiResult) value;
                int requestCode = IssueFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (result instanceof ApiResult.UnAuthError) {
                    fragment.handleSessionExpired();
                    return;
                } else if (result instanceof ApiResult.Loading) {
                    IssuesBinding issuesBinding = fragment.binding;
                    if (issuesBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppUtils.startShimmer(issuesBinding.progress);
                    issuesBinding = fragment.binding;
                    if (issuesBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    UiUtils.hide(issuesBinding.error);
                    issuesBinding = fragment.binding;
                    if (issuesBinding != null) {
                        UiUtils.hide(issuesBinding.issuesRecyclerView);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (result instanceof ApiResult.Error) {
                    fragment.showContent();
                    AppLogger.LOG.debug("Error : " + ((ApiResult.Error) result).getErrorMessage());
                    return;
                } else if (result instanceof ApiResult.Success) {
                    AppLogger.LoggerHolder logger = AppLogger.LOG;
                    ApiResult.Success success = (ApiResult.Success) result;
                    logger.debug("Success : " + ((IssuePackageResponse) success.getData()).getPayload());
                    List payload = ((IssuePackageResponse) success.getData()).getPayload();
                    if (payload == null) {
                        payload = EmptyItems.INSTANCE;
                    }
                    // The payload is stored in issuePackages before the emptiness check, so even
                    // an empty result replaces any earlier list kept by the fragment.
                    fragment.issuePackages = payload;
                    if (payload.isEmpty()) {
                        fragment.showContent();
                        return;
                    }
                    IssuesBinding issuesBinding = fragment.binding;
                    if (issuesBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ShimmerFrameLayout progress = issuesBinding.progress;
                    UiUtils.hide(progress);
                    progress.stopShimmer();
                    issuesBinding = fragment.binding;
                    if (issuesBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    UiUtils.hide(issuesBinding.error);
                    issuesBinding = fragment.binding;
                    if (issuesBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    UiUtils.show(issuesBinding.issuesRecyclerView);
                    issuesBinding = fragment.binding;
                    if (issuesBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = issuesBinding.issuesRecyclerView;
                    // A new IssueAdapter is built on each non-empty Success and stored in the
                    // fragment before being attached, so other fragment code sees the same adapter
                    // instance.
                    IssueAdapter issueAdapter = new IssueAdapter(fragment);
                    fragment.issueAdapter = issueAdapter;
                    recyclerView.setAdapter(issueAdapter);
                    recyclerView.getContext();
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
                    Context context = recyclerView.getContext();
                    recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
                    // Reads back the adapter just stored and submits fragment.issuePackages, the
                    // list stored above, not a separate copy.
                    ListAdapter adapter = fragment.issueAdapter;
                    if (adapter != null) {
                        adapter.submitList(fragment.issuePackages);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("issueAdapter");
                        throw null;
                    }
                }
                return;
            }
            // The value is a map from applied coupon to its discount amount. A null or empty map
            // does nothing, so the coupon and applied-coupon layouts keep whatever visibility they
            // had.
            case 27: {
                PreScheduleSummaryFragment fragment = (PreScheduleSummaryFragment) obj;
                HashMap<Coupon, Double> hashMap = (HashMap) value;
                int defaultValue = PreScheduleSummaryFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppLogger.LOG.debug("Applied Coupon: " + hashMap);
                if (!(hashMap == null || hashMap.isEmpty())) {
                    app.binding.LayoutViews binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FrameLayout frameLayout = ((CouponSummaryBinding) binding.progressBar).couponsLayout;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.couponsAndOffers.couponsLayout");
                    UiUtils.hide(frameLayout);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout appliedCouponLayout = ((CouponSummaryBinding) binding.progressBar).appliedCouponLayout;
                    Intrinsics.checkNotNullExpressionValue(appliedCouponLayout, "binding.couponsAndOffers.appliedCouponLayout");
                    UiUtils.show(appliedCouponLayout);
                    // Each key rewrites the same saved-amount text and the same price summary, so
                    // with several coupons the last one in HashMap iteration order, which is
                    // unspecified, decides what is shown.
                    for (Coupon coupon : hashMap.keySet()) {
                        Double couponAmount = hashMap.get(coupon);
                        if (couponAmount == null) {
                            couponAmount = 0.0d;
                        }
                        Intrinsics.checkNotNullExpressionValue(couponAmount, "hashMap[it] ?: 0.0");
                        double doubleValue = couponAmount.doubleValue();
                        IssuePackageSingle issuePackageSingle = fragment.issuePackage;
                        // Saved amount = package discount price minus coupon amount. For a package
                        // at 499.0 and a coupon worth 100.0, the text is formatted from 399.0,
                        // while the summary below records 100.0; with no package, the result is
                        // -100.0.
                        double discountPrice = (issuePackageSingle != null ? issuePackageSingle.getDiscountPrice() : 0.0d) - doubleValue;
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView = ((CouponSummaryBinding) binding.progressBar).amountSavedText;
                        textView.setText(fragment.getString(R.string.message_coupon_applied_saved_amount, AppUtils.formatAmount(discountPrice)));
                        OrderViewModel orderViewModel = fragment.getOrderViewModel();
                        // Throws NullPointerException if getOrderViewModel() returns null, before
                        // priceSummary is read.
                        Objects.requireNonNull(orderViewModel);
                        OrderPriceSummary summary = orderViewModel.priceSummary.getValue();
                        if (summary != null) {
                            // Applying a coupon switches reward coins off and sets their net
                            // amount to 0.0, so the two discounts are not both recorded at once.
                            summary.setCouponApplied(true);
                            summary.setAppliedCouponNetAmount(doubleValue);
                            summary.setRewardCoinsUsed(false);
                            summary.setAppliedRewardCoinsNetAmount(0.0d);
                        }
                        // setValue runs even when the summary was null, which still notifies the
                        // summary's observers; LiveData requires this call on the main thread, the
                        // same thread that delivers onChanged.
                        orderViewModel.priceSummary.setValue(summary);
                    }
                    return;
                }
                return;
            }
            // Booking details screen. Loading shows progress and hides the error and content;
            // Error and a Success without a booking both pop back to home; otherwise every section
            // is filled before the content is revealed.
            case 28: {
                ViewBookingDetailsFragment fragment = (ViewBookingDetailsFragment) obj;
                ApiResult result = (ApiResult) value;
                int defaultIndex = ViewBookingDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (result instanceof ApiResult.UnAuthError) {
                    fragment.handleSessionExpired();
                    return;
                } else if (result instanceof ApiResult.Loading) {
                    BookingSummaryBinding loadingBinding = fragment.binding;
                    if (loadingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    UiUtils.show((ProgressBar) loadingBinding.progress);
                    loadingBinding = fragment.binding;
                    if (loadingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    UiUtils.hide(loadingBinding.error);
                    loadingBinding = fragment.binding;
                    if (loadingBinding != null) {
                        UiUtils.hide((ScrollView) loadingBinding.contentLayout);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (result instanceof ApiResult.Error) {
                    fragment.popBackStackToHome();
                    return;
                } else if (!(result instanceof ApiResult.Success)) {
                    return;
                }
                Booking payload = ((GetBookingDetailsResponse) ((ApiResult.Success) result).getData()).getPayload();
                if (payload == null) {
                    fragment.popBackStackToHome();
                    return;
                }
                // The booking is kept on the fragment so that later actions, such as the click
                // listener set below, can use it.
                fragment.booking = payload;
                Category category = payload.getCategory();
                // Null values are concatenated as text: with no category, the title is the word
                // null, a space, then the repair string.
                String title = (category != null ? category.getName() : null) + " " + fragment.getString(R.string.repair);
                BookingSummaryBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout root = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                fragment.setToolbarTitle(root, title);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((IssueItemBinding2) binding.orderSummary).orderId.setText(fragment.getString(R.string.order_id_value, payload.getOrderId()));
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView issueTitle = ((IssueItemBinding2) binding.orderSummary).issueTitle;
                BookingIssuePackage issuePackage = payload.getIssuePackage();
                // String.valueOf also turns a missing issue package or issue into the text null.
                issueTitle.setText(String.valueOf(issuePackage != null ? issuePackage.getIssue() : null));
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView categoryImageView = ((IssueItemBinding2) binding.orderSummary).categoryImage;
                Intrinsics.checkNotNullExpressionValue(categoryImageView, "binding.orderSummary.categoryImageView");
                Category logoCategory = payload.getCategory();
                String logo;
                // A missing category or logo gives the empty string, which is passed to
                // ImageBinder.loadImage as it is.
                if (logoCategory == null || (logo = logoCategory.getLogo()) == null) {
                    logo = "";
                }
                ImageBinder.loadImage(categoryImageView, logo);
                BookingIssuePackage discountPackage = payload.getIssuePackage();
                if (discountPackage != null) {
                    discountPackage.getDiscountPrice();
                }
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView priceTextView = ((IssueItemBinding2) binding.orderSummary).servicePrice;
                BookingIssuePackage pricePackage = payload.getIssuePackage();
                // With no issue package the price text is set to null.
                priceTextView.setText(pricePackage != null ? AppUtils.formatPrice(pricePackage.getDiscountPrice()) : null);
                BookingIssuePackage subIssuePackage = payload.getIssuePackage();
                List subIssue;
                // A missing package or sub-issue list is treated as empty, and the sub-issue list
                // view is hidden rather than given an empty adapter.
                if (subIssuePackage == null || (subIssue = subIssuePackage.getSubIssue()) == null) {
                    subIssue = EmptyItems.INSTANCE;
                }
                if (subIssue.isEmpty()) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    UiUtils.hide(((IssueItemBinding2) binding.orderSummary).subIssueList);
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView subIssueRecyclerView = ((IssueItemBinding2) binding.orderSummary).subIssueList;
                    subIssueRecyclerView.setAdapter(new SubIssueAdapter2(subIssue));
                    subIssueRecyclerView.getContext();
                    subIssueRecyclerView.setLayoutManager(new LinearLayoutManager(subIssueRecyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
                    subIssueRecyclerView.setHasFixedSize(true);
                }
                OrderStatusPayload orderStatus = payload.getOrderStatus();
                String currentStatus = orderStatus != null ? orderStatus.getCurrentStatus() : null;
                // Two resolved statuses show the completion card, two rejected or cancelled
                // statuses show the cancellation panel, and any other status, including null,
                // builds the progress timeline. Both end states hide the tracking card.
                if (Intrinsics.areEqual(currentStatus, "order_resolved") || Intrinsics.areEqual(currentStatus, "sc_order_resolved")) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    UiUtils.hide(((CouponItemHolder) binding.summaryTrackYourService).getRoot());
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    UiUtils.show(((ServiceMessageBinding) binding.serviceCompletedLayout).cardView);
                    // When the modification time cannot be parsed, the completion card is shown
                    // without its time text being set.
                    Date completedAt = AppUtils.parseDate(payload.getModifiedAt());
                    if (completedAt != null) {
                        // The time uses a 12-hour pattern in the device locale, so a booking
                        // modified at 14:05 shows as 02:05 PM in an English locale.
                        String time = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(completedAt);
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ServiceMessageBinding serviceMessageBinding = (ServiceMessageBinding) binding.serviceCompletedLayout;
                        serviceMessageBinding.textView.setText(fragment.getString(R.string.message_your_service_completed_at_time, time));
                    }
                } else if (Intrinsics.areEqual(currentStatus, "sc_rejected") || Intrinsics.areEqual(currentStatus, "order_cancelled_by_customer")) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    UiUtils.hide(((CouponItemHolder) binding.summaryTrackYourService).getRoot());
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    UiUtils.show(((PanelHolder) binding.serviceCancelledLayout).root);
                    Date cancelledAt = AppUtils.parseDate(payload.getModifiedAt());
                    if (cancelledAt != null) {
                        String time = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(cancelledAt);
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        PanelHolder panelHolder = (PanelHolder) binding.serviceCancelledLayout;
                        panelHolder.messageTextView.setText(fragment.getString(R.string.message_your_service_cancelled_at_time, time));
                    }
                } else {
                    // The view model turns the current status string into timeline rows, which
                    // fill the tracking card's list.
                    ArrayList<TimeLineModel> timeline = fragment.getViewModel().getTimeline(currentStatus);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView timelineRecyclerView = (RecyclerView) ((CouponItemHolder) binding.summaryTrackYourService).timelineRecyclerView;
                    timelineRecyclerView.setAdapter(new TimelineAdapter(timeline));
                    timelineRecyclerView.getContext();
                    timelineRecyclerView.setLayoutManager(new LinearLayoutManager(timelineRecyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
                }
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AddressBinding addressBinding = (AddressBinding) binding.scheduleDetails;
                // If formatting the service price throws any exception, the row falls back to the
                // issue package's discount price, or to null text when there is no package.
                try {
                    ((TextView) addressBinding.listView).setText(AppUtils.formatPrice(payload.getServicePrice()));
                } catch (Exception exception) {
                    TextView servicePriceTextView = (TextView) addressBinding.listView;
                    BookingIssuePackage fallbackPackage = payload.getIssuePackage();
                    servicePriceTextView.setText(fallbackPackage != null ? AppUtils.formatPrice(fallbackPackage.getDiscountPrice()) : null);
                }
                TextView addressTextView = (TextView) addressBinding.textView;
                Address address = payload.getAddress();
                addressTextView.setText(address != null ? UiUtils.formatAddress(address) : null);
                TextView scheduleDateTextView = (TextView) addressBinding.progressView;
                Intrinsics.checkNotNullExpressionValue(scheduleDateTextView, "scheduleDateTextView");
                AppUtils.setDateText(scheduleDateTextView, payload.getServiceDateTime());
                // Tapping the schedule details row hands the fragment and this booking to
                // BookingClickListener.
                addressBinding.root.setOnClickListener(new BookingClickListener(fragment, payload, 6));
                // The payment answer may have come first and labelled this row ("Paid", "Pay at
                // brand"); the price set above replaced that label, so the answer is shown again,
                // now with this booking's service price.
                ApiResult transactionResult = fragment.getViewModel().orderTransactionResult.getValue();
                if (transactionResult instanceof ApiResult.Success) {
                    fragment.getViewModel().orderTransactionResult.setValue(transactionResult);
                }
                // A country code is added to the fixed support number, which is then placed into
                // the help message together with a fixed support email.
                String supportPhone = AppUtils.addIndiaCountryCode("5550100100");
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((PanelHolder) binding.helpLayout).messageTextView.setText(fragment.getString(R.string.message_in_case_of_queries_help, "support@company.example", supportPhone));
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The progress bar and error view are hidden and the content shown only after
                // every section is filled, so an exception earlier leaves the loading state on
                // screen.
                UiUtils.hide((ProgressBar) binding.progress);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                UiUtils.hide(binding.error);
                binding = fragment.binding;
                if (binding != null) {
                    UiUtils.show((ScrollView) binding.contentLayout);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Every kind not listed above ends up here, with target cast to
            // ViewPlacedOrderFragment and the value read as a rating submission result. Loading is
            // ignored.
            default: {
                ViewPlacedOrderFragment fragment = (ViewPlacedOrderFragment) obj;
                ApiResult result = (ApiResult) value;
                int defaultIndex = ViewPlacedOrderFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (result instanceof ApiResult.UnAuthError) {
                    fragment.handleSessionExpired();
                    return;
                } else if (result instanceof ApiResult.Loading) {
                    return;
                } else {
                    if (result instanceof ApiResult.Error) {
                        RatingReviewBinding ratingReviewBinding = fragment.binding;
                        if (ratingReviewBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayout linearLayout = ratingReviewBinding.root;
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
                        String failedMessage = fragment.getString(R.string.error_message_failed_to_submit_rating);
                        Intrinsics.checkNotNullExpressionValue(failedMessage, "getString(R.string.error…_failed_to_submit_rating)");
                        // The failure snackbar is anchored to the shared bottom navigation view,
                        // like the thank-you message below.
                        UiUtils.showSnackbar(linearLayout, failedMessage, MainActivity.Companion.getBottomNavigationView());
                        return;
                    } else if (result instanceof ApiResult.Success) {
                        // The response only goes to the debug log, as text: the raw body can't be
                        // serialized to JSON (its buffer links back to itself).
                        Timber.Forest.d("RatingAnd Review Feedback Result: " + String.valueOf(((ApiResult.Success) result).getData()));
                        RatingReviewBinding ratingReviewBinding = fragment.binding;
                        if (ratingReviewBinding != null) {
                            LinearLayout linearLayout = ratingReviewBinding.root;
                            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
                            UiUtils.showSnackbar(linearLayout, "Thanks for sharing feedback", MainActivity.Companion.getBottomNavigationView());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Play services task continuation. The whole body runs inside one try block so that any
     * Throwable, including the checked IOException thrown below, is passed on unchanged through
     * sneakyThrow instead of being wrapped.
     */
    @Override // tasks.TaskContinuation
    public final Object then(Task task) {
        try {
            switch (this.kind) {
                case 6: {
                    // The target is only checked for null here; this kind never uses it again.
                    Objects.requireNonNull((DataTransportCrashlyticsReportSender) this.target);
                    boolean enqueued;
                    if (task.isSuccessful()) {
                        CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId) task.getResult();
                        Logger logger = Logger.getLogger();
                        logger.d("Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
                        File file = report.getReportFile();
                        // A report file that cannot be deleted is only logged as a warning; the
                        // result is still true because the report was enqueued.
                        if (file.delete()) {
                            logger.d("Deleted report file: " + file.getPath());
                        } else {
                            logger.w("Crashlytics could not delete report file: " + file.getPath(), null);
                        }
                        enqueued = true;
                    } else {
                        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                                task.getException());
                        enqueued = false;
                    }
                    // Boxed to Boolean: true when the task succeeded, false when it failed, with
                    // the task's exception attached to the warning log.
                    return enqueued;
                }
                default: {
                    RpcClient rpcClient = (RpcClient) this.target;
                    rpcClient.getClass();
                    // getResult(IOException.class) throws the task's IOException directly when the
                    // task failed with one, so that error bypasses the bundle checks.
                    Bundle bundle = (Bundle) task.getResult(IOException.class);
                    if (bundle != null) {
                        // Keys are checked in a fixed order: registration_id wins even if the
                        // others are present, then unregistered, then error. For a bundle holding
                        // only an error value X, an IOException with message X is thrown.
                        String string = bundle.getString("registration_id");
                        if (string == null) {
                            String string2 = bundle.getString("unregistered");
                            if (string2 == null) {
                                String string3 = bundle.getString("error");
                                // The error value RST is mapped to the IOException message
                                // INSTANCE_ID_RESET rather than passed through as it is.
                                if ("RST".equals(string3)) {
                                    throw new IOException("INSTANCE_ID_RESET");
                                }
                                if (string3 != null) {
                                    throw new IOException(string3);
                                }
                                // A bundle that carries none of the three keys is logged with a
                                // fresh Throwable for its stack trace and then reported as
                                // SERVICE_NOT_AVAILABLE, the same as a null bundle.
                                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                                throw new IOException("SERVICE_NOT_AVAILABLE");
                            }
                            return string2;
                        }
                        return string;
                    }
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Success continuation that ignores the ConfigUpdate it receives; the cast still throws
     * ClassCastException for an argument of another type. It returns an already completed task
     * holding the builder from target.
     */
    @Override // tasks.SuccessTaskContinuation
    public final Task then(Object obj) {
        ConfigContainer.Builder builder = (ConfigContainer.Builder) this.target;
        ConfigUpdate config = (ConfigUpdate) obj;
        return Tasks.forResult(builder);
    }

    /**
     * SearchView callback. It restores the collapsed device list first, then hides the keyboard from the
     * search field.
     */
    @Override // androidx.appcompat.widget.SearchView.l_2
    public final boolean onClose() {
        ModelFragment fragment = (ModelFragment) this.target;
        int noPosition = ModelFragment.NO_POSITION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Passing true is the call that restores the device list, and it runs before the keyboard
        // is hidden.
        fragment.updateDeviceList(true);
        HomeBinding homeBinding = fragment.binding;
        if (homeBinding != null) {
            SearchView searchView = (SearchView) homeBinding.searchView;
            Intrinsics.checkNotNullExpressionValue(searchView, "binding.searchView");
            UiUtils.hideKeyboard(searchView, fragment.getActivity());
            // Returning false lets SearchView go on with its default close handling, which clears
            // the query and collapses the view.
            return false;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Forwards every event to whichever logger the proxy's analyticsEventLogger field holds at
     * call time, so a logger swapped into the proxy later receives the following events.
     */
    @Override // analytics.EventReceiver
    public final void logEvent(String name, Bundle bundle) {
        ((AnalyticsDeferredProxy) this.target).analyticsEventLogger.logEvent(name, bundle);
    }

    /**
     * Runs whatever the outcome of the task; the task is not inspected, so success, failure and
     * cancellation all end the bind request the same way.
     */
    @Override // tasks.TaskCompleteListener
    public final void onComplete(Task task) {
        ServiceBinder.BindRequest request = (ServiceBinder.BindRequest) this.target;
        request.finish();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t), and the
        // method never returns.
        throw (T) thrown;
    }
}

/*
 * Shows the refer-and-earn screen. It binds the inflated layout into a ScreenBinding, wires click
 * handling, shows the current user's referral code and starts loading the live referral offer
 * through a fragment-scoped ReferAndEarnViewModel. onCreateView must run before onViewCreated,
 * onClick or showLoading, because each of them reads the binding field and throws
 * UninitializedPropertyAccessException while it is null. Offer results flow from the view model's
 * referralLiveOffer to a ResultObserver that holds this fragment. Clicks are dispatched by view ID
 * to back navigation, a share chooser, the transactions screen or an alert sheet.
 */
package com.misabex.app.referAndEarn;

import in.misabex.app.R;

import sharing.IntentUtils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.m_2;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.address.AlertMessageSheet;
import app.binding.ScreenBinding;
import app.callbacks3.ReferralOfferCallback;
import app.observers.ResultObserver;
import app.ui.UiUtils;
import app.util.AppUtils;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.User;
import com.misabex.app.viewModel.ReferAndEarnViewModel;

import navigation.FragmentNavigation;


import base.BaseFragment;

import referral.ReferralRepository;

import lazy.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ReferAndEarnFragment extends BaseFragment implements View.OnClickListener {
    public static final int INITIAL_STATE = 0;
    public ReferralRepository repository;
    /**
     * Set only in onCreateView. Every reader null-checks it and throws
     * UninitializedPropertyAccessException, so touching it before the view exists fails with a
     * named error instead of a bare NullPointerException.
     */
    public ScreenBinding binding;
    public int referralState;
    /**
     * Inserted verbatim into the share text in onClick. No method of this class assigns it, so
     * unless it is set from outside it stays 0 and the text offers 0 coins.
     */
    public int rewardCoins;
    /**
     * Resolved on the first getValue(); later calls return the same view model instance held in
     * the fragment's store.
     */
    public final ViewModelLazy viewModel;

    public ReferAndEarnFragment() {
        // View model scoped to this fragment
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // The same owner Lazy is shared by the store, extras and factory suppliers below, so all
        // three resolve to this fragment as the owner.
        Lazy ownerLazy = m_2.h(new OwnerSupplier(fragmentSupplier));
        // createViewModelLazy creates nothing yet. The suppliers run only when
        // viewModel.getValue() is first called, which happens in onViewCreated.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ReferAndEarnViewModel.class), new ViewModelStoreSupplier(ownerLazy), new CreationExtrasSupplier(ownerLazy), new DefaultFactorySupplier(this, ownerLazy));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with a null parent and attachToRoot false. The inflater passed in is checked
        // for null, but the fragment's own getLayoutInflater() does the inflating.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_refer_and_earn, null, false);
        // i always holds the ID currently being looked up. When a lookup returns null, the chain
        // falls through with that ID still in i, ready for the error message below.
        int i = R.id.contentLayout;
        LinearLayout linearLayout = (LinearLayout) AppUtils.findViewByIdRecursive(inflate, R.id.contentLayout);
        if (linearLayout != null) {
            i = R.id.faqLayout;
            LinearLayout linearLayout2 = (LinearLayout) AppUtils.findViewByIdRecursive(inflate, R.id.faqLayout);
            if (linearLayout2 != null) {
                i = R.id.guideline;
                Guideline guideline = (Guideline) AppUtils.findViewByIdRecursive(inflate, R.id.guideline);
                if (guideline != null) {
                    i = R.id.inviteButton;
                    AppCompatButton appCompatButton = (AppCompatButton) AppUtils.findViewByIdRecursive(inflate, R.id.inviteButton);
                    if (appCompatButton != null) {
                        i = R.id.left_action;
                        ImageView imageView = (ImageView) AppUtils.findViewByIdRecursive(inflate, R.id.left_action);
                        if (imageView != null) {
                            i = R.id.progress;
                            ProgressBar progressBar = (ProgressBar) AppUtils.findViewByIdRecursive(inflate, R.id.progress);
                            if (progressBar != null) {
                                i = R.id.rewardsReferaMessage;
                                TextView textView = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.rewardsReferaMessage);
                                if (textView != null) {
                                    i = R.id.selfReferralCodeText;
                                    TextView textView2 = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.selfReferralCodeText);
                                    if (textView2 != null) {
                                        i = R.id.termsAndConditionsLayout;
                                        LinearLayout linearLayout3 = (LinearLayout) AppUtils.findViewByIdRecursive(inflate, R.id.termsAndConditionsLayout);
                                        if (linearLayout3 != null) {
                                            i = R.id.textView3;
                                            TextView textView3 = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.textView3);
                                            if (textView3 != null) {
                                                i = R.id.timeLineRecyclerView;
                                                RecyclerView recyclerView = (RecyclerView) AppUtils.findViewByIdRecursive(inflate, R.id.timeLineRecyclerView);
                                                if (recyclerView != null) {
                                                    i = R.id.transactionsLayout;
                                                    LinearLayout linearLayout4 = (LinearLayout) AppUtils.findViewByIdRecursive(inflate, R.id.transactionsLayout);
                                                    if (linearLayout4 != null) {
                                                        i = R.id.view;
                                                        ImageView imageView2 = (ImageView) AppUtils.findViewByIdRecursive(inflate, R.id.view);
                                                        if (imageView2 != null) {
                                                            // The root is cast to ConstraintLayout, so a layout
                                                            // whose root has another type throws
                                                            // ClassCastException here.
                                                            ConstraintLayout root = (ConstraintLayout) inflate;
                                                            ScreenBinding screenBinding = new ScreenBinding(root, linearLayout, linearLayout2, guideline, appCompatButton, imageView, progressBar, textView, textView2, linearLayout3, textView3, recyclerView, linearLayout4, imageView2);
                                                            this.binding = screenBinding;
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
                    }
                }
            }
        }
        // For example, if R.id.faqLayout is absent, i still equals R.id.faqLayout. The exception
        // then reads "Missing required view with ID: " followed by the full resource name ending
        // in id/faqLayout.
        String resourceName = inflate.getResources().getResourceName(i);
        // Throwing here makes an inconsistent layout fail at inflation rather than later, when the
        // missing view is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each nested check re-reads binding. Any null sends control to the matching throw at the
        // bottom, and listeners set before that point stay attached.
        ScreenBinding screenBinding = this.binding;
        if (screenBinding != null) {
            ((ImageView) screenBinding.iconView).setOnClickListener(this);
            ScreenBinding screenBinding2 = this.binding;
            if (screenBinding2 != null) {
                screenBinding2.contentLayout.setOnClickListener(this);
                ScreenBinding screenBinding3 = this.binding;
                if (screenBinding3 != null) {
                    ((AppCompatButton) screenBinding3.actionButton).setOnClickListener(this);
                    ScreenBinding screenBinding4 = this.binding;
                    if (screenBinding4 != null) {
                        ((LinearLayout) screenBinding4.formLayout).setOnClickListener(this);
                        ScreenBinding screenBinding5 = this.binding;
                        if (screenBinding5 != null) {
                            screenBinding5.footerLayout.setOnClickListener(this);
                            ScreenBinding screenBinding6 = this.binding;
                            if (screenBinding6 != null) {
                                TextView textView = screenBinding6.subtitleText;
                                Object[] objArr = new Object[1];
                                // When UiUtils.currentUser is null, a null argument is passed into
                                // R.string.referral_code_value.
                                User currentUser = UiUtils.currentUser;
                                objArr[0] = currentUser != null ? currentUser.getSelfReferralCode() : null;
                                textView.setText(getString(R.string.referral_code_value, objArr));
                                ((ReferAndEarnViewModel) this.viewModel.getValue()).referralLiveOffer.observe(getViewLifecycleOwner(), new ResultObserver(this, 11));
                                ReferAndEarnViewModel referAndEarnViewModel = (ReferAndEarnViewModel) this.viewModel.getValue();
                                // Loading is set synchronously, so it is the latest value of
                                // referralLiveOffer before the request starts.
                                referAndEarnViewModel.referralLiveOffer.setValue(ApiResult.Loading.INSTANCE);
                                // The request is enqueued with a ReferralOfferCallback that is
                                // given the view model, so the response is handled there rather
                                // than in this fragment.
                                referAndEarnViewModel.apiService.getLivedReferralOffer().enqueue(new ReferralOfferCallback(referAndEarnViewModel));
                                return;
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

    @Override
    public void onClick(View view) {
        // activity stays null unless the context walk below finds an Activity. z records whether
        // the form layout or the footer was clicked.
        Activity activity = null;
        Integer num;
        String selfReferralCode;
        boolean z = false;
        // A null view yields a null ID, which matches no branch, so nothing happens beyond the
        // binding checks.
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        ScreenBinding screenBinding = this.binding;
        // Each check re-reads binding and throws if it is null, so even a call with a null view
        // fails when the view was never created.
        if (screenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The icon pops the navigation back stack by one destination.
        if (num != null && num.intValue() == ((ImageView) screenBinding.iconView).getId()) {
            FragmentNavigation.findNavController(this).navigateUp();
            return;
        }
        ScreenBinding screenBinding2 = this.binding;
        if (screenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (num != null && num.intValue() == ((AppCompatButton) screenBinding2.actionButton).getId()) {
            // The host supplies the package name, the calling activity and the string resources
            // for the share intent.
            Context host = getActivity();
            User currentUser = UiUtils.currentUser;
            // A missing user or a null referral code becomes an empty string, so the share text
            // simply has no code in that spot.
            if (currentUser == null || (selfReferralCode = currentUser.getSelfReferralCode()) == null) {
                selfReferralCode = "";
            }
            int i = this.rewardCoins;
            // getActivity() returns null when the fragment is detached. The click is then ignored
            // and no chooser opens.
            if (host != null) {
                // With code ABC12 and rewardCoins 50, ABC12 is spliced in right after "referral
                // code " and 50 appears just before the coin wording.
                String str = "I wanted to share an exciting app I found. It's the perfect solution for all our electronic appliance FIXORA needs. Download the app and sign up using my referral code " + selfReferralCode + " https://play.google.com/store/apps/details?id=example.fixora.app to get " + i + " FIXORA coins. Plus an additional 10% DISCOUNT on your first booking. Referral Code FIRST10Z";
                // The SEND action is set here and set again just before the chooser is built; both
                // calls use the same action.
                Intent intent = new Intent().setAction("android.intent.action.SEND");
                // The calling package goes under both the androidx and the legacy android.support
                // extra keys, so a receiver reading either key finds it.
                intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", host.getPackageName());
                intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", host.getPackageName());
                intent.addFlags(524288);
                // Look for the activity behind the context
                for (Context context = host; context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                }
                // The calling activity's component is added only when the walk found one, again
                // under both key families.
                if (activity != null) {
                    ComponentName componentName = activity.getComponentName();
                    intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                    intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
                }
                // The message goes out as EXTRA_TEXT with type text/plain. Any EXTRA_STREAM is
                // removed so that only the text is shared.
                intent.putExtra("android.intent.extra.TEXT", (CharSequence) str);
                intent.setType("text/plain");
                // The chooser's title is the app name string, resolved from the host context.
                String string = host.getString(R.string.app_name);
                intent.setAction("android.intent.action.SEND");
                intent.removeExtra("android.intent.extra.STREAM");
                // IntentUtils.prepare is applied to the inner send intent, before
                // Intent.createChooser wraps it.
                IntentUtils.prepare(intent);
                host.startActivity(Intent.createChooser(intent, string));
            }
            return;
        }
        ScreenBinding screenBinding3 = this.binding;
        if (screenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // z is still false when this check runs. It becomes true only for the form layout, whose
        // branch navigates and returns.
        if (num != null && num.intValue() == ((LinearLayout) screenBinding3.formLayout).getId()) {
            z = true;
        }
        if (z) {
            // Opens the transactions screen through the navigation action, with no arguments.
            navigateTo(R.id.action_referAndEarnFragment_to_referAndEarnTransactionsFragment, null);
            return;
        }
        ScreenBinding screenBinding4 = this.binding;
        if (screenBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reaching here means z is false, so afterwards it is true only if the footer was clicked.
        // Any other ID falls through and nothing happens.
        if (num != null && num.intValue() == screenBinding4.footerLayout.getId()) {
            z = true;
        }
        if (z) {
            FragmentActivity fragmentActivity = getActivity();
            // Creates a new sheet and stores it in the static AlertMessageSheet.instance. It then
            // sets the static alertType to 1 and clears the static listener before the sheet is
            // shown.
            AlertMessageSheet alertSheet = AlertMessageSheet.instance = new AlertMessageSheet();
            AlertMessageSheet.alertType = 1;
            AlertMessageSheet.listener = null;
            if (fragmentActivity != null) {
                // Because instance was just assigned, the tag is the class's name. With no
                // activity, the sheet is created and configured but never shown.
                alertSheet.show(fragmentActivity.getSupportFragmentManager(), String.valueOf(AlertMessageSheet.instance != null ? AlertMessageSheet.class.getName() : null));
            }
        }
    }

    /**
     * Toggles between two view states. true hides the progress bar and shows the title, subtitle,
     * header layout and action button; false shows the progress bar and hides those four. Each
     * step re-reads binding and throws UninitializedPropertyAccessException if it is null, and any
     * visibility changes already made stay in place.
     */
    public final void showLoading(boolean z) {
        if (z) {
            ScreenBinding screenBinding = this.binding;
            if (screenBinding != null) {
                ProgressBar progressBar = screenBinding.loadingIndicator;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progress");
                UiUtils.hide(progressBar);
                ScreenBinding screenBinding2 = this.binding;
                if (screenBinding2 != null) {
                    TextView textView = screenBinding2.titleText;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.rewardsReferaMessage");
                    UiUtils.show(textView);
                    ScreenBinding screenBinding3 = this.binding;
                    if (screenBinding3 != null) {
                        TextView textView2 = screenBinding3.subtitleText;
                        Intrinsics.checkNotNullExpressionValue(textView2, "binding.selfReferralCodeText");
                        UiUtils.show(textView2);
                        ScreenBinding screenBinding4 = this.binding;
                        if (screenBinding4 != null) {
                            LinearLayout linearLayout = screenBinding4.headerLayout;
                            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.contentLayout");
                            UiUtils.show(linearLayout);
                            ScreenBinding screenBinding5 = this.binding;
                            if (screenBinding5 != null) {
                                AppCompatButton appCompatButton = (AppCompatButton) screenBinding5.actionButton;
                                Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.inviteButton");
                                UiUtils.show(appCompatButton);
                                return;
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
        // This false branch is the exact inverse of the true branch above, view for view.
        ScreenBinding screenBinding6 = this.binding;
        if (screenBinding6 != null) {
            ProgressBar progressBar2 = screenBinding6.loadingIndicator;
            Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.progress");
            UiUtils.show(progressBar2);
            ScreenBinding screenBinding7 = this.binding;
            if (screenBinding7 != null) {
                TextView textView3 = screenBinding7.titleText;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.rewardsReferaMessage");
                UiUtils.hide(textView3);
                ScreenBinding screenBinding8 = this.binding;
                if (screenBinding8 != null) {
                    TextView textView4 = screenBinding8.subtitleText;
                    Intrinsics.checkNotNullExpressionValue(textView4, "binding.selfReferralCodeText");
                    UiUtils.hide(textView4);
                    ScreenBinding screenBinding9 = this.binding;
                    if (screenBinding9 != null) {
                        LinearLayout linearLayout2 = screenBinding9.headerLayout;
                        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.contentLayout");
                        UiUtils.hide(linearLayout2);
                        ScreenBinding screenBinding10 = this.binding;
                        if (screenBinding10 != null) {
                            AppCompatButton appCompatButton2 = (AppCompatButton) screenBinding10.actionButton;
                            Intrinsics.checkNotNullExpressionValue(appCompatButton2, "binding.inviteButton");
                            UiUtils.hide(appCompatButton2);
                            return;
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
}

/*
 * Work runs in two steps: onCreateView inflates the layout and resolves each child by id into
 * binding, failing at once if one is absent, then onViewCreated titles the toolbar, subscribes to
 * the view model's referralTransactions and starts the request. The request's callback is given
 * the view model, and ResultObserver reacts to what the LiveData then holds. showEmptyState reads
 * binding, so it works only after onCreateView has returned.
 */
package com.misabex.app.referAndEarn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ToolbarViews;
import app.callbacks3.ReferralTransactionsCallback;
import app.observers.ResultObserver;
import app.ui.UiUtils;
import app.util.AppUtils;

import base.BaseFragment;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.User;
import com.misabex.app.viewModel.ReferAndEarnViewModel;

import in.misabex.app.R;

import kotlin.jvm.internal.Reflection;

/**
 * Lists the user's referral coin transactions with the available coin total. Reached from the
 * refer-and-earn screen; ResultObserver (kind 12) fills the list from the view model's
 * referralTransactions.
 */
public final class ReferAndEarnTransactionsFragment extends BaseFragment {
    public static final int defaultInt = 0;
    /**
     * The kind-2 ToolbarViews of fragment_refer_and_earn_transactions: titleView is the available
     * coins text, subtitleView the error text, loadingView the progress bar and recyclerView the
     * list.
     */
    public ToolbarViews binding;
    /**
     * Resolved on first getValue from this fragment's own ViewModelStore and default factory, so
     * the same view model survives a recreation of the view.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ReferAndEarnViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached, ignoring container, so the fragment manager
        // attaches the returned view itself.
        View view = getLayoutInflater().inflate(R.layout.fragment_refer_and_earn_transactions, null, false);
        // Views are looked up in id order; the exception names the first one that is missing.
        int id = R.id.availableCoinsTextView;
        TextView availableCoins = (TextView) AppUtils.findViewByIdRecursive(view, id);
        if (availableCoins != null) {
            id = R.id.error;
            TextView error = (TextView) AppUtils.findViewByIdRecursive(view, id);
            if (error != null) {
                id = R.id.guideline;
                Guideline guideline = (Guideline) AppUtils.findViewByIdRecursive(view, id);
                if (guideline != null) {
                    id = R.id.left_action;
                    ImageView leftAction = (ImageView) AppUtils.findViewByIdRecursive(view, id);
                    if (leftAction != null) {
                        id = R.id.progress;
                        ProgressBar progress = (ProgressBar) AppUtils.findViewByIdRecursive(view, id);
                        if (progress != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) AppUtils.findViewByIdRecursive(view, id);
                            if (recyclerView != null) {
                                id = R.id.toolbar_title;
                                TextView title = (TextView) AppUtils.findViewByIdRecursive(view, id);
                                if (title != null) {
                                    id = R.id.view;
                                    View divider = AppUtils.findViewByIdRecursive(view, id);
                                    if (divider != null) {
                                        // The layout's root must be a ConstraintLayout, or this
                                        // cast throws; binding is set only on this path.
                                        binding = new ToolbarViews((ConstraintLayout) view, availableCoins, error, guideline, leftAction, progress, recyclerView, title, divider);
                                        return view;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setToolbarTitle(view, "Referral transactions");
        ReferAndEarnViewModel referAndEarnViewModel = (ReferAndEarnViewModel) viewModel.getValue();
        // Tied to the view's lifecycle, so the observer is removed at onDestroyView and a
        // recreated view registers a fresh one without stacking; since the view is not started
        // yet, it first hears the LiveData's value once it starts.
        referAndEarnViewModel.referralTransactions.observe(getViewLifecycleOwner(), new ResultObserver(this, 12));
        // With no current user the request goes out with an empty id.
        User user = UiUtils.currentUser;
        String userId = user != null ? user.getId() : "";
        // Posting Loading first replaces any earlier result, so on each view creation, such as
        // returning to this screen, progress shows before the new reply; setValue needs the main
        // thread, where onViewCreated runs.
        referAndEarnViewModel.referralTransactions.setValue(ApiResult.Loading.INSTANCE);
        // enqueue sends the call asynchronously, and the callback is given only the view model.
        referAndEarnViewModel.customerApiService.getReferralTransactions(userId).enqueue(new ReferralTransactionsCallback(referAndEarnViewModel));
    }

    /**
     * Replaces the list with a message: an empty history when empty is true, a failed load
     * otherwise.
     */
    public final void showEmptyState(boolean empty) {
        // Hiding the progress bar as well leaves only the message visible, even when the result
        // arrives while loading still shows.
        UiUtils.hide(binding.loadingView);
        UiUtils.hide(binding.recyclerView);
        binding.subtitleView.setText(empty ? "No referral transactions yet" : "Couldn't load your referral transactions");
        UiUtils.show(binding.subtitleView);
    }
}

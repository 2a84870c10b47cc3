/*
 * Shows the user's bookings in a list with dividers and opens booking details on tap.
 * HomeViewModel is obtained through the three Bookings suppliers, so the instance belongs to the
 * activity's store, not the fragment's. onCreateView binds the layout, and onViewCreated sets the
 * toolbar and list, puts the screen into its loading state and then launches the initial data load
 * in the view's lifecycle scope. bookingLoadListener's callbacks then switch the screen to the
 * list or to the error text.
 */
package com.misabex.app.ui.fragment;

import app.datasource.BookingLoadListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.adapter.BookingAdapter;
import app.listener.ClickDispatcher;
import app.ui.support.BaseBookingsFragment;
import app.ui.support.BookingsLoadInitialDataContinuation;
import app.ui.UiUtils;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.misabex.app.model.Booking;
import com.misabex.app.viewModel.HomeViewModel;

import viewbinding.BottomBarHolder;

import compat.ColorResolver;


import logging.AppLogger;


import in.misabex.app.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class BookingsFragment extends BaseBookingsFragment implements BookingAdapter.BookingActionListener {
    public static final int INITIAL_INDEX = 0;
    /**
     * Assigned in onCreateView. progressView, errorView and bookingsRecyclerView are read below as
     * the progress bar, the error text and the list.
     */
    public BottomBarHolder binding;
    /**
     * Created once per fragment instance, so the same adapter is attached again whenever the view
     * is recreated.
     */
    public final BookingAdapter bookingsAdapter = new BookingAdapter(this);
    /**
     * The field is initialized at construction, but the view model itself is resolved on first
     * access to getValue.
     */
    public final ViewModelLazy<HomeViewModel> viewModelProvider = (ViewModelLazy) p0_2.m(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class),
            new BookingsStoreSupplier(this),
            new BookingsExtrasSupplier(this),
            new BookingsFactorySupplier(this));
    /**
     * Maps the three load outcomes to screen states. An empty list and a failure both show the
     * error state; only their log text differs.
     */
    public final BookingLoadListener bookingLoadListener = new BookingLoadListener() {
        @Override
        public final void onLoaded() {
            AppLogger.instance.log("Booking List loaded-----------------");
            ProgressBar progressBar = (ProgressBar) BookingsFragment.this.binding.progressView;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progress");
            UiUtils.hide(progressBar);
            TextView textView = (TextView) BookingsFragment.this.binding.errorView;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.error");
            UiUtils.hide(textView);
            RecyclerView bookingsRecyclerView = (RecyclerView) BookingsFragment.this.binding.bookingsRecyclerView;
            Intrinsics.checkNotNullExpressionValue(bookingsRecyclerView, "binding.bookingsRecyclerView");
            UiUtils.show(bookingsRecyclerView);
        }

        @Override
        public final void onEmpty() {
            BookingsFragment.showErrorState(BookingsFragment.this);
            AppLogger.instance.log("Booking List emptyList-----------------");
        }

        @Override
        public final void onError() {
            BookingsFragment.showErrorState(BookingsFragment.this);
            AppLogger.instance.log("Booking List failed-----------------");
        }
    };

    /**
     * Shows the error text and hides both the progress bar and the list. It is static so the
     * listener's callbacks can call it with the fragment.
     */
    public static final void showErrorState(final BookingsFragment fragment) {
        TextView textView = (TextView) fragment.binding.errorView;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.error");
        UiUtils.show(textView);
        ProgressBar progressBar = (ProgressBar) fragment.binding.progressView;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progress");
        UiUtils.hide(progressBar);
        RecyclerView bookingsRecyclerView =
                (RecyclerView) fragment.binding.bookingsRecyclerView;
        Intrinsics.checkNotNullExpressionValue(bookingsRecyclerView, "binding.bookingsRecyclerView");
        UiUtils.hide(bookingsRecyclerView);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        final View inflate =
                layoutInflater.inflate(R.layout.fragment_bookings, null, false);

        int id = R.id.bookingsRecyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.bookingsRecyclerView);

        if (recyclerView != null) {
            id = R.id.error;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.error);

            if (textView != null) {
                id = R.id.progress;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress);

                if (progressBar != null) {
                    binding = new BottomBarHolder((LinearLayout) inflate, recyclerView, textView, progressBar, 2);
                    LinearLayout root = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");

                    return root;
                }
            }
        }

        String res = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(res));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");

        String toolbarTitle = getString(R.string.bookings);
        Intrinsics.checkNotNullExpressionValue(toolbarTitle, "getString(R.string.bookings)");
        setToolbarTitle(root, toolbarTitle);

        // The divider drawable is set only when a context and the drawable are both available;
        // otherwise DividerItemDecoration keeps its default divider.
        Context context = getContext();
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Context context1 = getContext();

        if (context1 != null) {
            Drawable drawable = ColorResolver.DrawableLoader.getDrawable(context1, R.drawable.layout_divider_8dp);
            if (drawable != null)
                divider.setDrawable(drawable);
        }

        RecyclerView recyclerView = (RecyclerView) binding.bookingsRecyclerView;
        recyclerView.setAdapter(bookingsAdapter);

        recyclerView.addItemDecoration(divider);
        recyclerView.getContext();

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));

        // Initial state is loading: progress shown, error and list hidden, until a listener
        // callback changes it.
        ProgressBar progressBar = (ProgressBar) binding.progressView;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progress");
        UiUtils.show(progressBar);

        TextView textView = (TextView) binding.errorView;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.error");
        UiUtils.hide(textView);

        RecyclerView bookingsRecyclerView = (RecyclerView) binding.bookingsRecyclerView;
        Intrinsics.checkNotNullExpressionValue(bookingsRecyclerView, "binding.bookingsRecyclerView");
        UiUtils.hide(bookingsRecyclerView);
        // Launched last so the views are already in their loading state when results arrive; tied
        // to the view's lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookingsLoadInitialDataContinuation(this, null));
    }

    @Override
    public final void onBookingSelected(final Booking booking) {
        Intrinsics.checkNotNullParameter(booking, "booking");

        Bundle args = new Bundle();
        args.putString("bookingDbId", booking.getId());

        navigateTo(R.id.action_navigation_bookings_to_viewBookingDetailsFragment, args);
    }

    @Override
    public final void setToolbarTitle(View view, String title) {
        TextView toolbarTitle = view.findViewById(R.id.toolbar_title);
        ImageView leftAction = view.findViewById(R.id.left_action);

        toolbarTitle.setText(title);
        leftAction.setOnClickListener(new ClickDispatcher(this, 8));
    }
}

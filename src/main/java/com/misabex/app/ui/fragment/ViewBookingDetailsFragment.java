/*
 * Shows one booking's details. onCreate reads the booking id and the flow flag from the arguments,
 * and onCreateView binds every required child view or throws naming the first one missing.
 * onViewCreated then registers observers on the BookingViewModel and asks it to load the booking
 * details and the order transaction. The constructor builds the view model lazily from a chain of
 * suppliers. When the screen was opened from the booking flow, both system back and the toolbar
 * back button clear the back stack and go home; otherwise they pop one destination.
 */
package com.misabex.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.m_2;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.p0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentKt;

import app.binding.ServiceMessageBinding;
import app.binding.AddressBinding;
import app.binding.MessageBinding;
import app.binding.IssueItemBinding2;
import app.binding.LayoutViews;
import databinding.BookingSummaryBinding;

import app.callbacks2.ListenerDispatcher;
import app.observers.ResultObserver;
import app.ui.UiUtils;
import views.ViewFinder;
import app.ui.support.ViewBookingDetailsFragmentBase;

import com.misabex.app.model.Booking;
import com.misabex.app.viewModel.BookingViewModel;

import in.misabex.app.R;

import coupon.CouponItemHolder;

import java.util.ArrayList;

import lazy.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class ViewBookingDetailsFragment extends ViewBookingDetailsFragmentBase {
    public static final int STABLE_FLAGS = 0;

    public static final int DEFAULT_INDEX = 0;
    public double amount;
    /**
     * Stays empty unless the arguments supply an id; if it is still empty, onViewCreated shows a
     * toast and leaves without loading anything.
     */
    public String bookingDbId = "";
    /**
     * Chooses the go-home back behaviour, both for the callback added in onCreate and for the
     * toolbar button.
     */
    public boolean bookingFlow = false;
    public Booking booking;
    /**
     * Assigned only at the end of a successful onCreateView; onViewCreated, showError and the
     * toolbar setup read it afterwards.
     */
    public BookingSummaryBinding binding;

    /**
     * Tries a normal navigation pop first; only when the nav controller has nothing to pop does it
     * empty the activity's fragment back stack and navigate to home.
     */
    public final void popBackStackToHome() {
        if (!FragmentKt.findNavController(this).popBackStack()) {
            // Pop every entry of the activity's fragment back stack
            FragmentActivity host = getActivity();
            FragmentManager hostManager;
            int backStackCount = host != null && (hostManager = host.getSupportFragmentManager()) != null
                    ? hostManager.getBackStackEntryCount() : 0;
            // The count is read once before the loop, and the loop runs count + 1 times: with 2
            // entries it calls popBackStack three times. FragmentManager.popBackStack only
            // enqueues each pop.
            for (int i = 0; i <= backStackCount; i++) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    FragmentManager manager = activity.getSupportFragmentManager();
                    if (manager != null) {
                        manager.popBackStack();
                    }
                }
            }
            // The options launch home as single top, pop up to and including the graph's start
            // destination, save no state and use no custom animations (-1).
            int startDestination = FragmentKt.findNavController(ViewBookingDetailsFragment.this).getGraph().getStartDestinationId();
            NavOptions navOptions = new NavOptions(true, false, startDestination, true, false, -1, -1, -1, -1);

            FragmentKt.findNavController(this).navigate(R.id.navigation_home, null, navOptions);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing keys give an empty id and false, the same as having no arguments at all.
            bookingDbId = arguments.getString("bookingDbId", "");
            bookingFlow = arguments.getBoolean("bookingFlow", false);
        }

        // Add custom back press behavior when bookingFlow is true
        if (bookingFlow) {
            ComponentActivity activity = getActivity();
            if (activity != null) {
                OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                if (dispatcher != null) {
                    // Registering with this fragment as lifecycle owner keeps the callback active
                    // only while the fragment is started, and removes it when the fragment is
                    // destroyed.
                    dispatcher.addCallback(this, new OnBackPressedCallback(true) {
                        @Override public void handleOnBackPressed() {
                            popBackStackToHome();
                        }
                    });
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // missingId is set to each id just before that id is looked up, so when a lookup returns
        // null the throw after the nested checks names the view that was missing.
        View view = getLayoutInflater().inflate(R.layout.fragment_view_booking_details, null, false);
        int missingId = R.id.bookingDetails;
        View bookingDetailsView = ViewFinder.findChildViewById(view, R.id.bookingDetails);
        if (bookingDetailsView != null) {
            AddressBinding bookingDetails = AddressBinding.bindCard(bookingDetailsView);
            missingId = R.id.contentLayout;
            ScrollView contentLayout = (ScrollView) ViewFinder.findChildViewById(view, R.id.contentLayout);
            if (contentLayout != null) {
                missingId = R.id.error;
                TextView error = (TextView) ViewFinder.findChildViewById(view, R.id.error);
                if (error != null) {
                    missingId = R.id.helpAndSupportDetails;
                    View helpAndSupportView = ViewFinder.findChildViewById(view, R.id.helpAndSupportDetails);
                    if (helpAndSupportView != null) {
                        MessageBinding helpAndSupportDetails = MessageBinding.bind(helpAndSupportView);
                        missingId = R.id.orderSummary;
                        View orderSummaryView = ViewFinder.findChildViewById(view, R.id.orderSummary);
                        if (orderSummaryView != null) {
                            IssueItemBinding2 orderSummary = IssueItemBinding2.bind(orderSummaryView);
                            missingId = R.id.progress;
                            ProgressBar progress = (ProgressBar) ViewFinder.findChildViewById(view, R.id.progress);
                            if (progress != null) {
                                missingId = R.id.serviceCancelledLayout;
                                View serviceCancelledView = ViewFinder.findChildViewById(view, R.id.serviceCancelledLayout);
                                if (serviceCancelledView != null) {
                                    // The cancelled date is searched inside the cancelled card,
                                    // not the root, and a missing date throws at once with its own
                                    // id.
                                    TextView cancelledDate = (TextView) ViewFinder.findChildViewById(serviceCancelledView,
                                            R.id.messageServiceCancelledDate);
                                    if (cancelledDate == null) {
                                        String resourceName = serviceCancelledView.getResources()
                                                .getResourceName(R.id.messageServiceCancelledDate);
                                        throw new NullPointerException("Missing required view with ID: "
                                                .concat(resourceName));
                                    }
                                    MessageBinding serviceCancelledLayout = new MessageBinding((CardView) serviceCancelledView,
                                            cancelledDate);
                                    missingId = R.id.serviceCompletedLayout;
                                    View serviceCompletedView = ViewFinder.findChildViewById(view, R.id.serviceCompletedLayout);
                                    if (serviceCompletedView != null) {
                                        ServiceMessageBinding serviceCompletedLayout = ServiceMessageBinding.bindCompletedDate(serviceCompletedView);
                                        missingId = R.id.summaryTrackYourService;
                                        View summaryView = ViewFinder.findChildViewById(view, R.id.summaryTrackYourService);
                                        if (summaryView != null) {
                                            CouponItemHolder summaryTrackYourService = CouponItemHolder.bind(summaryView);
                                            // The binding is created only after every required
                                            // view has been found.
                                            binding = new BookingSummaryBinding((LinearLayout) view, bookingDetails, contentLayout,
                                                    error, helpAndSupportDetails, orderSummary, progress,
                                                    serviceCancelledLayout, serviceCompletedLayout, summaryTrackYourService);
                                            return binding.getRoot();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; for example, a missing progress bar leaves missingId
        // at R.id.progress, and its resource name goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // An empty id stops the screen before any observer is added or load started; the user sees
        // the toast and is popped back.
        if (bookingDbId.isEmpty()) {
            UiUtils.showLongToast(this, R.string.error_message_invalid_booking_selected);
            FragmentKt.findNavController(this).popBackStack();
            return;
        }

        String title = getString(R.string.booking_details);
        setToolbarTitle(binding.getRoot(), title);

        // Observers are attached before the loads start and are tied to the view lifecycle, so
        // they stop receiving results when the view is destroyed.
        getViewModel().bookingDetailsResult.observe(getViewLifecycleOwner(), new ResultObserver(this, 28));

        getViewModel().orderTransactionResult.observe(getViewLifecycleOwner(), new ListenerDispatcher(this, 22));

        // Both loads use the same id, which has already been checked to be non-empty.
        getViewModel().loadBookingDetails(bookingDbId);
        getViewModel().loadOrderTransaction(bookingDbId);
    }

    public final ViewModelLazy viewModel;

    /**
     * FragmentProvider returns this fragment, and ViewModelStoreOwnerProvider casts it to a
     * ViewModelStoreOwner. The lazy owner built from them feeds ViewModelStoreGetter,
     * CreationExtrasProvider and FactoryProvider.
     */
    public ViewBookingDetailsFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One lazy owner is shared by the store, extras and factory producers
        Lazy ownerLazy = m_2.h(new ViewModelStoreOwnerProvider(fragmentProvider));
        viewModel = (ViewModelLazy) p0_2.m(
                this,
                Reflection.getOrCreateKotlinClass(BookingViewModel.class),
                new ViewModelStoreGetter(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new FactoryProvider(this, ownerLazy)
        );
    }

    /**
     * ViewModelLazy caches its value, so after the first call every call returns the same
     * BookingViewModel.
     */
    public final BookingViewModel getViewModel() {
        return (BookingViewModel)this.viewModel.getValue();
    }

    // Shows the error text and hides the progress bar and the content
    public final void showError() {
        ProgressBar progress = (ProgressBar) binding.detailHolder;
        UiUtils.hide(progress);
        TextView error = binding.titleView;
        UiUtils.show(error);
        ScrollView contentLayout = (ScrollView) binding.scrollView;
        UiUtils.hide(contentLayout);
    }

    /**
     * Both toolbar_title and left_action must exist inside view; if either is absent, findViewById
     * returns null and the next call throws NullPointerException.
     */
    @Override
    public final void setToolbarTitle(View view, String title) {
        TextView titleTextView = view.findViewById(R.id.toolbar_title);
        ImageView backButton = view.findViewById(R.id.left_action);

        titleTextView.setText(title);
        // The button applies the same rule as the system back callback: the booking flow goes
        // home, any other entry pops a single destination.
        backButton.setOnClickListener(v -> {
            if (bookingFlow) {
                popBackStackToHome();
            } else {
                FragmentKt.findNavController(ViewBookingDetailsFragment.this).popBackStack();
            }
        });
    }
}

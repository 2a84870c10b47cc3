/*
 * Displays one placed order and lets the user rate it. onCreate reads the booking id from the
 * arguments and registers a back-press callback that navigates to the home destination.
 * onCreateView builds a RatingReviewBinding from the inflated layout. For a non-empty id,
 * onViewCreated binds three observers to the view lifecycle and then asks BookingViewModel to load
 * the booking details and the order transaction. Both view models are resolved lazily through
 * provider chains that the constructor roots at this fragment.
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
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.m_2;
import androidx.fragment.app.p0_2;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelLazy;

import app.binding.AddressBinding;
import app.binding.IssueItemBinding2;
import app.binding.MessageBinding;
import app.binding.RatingReviewBinding;
import app.binding.ServiceMessageBinding;

import app.rating.RatingSubmitCallback;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.Booking;
import com.misabex.app.model.User;
import com.misabex.app.rating.RatingAndReviewViewModel;
import com.misabex.app.viewModel.BookingViewModel;

import app.callbacks2.ListenerDispatcher;

import listeners.RatingListener;

import h9.o_2;

import app.callbacks.CallbackHandler;

import coupon.CouponItemHolder;


import id.a_2;

import in.misabex.app.R;

import java.util.Objects;

import app.listener.ClickDispatcher;

import kotlin.Unit;

import app.observers.ResultObserver;

import app.ui.support.ViewPlacedOrderFragmentBase;
import app.ui.support.ViewPlacedOrderRatingContinuation;

import app.ui.UiUtils;

import yb.l_2;

import zb.i_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import com.google.gson.Gson;
import kotlin.jvm.internal.Reflection;

/**
 * Shows one placed order and takes the user's rating through RatingListener. It needs a non-empty
 * "bookingDbId" argument, or the screen closes itself in onViewCreated.
 */
public final class ViewPlacedOrderFragment
    extends ViewPlacedOrderFragmentBase
    implements RatingListener
{
    public static final int STABLE_FLAGS = 0;
    public static final int DEFAULT_INDEX = 0;

  public static final int COMPANION = 0;

  public double totalAmount;

  /**
   * Set only by onCreateView; onViewCreated and showError throw an
   * UninitializedPropertyAccessException if they run while it is still null.
   */
  public RatingReviewBinding binding;

  public Booking booking;

  /**
   * Stays "" when there is no arguments bundle. onViewCreated treats an empty id as an invalid selection and
   * navigates away without loading anything.
   */
  public String bookingDbId = "";

  /**
   * Resolves BookingViewModel on first getValue() through the Booking provider chain built in the
   * constructor; other code reads it through getBookingViewModel().
   */
  public final ViewModelLazy
      bookingViewModelLazy;

  /**
   * Resolves RatingAndReviewViewModel the same way through the Rating provider chain;
   * onViewCreated and submitRating read it directly with getValue().
   */
  public final ViewModelLazy
      ratingViewModelLazy;

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if (bundle != null) {
      // A missing key also yields "" through the default, so an absent id and an empty one take
      // the same exit in onViewCreated.
      String bookingId = bundle.getString("bookingDbId", "");
      Intrinsics.checkNotNullExpressionValue(bookingId, "it.getString(Constants.I\u2026NT_KEY_BOOKING_DB_ID, \"\")");
      bookingDbId = bookingId;
      bundle.getBoolean("bookingFlow", false);
    }

    OnBackPressedDispatcher onBackPressedDispatcher;
    ComponentActivity activity = getActivity();
    // With no attached activity or no dispatcher, no callback is added and this screen adds no
    // back handling of its own.
    if (activity != null && (onBackPressedDispatcher = activity.getOnBackPressedDispatcher()) != null) {
      // Back press returns to the home screen.
      final class NavigateHomeOnBack extends i_2 implements l_2 {
        @Override
        public final Object m(Object o) {
          Intrinsics.checkNotNullParameter((OnBackPressedCallback) o, "$this$addCallback");
          ViewPlacedOrderFragment fragment = ViewPlacedOrderFragment.this;
          int companion = ViewPlacedOrderFragment.COMPANION;
          ga.a_2.d(fragment).navigate(R.id.navigation_home, null, null);
          return Unit.INSTANCE;
        }

        NavigateHomeOnBack() {
          super(1);
        }
      }
      // The callback is tied to this fragment's lifecycle and starts enabled, so it intercepts
      // back presses only while the fragment is at least started and is dropped when it is
      // destroyed.
      OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, true, new NavigateHomeOnBack());
    }

  }

  @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Inflated without a parent and not attached, so the returned root is the view this fragment
    // hosts.
    View view = getLayoutInflater().inflate(R.layout.fragment_view_placed_order, (ViewGroup)null, false);
    // i always holds the id of the lookup in progress, so if any required child is missing the
    // exception below names that id; a layout without a progress view, for example, fails with a
    // message ending in a resource name such as "<package>:id/progress".
    int i = R.id.bookingDetails;
    View bookingDetailsView = d.a_2.q(view, R.id.bookingDetails);

    if (bookingDetailsView != null) {

      AddressBinding addressBinding = AddressBinding.bindCard(bookingDetailsView);
      i = R.id.contentLayout;
      ScrollView scrollView = (ScrollView)d.a_2.q(view, R.id.contentLayout);
      if (scrollView != null) {
        i = R.id.error;
        TextView textView = (TextView)d.a_2.q(view, R.id.error);
        if (textView != null) {
          i = R.id.helpAndSupportDetails;
          View helpAndSupportDetailsView = d.a_2.q(view, R.id.helpAndSupportDetails);
          if (helpAndSupportDetailsView != null) {

            MessageBinding messageBinding = MessageBinding.bind(helpAndSupportDetailsView);

            i = R.id.orderSummary;
            View orderSummaryView = d.a_2.q(view, R.id.orderSummary);
            if (orderSummaryView != null) {
              IssueItemBinding2 issueItemBinding = IssueItemBinding2.bind(orderSummaryView);

              i = R.id.progress;
              ProgressBar progressBar = (ProgressBar)d.a_2.q(view, R.id.progress);
              if (progressBar != null) {
                i = R.id.serviceCompletedLayout;
                View serviceCompletedLayout = d.a_2.q(view, R.id.serviceCompletedLayout);
                if (serviceCompletedLayout != null) {

                  ServiceMessageBinding.bindCompletedDate(serviceCompletedLayout);

                  i = R.id.summaryTrackYourService;
                  View summaryTrackYourService = d.a_2.q(view, R.id.summaryTrackYourService);
                  if (summaryTrackYourService != null) {

                    CouponItemHolder couponItemHolder = CouponItemHolder.bind(summaryTrackYourService);
                    // The layout root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    LinearLayout root = (LinearLayout)view;
                    this.binding =
                        new RatingReviewBinding(root, addressBinding, scrollView, textView, messageBinding,
                        issueItemBinding, progressBar, couponItemHolder);
                    return root;
                  }
                }
              }
            }
          }
        }
      }
    }
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
    throw new NullPointerException(message);
  }

  @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    // Empty id: show a toast and leave via navigateUp without registering observers or starting
    // any load.
    if (this.bookingDbId.length() == 0) {
      UiUtils.showLongToast(this, R.string.error_message_invalid_booking_selected);
      ga.a_2.d(this).navigateUp();
    } else {
      String label = getString(R.string.booking_details);
      Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.booking_details)");
      RatingReviewBinding ratingReviewBinding = this.binding;
      if (ratingReviewBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
      }
      LinearLayout toolbar = ratingReviewBinding.root;
      Intrinsics.checkNotNullExpressionValue(toolbar, "binding.root");
      setToolbarTitle(toolbar, label);
      // The observers are bound to the view lifecycle owner, so they are removed when the view is
      // destroyed and registered again by the next onViewCreated; they are attached before the
      // loads below are started.
      getBookingViewModel().bookingDetailsResult.observe(getViewLifecycleOwner(), new ListenerDispatcher(this, 23));
      getBookingViewModel().orderTransactionResult.observe(getViewLifecycleOwner(), new CallbackHandler(this, 25));
      ((RatingAndReviewViewModel)this.ratingViewModelLazy.getValue()).apiResult.observe(getViewLifecycleOwner(), new ResultObserver(this, 29));
      getBookingViewModel().loadBookingDetails(this.bookingDbId);
      getBookingViewModel().loadOrderTransaction(this.bookingDbId);
      LifecycleCoroutineScope scope = d.a_2.t(this);
      ViewPlacedOrderRatingContinuation continuation = new ViewPlacedOrderRatingContinuation(this, null);
      // Launches ViewPlacedOrderRatingContinuation on the scope obtained from d.a_2.t(this), with
      // the default context and start mode.
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new androidx.lifecycle.o_2(scope, continuation, null));
    }

  }

  /**
   * Each view model gets its own provider chain: the owner provider returns this fragment, the
   * store-owner provider casts it to ViewModelStoreOwner, and the d_2 from m_2.h is shared by the
   * store, extras and factory providers, so all three read the same owner.
   */
  public ViewPlacedOrderFragment() {
    BookingOwnerProvider bookingOwnerProvider = new BookingOwnerProvider(this);
    ob.d_2 bookingOwner = m_2.h(new BookingStoreOwnerProvider(bookingOwnerProvider));
    // ViewModelLazy builds its view model only on the first getValue(), so nothing is created
    // while the fragment is being constructed.
    bookingViewModelLazy = (ViewModelLazy) p0_2.m(this, Reflection.getOrCreateKotlinClass(BookingViewModel.class), new BookingStoreProvider(bookingOwner),
        new BookingExtrasProvider(bookingOwner), new BookingFactoryProvider(this, bookingOwner));
    RatingOwnerProvider ratingOwnerProvider = new RatingOwnerProvider(this);
    ob.d_2 ratingOwner = m_2.h(new RatingStoreOwnerProvider(ratingOwnerProvider));
    ratingViewModelLazy = (ViewModelLazy) p0_2.m(this, Reflection.getOrCreateKotlinClass(RatingAndReviewViewModel.class), new RatingStoreProvider(ratingOwner),
        new RatingExtrasProvider(ratingOwner), new RatingFactoryProvider(this, ratingOwner));
  }

  /**
   * Requires the given view to contain a TextView toolbar_title and an ImageView left_action; a
   * missing title view makes setText throw a NullPointerException.
   */
  @Override public final void setToolbarTitle(
      View toolbar,
      String label) {
    TextView toolbarTitle = (TextView)toolbar.findViewById(R.id.toolbar_title);
    View backButton = (ImageView)toolbar.findViewById(R.id.left_action);
    toolbarTitle.setText(label);
    backButton.setOnClickListener(new ClickDispatcher(this, 11));
  }

  public final BookingViewModel getBookingViewModel() {
    return (BookingViewModel)this.bookingViewModelLazy.getValue();
  }

  /**
   * Switches the screen to its error state: progress hidden, error text shown, content hidden.
   * Each step re-reads and rechecks binding, so calling this before onCreateView throws at the
   * first step and changes nothing.
   */
  public final void showError() {
    RatingReviewBinding ratingReviewBinding = this.binding;
    if (ratingReviewBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    ProgressBar progressBar = ratingReviewBinding.progress;
    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progress");
    UiUtils.hide(progressBar);
    ratingReviewBinding = this.binding;
    if (ratingReviewBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    TextView errorTextView = ratingReviewBinding.error;
    Intrinsics.checkNotNullExpressionValue(errorTextView, "binding.error");
    UiUtils.show(errorTextView);
    ratingReviewBinding = this.binding;
    if (ratingReviewBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    ScrollView scrollView = ratingReviewBinding.contentLayout;
    Intrinsics.checkNotNullExpressionValue(scrollView, "binding.contentLayout");
    UiUtils.hide(scrollView);
  }

  /**
   * Builds and sends the feedback request for this order. apiResult is set to Loading first, so
   * its observer sees the loading state before the request is enqueued; the response is handled
   * later by RatingSubmitCallback rather than within this call.
   */
  @Override public final void submitRating(
      int rating,
      String comments) {
    a_2.b_2 logger = a_2.a;
    logger.h("submitRating");
    logger.a("Rating: " + rating + ", comments: " + comments);
    RatingAndReviewViewModel viewModel = (RatingAndReviewViewModel)this.ratingViewModelLazy.getValue();
    User user = UiUtils.currentUser;
    // The order is identified by bookingDbId, which onCreate only ever assigns non-null values.
    String orderId = this.bookingDbId;
    Objects.requireNonNull(viewModel);
    Intrinsics.checkNotNullParameter(orderId, "orderId");
    viewModel.apiResult.setValue(ApiResult.Loading.INSTANCE);
    o_2 request = new o_2();
    // The user is serialized with Gson; if UiUtils.currentUser is null, toJsonTree yields
    // JsonNull.
    request.g("user", new Gson().toJsonTree(user));
    // Numeric fields go out as strings: a 4-star rating is sent as "4", and type is always "0".
    request.j("rating", String.valueOf(rating));
    request.j("comment", comments);
    request.j("type", String.valueOf(0));
    request.j("orderId", orderId);
    viewModel.customerApiService.submitFeedback(request.toJsonObject()).enqueue(new RatingSubmitCallback(viewModel));
  }

}

/*
 * Runs the coupons-and-offers screen: it reads the pincode, service amount and a reward
 * transaction id from its arguments, binds the required views, and sends coupon, reward-coin offer
 * and applied-coin requests through a CouponsAndOffersViewModel. A coupon code reaches applyCoupon
 * in one of two ways: typed into the input and confirmed by a click, or picked through
 * onCouponSelected. Both paths also fetch the reward transaction when its id is non-empty.
 * onCreateView must run before onViewCreated, onClick and showLoading, because they read the
 * binding field and throw while it is unset. Results come back through observers that
 * onViewCreated registers on the view model's result fields.
 */
package com.misabex.app.ui.fragment;

import android.os.Bundle;
import android.support.v4.media.c_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.m_2;
import androidx.fragment.app.p0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CouponAndOfferAdapter;
import app.callbacks3.AppliedRewardCoinsCallback;
import app.callbacks3.RewardCoinOfferCallback;
import app.binding.ScreenBinding;
import app.callbacks.CallbackHandler;
import app.observers.ResultObserver;
import app.ui.UiUtils;
import app.ui.support.CouponsAndOffersFragmentBase;
import app.ui.support.CouponsObserver;
import app.util.AppUtils;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.misabex.app.model.ApiResult;
import com.misabex.app.model.Coupon;
import com.misabex.app.model.User;
import com.misabex.app.viewModel.CouponsAndOffersViewModel;

import functions.Function0;

import in.misabex.app.R;



import lazy.LazyValue;

import logging.AppLogger;

import request.RequestParams;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CouponsAndOffersFragment extends CouponsAndOffersFragmentBase
    implements View.OnClickListener, CouponAndOfferAdapter.CouponSelectListener {
    public static final int ZERO = 0;

  public double discountAmount;

  public boolean applyCouponMode;
  
  /**
   * Stays empty when the fragment has no arguments, and is passed with every applyCoupon call.
   */
  public String pincode = "";

  /**
   * Sent with every coupon request and with the applied reward-coins check, and stays 0 when there
   * are no arguments.
   */
  public int serviceAmount = 0;

  /**
   * Holds the latest coupon attempt and is replaced on each one: either built from the typed code
   * in onClick or received in onCouponSelected.
   */
  public Coupon coupon;

  /**
   * Set only in onCreateView; every other method checks it and throws an uninitialized-property
   * exception while it is null.
   */
  public ScreenBinding binding;

  /**
   * When this is non-empty, each coupon attempt also fetches this transaction, and onViewCreated
   * hides the reward-coins action.
   */
  public String alreadyUsedRewardTransactionId = "";

  /**
   * Filled once in the constructor; getViewModel reads its value, and ViewModelLazy creates the
   * view model on first access and returns the same one afterwards.
   */
  public final ViewModelLazy viewModelHolder;

  public static final int DEFAULT_FLAGS = 0;

  public CouponsAndOffersFragment() {

    // The owner chain starts with this fragment itself, which StoreOwnerSupplier casts to
    // ViewModelStoreOwner; the resulting LazyValue is shared by the store, creation-extras and
    // factory suppliers, so all three work from one owner.
    final Function0 ownerSupplier = new FragmentOwnerSupplier(this);
    final LazyValue lazyOwner =
        m_2.h(new StoreOwnerSupplier(ownerSupplier));
    // The result is cast to ViewModelLazy, so p0_2.m must return that type or construction of the
    // fragment fails here.
    viewModelHolder = (ViewModelLazy) p0_2.m(
        this,
        Reflection.getOrCreateKotlinClass(CouponsAndOffersViewModel.class),
        new StoreSupplier(lazyOwner),
        new CreationExtrasSupplier(lazyOwner),
        new FactorySupplier(this, lazyOwner)
    );
  }

  public final CouponsAndOffersViewModel getViewModel() {
    return (CouponsAndOffersViewModel) viewModelHolder.getValue();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle args = getArguments();
    if (args != null) {
      // Missing keys fall back to false, empty strings and 0, so a bundle without these keys
      // leaves the same state as having no bundle at all.
      applyCouponMode = args.getBoolean("applyCouponMode", false);
      String pincodeValue = args.getString("pincode", "");
      Intrinsics.checkNotNullExpressionValue(
          pincodeValue,
          "it.getString(Constants.INTENT_KEY_PINCODE, \"\")"
      );
      pincode = pincodeValue;

      serviceAmount = args.getInt("serviceAmount", 0);
            
      String alreadyUsedRewardTransId = args.getString("alreadyUsedRewardTransactionId", "");
      Intrinsics.checkNotNullExpressionValue(
          alreadyUsedRewardTransId,
          "it.getString(Constants.I…USED_REWARD_TRANS_ID, \"\")"
      );
      alreadyUsedRewardTransactionId = alreadyUsedRewardTransId;
    }
  }

  @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
   
    // Load layout using ViewBinding
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Inflated with no parent and without attaching, so the returned root is left for the fragment
    // host to attach.
    View view =
        getLayoutInflater().inflate(R.layout.fragment_coupons_and_offers, (ViewGroup) null, false);

    // Each lookup assigns id before searching, so when a lookup returns null, id still holds that
    // view's id and the exception below names it; a layout lacking couponEditText, for example,
    // fails with that view's resource name.
    int id =
        R.id.applyCouponError;
    TextView applyCouponError =
        (TextView) AppUtils.findViewByIdRecursive(view, id);
    if (applyCouponError != null) {
      id =
          R.id.applyCouponProgress;
      LinearProgressIndicator applyCouponProgress =
          (LinearProgressIndicator) AppUtils.findViewByIdRecursive(view, id);
      if (applyCouponProgress != null) {
        id =
            R.id.applyCouponTextView;
        TextView applyCouponTextView =
            (TextView) AppUtils.findViewByIdRecursive(view, id);
        if (applyCouponTextView != null) {
          id =
              R.id.applyRewardCoinsTextView;
          TextView applyRewardCoinsTextView =
              (TextView) AppUtils.findViewByIdRecursive(view, id);
          if (applyRewardCoinsTextView != null) {
            id =
                R.id.availableCoinsTextView;
            TextView availableCoinsTextView =
                (TextView) AppUtils.findViewByIdRecursive(view, id);
            if (availableCoinsTextView != null) {
              id =
                  R.id.checkBox;
              CheckBox checkBox =
                  (CheckBox) AppUtils.findViewByIdRecursive(view, id);
              if (checkBox != null) {
                id =
                    R.id.couponEditText;
                EditText couponEditText =
                    (EditText) AppUtils.findViewByIdRecursive(view, id);
                if (couponEditText != null) {
                  id =
                      R.id.couponsRecyclerView;
                  RecyclerView couponsRecyclerView =
                      (RecyclerView) AppUtils.findViewByIdRecursive(view, id);
                  if (couponsRecyclerView != null) {
                    id =
                        R.id.error;
                    TextView error =
                        (TextView) AppUtils.findViewByIdRecursive(view, id);
                    if (error != null) {
                      id =
                          R.id.linearLayout2;
                      LinearLayout linearLayout2 =
                          (LinearLayout) AppUtils.findViewByIdRecursive(view, id);
                      if (linearLayout2 != null) {
                        id =
                            R.id.progress;
                        ProgressBar progress =
                            (ProgressBar) AppUtils.findViewByIdRecursive(view, id);
                        if (progress != null) {
                          id =
                              R.id.rewardCoinLayout;
                          LinearLayout rewardCoinLayout =
                              (LinearLayout) AppUtils.findViewByIdRecursive(view, id);
                          if (rewardCoinLayout != null) {
                            id =
                                R.id.rewardDiscountAmountText;
                            TextView rewardDiscountAmountText =
                                (TextView) AppUtils.findViewByIdRecursive(view, id);
                            if (rewardDiscountAmountText != null) {
                              // The layout root must be a LinearLayout, or this cast fails.
                              LinearLayout binding =
                                  (LinearLayout)
                                      view;
                              this.binding = new ScreenBinding(binding, applyCouponError,
                                  applyCouponProgress, applyCouponTextView, applyRewardCoinsTextView,
                                  availableCoinsTextView, checkBox, couponEditText, couponsRecyclerView,
                                  error, linearLayout2, progress, rewardCoinLayout, rewardDiscountAmountText);
                              Intrinsics.checkNotNullExpressionValue(binding, "binding.root");
                              return binding;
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

    // Reached only when one of the nested lookups returned null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
    
  }

  @Override
  public final void onClick(View view) {
    // A null view leaves viewId null, so neither branch below runs.
    Integer viewId;
    if (view != null) {
      viewId = view.getId();
    } else {
      viewId = null;
    }

    ScreenBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    // Confirming a typed code: the input text becomes the stored coupon's offer code and is sent
    // to applyCoupon along with serviceAmount and pincode.
    if (viewId != null && viewId == binding.subtitleText.getId()) {
      String codee = ((EditText) binding.inputView).getText().toString();
      // Only the offer code is passed; the mask marks all other arguments as defaults.
      Coupon enteredCoupon = new Coupon((String) null, 0, (String) null,
          (String) null, (String) null, (String) null,
          0, (String) null, (String) null, (String) null,
          codee,
          null, 0, null, 0, null, null, 0, 0,
          null, 1047551,
          null);
      this.coupon = enteredCoupon;
      CouponsAndOffersViewModel viewModel = this.getViewModel();
      int amount = this.serviceAmount;
      String pin = this.pincode;
      viewModel.applyCoupon(codee, amount, pin);
      // A non-empty transaction id adds a fetch of that transaction to every coupon attempt, the
      // same as in onCouponSelected.
      if (this.alreadyUsedRewardTransactionId.length() > 0) {
        this.getViewModel().fetchTransaction(this.alreadyUsedRewardTransactionId);
      }
    } else {
      binding = this.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // The second clickable view checks the reward coins that apply to serviceAmount for the
      // current user.
      if (viewId != null && viewId == binding.statusText.getId()) {
        CouponsAndOffersViewModel viewModel = this.getViewModel();
        int amount = serviceAmount;
        User currentUser = UiUtils.currentUser;
        // With no current user, or a user whose id is null, the request still goes out with an
        // empty userId.
        String userId = "";
        if (currentUser != null) {
          userId = currentUser.getId();
        }
        if (userId == null) {
          userId = "";
        }
        String user = userId;
        // Loading is set before the call is enqueued, so observers of appliedRewardCoinsResult see
        // it while the call runs; AppliedRewardCoinsCallback receives the view model.
        viewModel.appliedRewardCoinsResult.setValue(ApiResult.Loading.INSTANCE);
        RequestParams params = new RequestParams();
        params.addNumber("amount", amount);
        params.addString("userId", user);
        viewModel.customerApiService.checkAppliedRewardCoins(params.toJsonObject()).enqueue(new AppliedRewardCoinsCallback(viewModel));
      }
    }
  }

  @Override
  public final void onCouponSelected(Coupon coupon) {

    // Follows the same flow as confirming a typed code in onClick, but the code comes from the
    // selected coupon, and the code and its amount are logged first.
    AppLogger logger = AppLogger.INSTANCE;
    String message = c_2.a("Coupon ").append(coupon.getOfferCode()).append(" Amount: ").append(coupon.getOfferAmount()).toString();
    logger.log(message);
    this.coupon = coupon;
    this.getViewModel().applyCoupon(coupon.getOfferCode(), this.serviceAmount, this.pincode);
    if (this.alreadyUsedRewardTransactionId.length() > 0) {
      this.getViewModel().fetchTransaction(this.alreadyUsedRewardTransactionId);
    }
  
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    ScreenBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    LinearLayout root = binding.headerLayout;
    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
    setToolbarTitleRes(root, R.string.coupons_and_offers);
    binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    binding.subtitleText.setOnClickListener((View.OnClickListener) this);
    binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    binding.statusText.setOnClickListener((View.OnClickListener) this);
    // Startup order: request the coupons with 30, start the reward-coin offer check, hide the
    // reward-coins action when a transaction id was given, then attach the four observers.
    this.getViewModel().fetchCoupons(30);
    CouponsAndOffersViewModel viewModel = this.getViewModel();
    User currentUser = UiUtils.currentUser;
    String userId = "";
    if (currentUser != null) {
      userId = currentUser.getId();
    }
    if (userId == null) {
      userId = "";
    }
    String user = userId;
    // As in onClick, Loading is set before the request starts; the body carries check=true and the
    // userId, which is empty when there is no current user.
    viewModel.rewardCoinOffersResult.setValue(ApiResult.Loading.INSTANCE);
    RequestParams params = new RequestParams();
    params.addBoolean("check", Boolean.TRUE);
    params.addString("userId", user);
    viewModel.customerApiService.checkRewardCoinOffer(params.toJsonObject()).enqueue(new RewardCoinOfferCallback(viewModel));
    if (this.alreadyUsedRewardTransactionId.length() > 0) {
      ScreenBinding binding_ = this.binding;
      if (binding_ == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      View findIt = binding_.statusText;
      Intrinsics.checkNotNullExpressionValue(findIt, "binding.applyRewardCoinsTextView");
      // INVISIBLE keeps the view's space in the layout, but the view no longer takes taps.
      findIt.setVisibility(View.INVISIBLE);
    }

    // Observers are bound to the view lifecycle, so they stop after the view is destroyed and are
    // added again on the next onViewCreated.
    this.getViewModel().couponsResult.observe(this.getViewLifecycleOwner(), new CouponsObserver(this, 0));
    this.getViewModel().appliedCouponResult.observe(this.getViewLifecycleOwner(), new CallbackHandler(this, 19));
    this.getViewModel().rewardCoinOffersResult.observe(this.getViewLifecycleOwner(), new ResultObserver(this, 20));
    this.getViewModel().appliedRewardCoinsResult.observe(this.getViewLifecycleOwner(), new CouponsObserver(this, 1));
  }

  // Hides the progress bar and the coupon list and shows the error text.
  public final void showLoading() {
    ScreenBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    Object targetView = binding.loadingIndicator;
    Intrinsics.checkNotNullExpressionValue(targetView, "binding.progress");
    UiUtils.hide((View) targetView);

    binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    targetView = (TextView) binding.actionText;
    Intrinsics.checkNotNullExpressionValue(targetView, "binding.error");
    UiUtils.show((View) targetView);
    binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    RecyclerView listView = binding.itemsList;
    Intrinsics.checkNotNullExpressionValue(listView, "binding.couponsRecyclerView");
    UiUtils.hide((View) listView);
  }

}

/*
 * LiveData observer for CouponsAndOffersFragment. It renders ApiResult states from one of two
 * sources, picked by const0. Branch 0 drives the coupon list, progress bar and error text. The
 * other branch handles applying reward coins: it shows or hides the apply progress and error text,
 * and on success returns the payload to the previous screen as a fragment result. UnAuthError in
 * either branch goes to handleSessionExpired.
 */
package app.ui.support;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CouponAndOfferAdapter;
import app.binding.ScreenBinding;
import app.collections.EmptyList;
import app.logging.AppLogger;
import app.navigation.FragmentNavigation;
import app.ui.UiUtils;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.misabex.app.model.ApiResult;
import com.misabex.app.model.AppliedRewardCoinsResponse;
import com.misabex.app.model.AppliedRewardPayload;
import com.misabex.app.model.CouponPayload;
import com.misabex.app.ui.fragment.CouponsAndOffersFragment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves both streams; each registration passes its own const0.
 */
public final class CouponsObserver implements Observer {

	// 0 observes the coupon list, any other value the reward coin application
	public final int const0;

	public final CouponsAndOffersFragment fragment;

	/**
	 * i becomes const0 and chooses the branch in onChanged for every emission.
	 */
	public CouponsObserver(CouponsAndOffersFragment fragment, int i) {
		this.const0 = i;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object object) {
		// i2 and i3 are used only as the 1 and 0 of the zero-amount test in the reward branch.
		int i2 = 1;
		int i3 = 0;
		switch (this.const0) {
			case 0:
				CouponsAndOffersFragment couponsAndOffersFragment = this.fragment;
				ApiResult apiResult = (ApiResult) object;
				int i4 = CouponsAndOffersFragment.ZERO;
				Intrinsics.checkNotNullParameter(couponsAndOffersFragment, "this$0");
				// Session expiry is checked first, so an UnAuthError never touches the views.
				if (apiResult instanceof ApiResult.UnAuthError) {
					couponsAndOffersFragment.handleSessionExpired();
				} else if (apiResult instanceof ApiResult.Loading) {
					ScreenBinding binding = couponsAndOffersFragment.binding;
					if (binding == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					// Each binding read repeats the lateinit check; using it after the view is
					// destroyed throws.
					ProgressBar progressBar = binding.loadingIndicator;
					Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progress");
					UiUtils.show(progressBar);
					ScreenBinding binding2 = couponsAndOffersFragment.binding;
					if (binding2 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					TextView textView = (TextView) binding2.actionText;
					Intrinsics.checkNotNullExpressionValue(textView, "binding.error");
					UiUtils.hide(textView);
					ScreenBinding binding3 = couponsAndOffersFragment.binding;
					if (binding3 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					RecyclerView recyclerView = binding3.itemsList;
					Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.couponsRecyclerView");
					UiUtils.hide(recyclerView);
				} else {
					if (!(apiResult instanceof ApiResult.Error)) {
						// Result types other than the four handled ones are ignored.
						if (!(apiResult instanceof ApiResult.Success)) {
							return;
						}
						// Null items are treated as an empty list, so an empty or missing list
						// takes the same path as an Error result.
						List items = ((CouponPayload) ((ApiResult.Success) apiResult).getData()).getItems();
						if (items == null) {
							items = EmptyList.INSTANCE;
						}
						if (!items.isEmpty()) {
							ScreenBinding binding4 = couponsAndOffersFragment.binding;
							if (binding4 == null) {
								Intrinsics.throwUninitializedPropertyAccessException("binding");
								throw null;
							}
							RecyclerView recyclerView2 = binding4.itemsList;
							// A new adapter and a vertical LinearLayoutManager are set on each
							// success, replacing any earlier list contents.
							recyclerView2.setAdapter(new CouponAndOfferAdapter(items, couponsAndOffersFragment));
							recyclerView2.getContext();
							recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext(), LinearLayoutManager.VERTICAL, false));
							// Fixed size is declared because the list's own size does not depend
							// on its item count.
							recyclerView2.setHasFixedSize(true);
							ScreenBinding binding5 = couponsAndOffersFragment.binding;
							if (binding5 == null) {
								Intrinsics.throwUninitializedPropertyAccessException("binding");
								throw null;
							}
							ProgressBar progressBar2 = binding5.loadingIndicator;
							Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.progress");
							UiUtils.hide(progressBar2);
							ScreenBinding binding6 = couponsAndOffersFragment.binding;
							if (binding6 == null) {
								Intrinsics.throwUninitializedPropertyAccessException("binding");
								throw null;
							}
							TextView textView2 = (TextView) binding6.actionText;
							Intrinsics.checkNotNullExpressionValue(textView2, "binding.error");
							UiUtils.hide(textView2);
							ScreenBinding binding7 = couponsAndOffersFragment.binding;
							if (binding7 == null) {
								Intrinsics.throwUninitializedPropertyAccessException("binding");
								throw null;
							}
							// After a non-empty success only the list is visible; the progress bar
							// and error text are hidden.
							RecyclerView recyclerView3 = binding7.itemsList;
							Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.couponsRecyclerView");
							UiUtils.show(recyclerView3);
							return;
						}
					}
					// Reached for ApiResult.Error and for a success with no items; neither case
					// fills the list.
					couponsAndOffersFragment.showLoading();
				}
				return;
			// Any const0 other than 0 lands here and handles the reward coin application result.
			default:
				CouponsAndOffersFragment couponsAndOffersFragment2 = this.fragment;
				ApiResult apiResult2 = (ApiResult) object;
				int i5 = CouponsAndOffersFragment.ZERO;
				Intrinsics.checkNotNullParameter(couponsAndOffersFragment2, "this$0");
				if (apiResult2 instanceof ApiResult.UnAuthError) {
					couponsAndOffersFragment2.handleSessionExpired();
				} else if (apiResult2 instanceof ApiResult.Loading) {
					ScreenBinding binding8 = couponsAndOffersFragment2.binding;
					if (binding8 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					// iconView holds the apply progress indicator; it is shown during loading
					// while the apply error text is hidden.
					LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) binding8.iconView;
					Intrinsics.checkNotNullExpressionValue(linearProgressIndicator, "binding.applyCouponProgress");
					UiUtils.show(linearProgressIndicator);
					ScreenBinding binding9 = couponsAndOffersFragment2.binding;
					if (binding9 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					TextView textView3 = binding9.titleText;
					Intrinsics.checkNotNullExpressionValue(textView3, "binding.applyCouponError");
					UiUtils.hide(textView3);
				} else if (apiResult2 instanceof ApiResult.Error) {
					ScreenBinding binding10 = couponsAndOffersFragment2.binding;
					if (binding10 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					LinearProgressIndicator linearProgressIndicator2 = (LinearProgressIndicator) binding10.iconView;
					Intrinsics.checkNotNullExpressionValue(linearProgressIndicator2, "binding.applyCouponProgress");
					UiUtils.hide(linearProgressIndicator2);
					ScreenBinding binding11 = couponsAndOffersFragment2.binding;
					if (binding11 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					TextView textView4 = binding11.titleText;
					Intrinsics.checkNotNullExpressionValue(textView4, "binding.applyCouponError");
					UiUtils.show(textView4);
					ScreenBinding binding12 = couponsAndOffersFragment2.binding;
					if (binding12 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					binding12.titleText.setText(((ApiResult.Error) apiResult2).getErrorMessage());
				} else if (apiResult2 instanceof ApiResult.Success) {
					ScreenBinding binding13 = couponsAndOffersFragment2.binding;
					if (binding13 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					LinearProgressIndicator linearProgressIndicator3 = (LinearProgressIndicator) binding13.iconView;
					Intrinsics.checkNotNullExpressionValue(linearProgressIndicator3, "binding.applyCouponProgress");
					UiUtils.hide(linearProgressIndicator3);
					// The response payload may be null; it is logged before it is checked.
					AppliedRewardPayload payload2 = ((AppliedRewardCoinsResponse) ((ApiResult.Success) apiResult2).getData()).getPayload();
					AppLogger.logger.log("Send Applied Reward Coins: " + payload2);
					// A null payload counts as an amount of 0.0.
					double afterDiscountAmount = payload2 != null ? payload2.getAfterDiscountAmount() : 0.0d;
					// The toast fires when the amount is exactly 0.0 or the screen is not in
					// apply-coupon mode. For example, a null payload gives 0.0 and a toast. An
					// amount of 450.0 with applyCouponMode true takes the else branch.
					if ((afterDiscountAmount != 0.0d ? i3 : i2) != 0 || !couponsAndOffersFragment2.applyCouponMode) {
						UiUtils.showLongToast(couponsAndOffersFragment2,
								"Failed to applied reward coins here!");
					} else {
						Bundle bundle = new Bundle();
						// The caller reads the payload and the discounted amount under these keys
						// from the applyRewardCoinsResult result.
						bundle.putParcelable("rewardCoins", payload2);
						bundle.putDouble("rewardCoinsAfterDiscountAmount", afterDiscountAmount);
						FragmentNavigation.setFragmentResult(couponsAndOffersFragment2,
								"applyRewardCoinsResult", bundle);
						// Popping after setting the result returns the user to the screen that
						// listens for it.
						FragmentNavigation.findNavController(couponsAndOffersFragment2).popBackStack();
					}
				}
				return;
		}
	}
}

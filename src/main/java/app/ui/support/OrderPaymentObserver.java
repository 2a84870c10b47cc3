/*
 * Reacts to three streams of the order summary screen, and kind picks which one. Kind 0 rebuilds
 * the sub-issue list from a map's keys, kind 1 shows the selected address, and any other value
 * handles the order-placement result. In the placement branch, Loading hides the content and plays
 * a loading animation. An Error resets the order in the view model and reports it. A success with
 * a true status hands the order id to an OrderSummaryAnimatorListener on the animation view. An
 * Error and a success with a false status both end in navigateHome.
 */
package app.ui.support;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SubIssueAdapter2;
import app.ui.UiUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.misabex.app.model.Address;
import com.misabex.app.model.ApiResult;
import com.misabex.app.model.SubIssue;
import com.misabex.app.model.UpdateOrderStatusResponse;
import com.misabex.app.model.UpdatedOrder;
import com.misabex.app.model.UpdatedOrderStatus;
import com.misabex.app.ui.fragment.OrderSummaryFragment;

import in.misabex.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import logging.AppLogger;

/** Observer of the order summary screen for sub-issues, address and payment; {@code kind} selects which. */
public final class OrderPaymentObserver implements Observer {
  /**
   * Picks the branch in onChanged: 0 for sub-issues, 1 for the address, and anything else for
   * placement results.
   */
  public final int kind;
  public final OrderSummaryFragment fragment;

  public OrderPaymentObserver(OrderSummaryFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object o) {
    switch (this.kind) {
      case 0:
        {
          Map map = (HashMap) o;
          // A null map leaves the current list untouched. Only the keys are kept, and the count
          // values are read and discarded. List order follows HashMap iteration, not insertion.
          if (map != null) {
            ArrayList<SubIssue> list = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
              SubIssue key = (SubIssue) entry.getKey();
              ((Number) entry.getValue()).intValue();
              list.add(key);
              key.getName();
            }
            // Each emission installs a fresh adapter and vertical layout manager, replacing any
            // earlier ones.
            RecyclerView recyclerView = (RecyclerView) fragment.binding.bottomSheet.subIssueList;
            recyclerView.setAdapter(new SubIssueAdapter2(list));
            recyclerView.getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setHasFixedSize(true);
          }
          return;
        }
      case 1:
        {
          Address address = (Address) o;
          AppLogger.log.debug("updateSelectedAddress : " + address);
          TextView target;
          String text;
          // With no address, only emptyText changes, to the prompt. Otherwise emptyText shows the
          // address type and titleText the address line.
          if (address == null) {
            target = fragment.binding.emptyText;
            text = "Please select address";
          } else {
            fragment.binding.emptyText.setText(
                fragment.getString(R.string.service_at_address_type, address.getAddressType()));
            target = fragment.binding.titleText;
            text = address.getAddress();
          }
          target.setText(text);
          return;
        }
      default:
        {
          ApiResult result = (ApiResult) o;
          if (result instanceof ApiResult.UnAuthError) {
            AppLogger.LoggerHolder logger = AppLogger.log;
            logger.tag("Razorpay");
            logger.debug("placeOrderResult: unAuth");
            fragment.handleSessionExpired();
          } else if (result instanceof ApiResult.Loading) {
            AppLogger.LoggerHolder logger = AppLogger.log;
            logger.tag("Razorpay");
            logger.debug("placeOrderResult: Loading");
            // Loading swaps the content layout for the empty layout and plays "loading.json"
            // there, so the animation is already visible when a result arrives.
            LinearLayout orderContentLayout = fragment.binding.contentLayout;
            UiUtils.hide(orderContentLayout);
            LinearLayout progressLayout = fragment.binding.emptyLayout;
            UiUtils.show(progressLayout);
            logger.debug("playAnimation");
            LottieAnimationView animationView = fragment.binding.animationView;
            UiUtils.show(animationView);
            fragment.binding.animationView.setAnimation("loading.json");
            fragment.binding.animationView.playAnimation();
          } else {
            if (result instanceof ApiResult.Error) {
              AppLogger.LoggerHolder logger = AppLogger.log;
              logger.tag("Razorpay");
              ApiResult.Error error = (ApiResult.Error) result;
              logger.debug("placeOrderResult: Error : " + error.getErrorMessage());
              // The view model's order is reset before the error is shown and toasted. The toast
              // reads as the failure string plus " due to " plus the error message.
              fragment.getViewModel().resetOrder();
              fragment.showError(error.getErrorMessage());
              UiUtils.showToast(
                  fragment,
                  fragment.getString(R.string.error_message_failed_to_place_order)
                      + " due to "
                      + error.getErrorMessage());
            } else {
              // Any other result type returns here without navigating.
              if (!(result instanceof ApiResult.Success)) {
                return;
              }
              AppLogger.LoggerHolder logger = AppLogger.log;
              logger.tag("Razorpay");
              logger.debug("placeOrderResult: Success");
              ApiResult.Success success = (ApiResult.Success) result;
              // The response status decides the outcome: true finishes through the animation
              // listener, and false shows a long toast and goes home.
              if (((UpdateOrderStatusResponse) success.getData()).getStatus()) {
                UpdatedOrderStatus orderStatus =
                    ((UpdateOrderStatusResponse) success.getData()).getOrderStatus();
                UpdatedOrder order;
                String orderId;
                // A missing status, order or id falls back to "", so the listener is always given
                // a non-null id.
                if (orderStatus == null
                    || (order = orderStatus.getOrder()) == null
                    || (orderId = order.getId()) == null) {
                  orderId = "";
                }
                logger.tag("Razorpay");
                logger.debug("placeOrderResult: finishPlacedOrder : " + orderId);
                LottieAnimationView animationView = fragment.binding.animationView;
                OrderSummaryAnimatorListener listener =
                    new OrderSummaryAnimatorListener(fragment, orderId);
                animationView.addAnimatorListener(listener);
                // Returns before navigateHome; from here on, the listener added to the animation
                // view handles the finish.
                return;
              }
              UiUtils.showLongToast(fragment, R.string.error_message_failed_to_place_order);
            }
            // Reached after an Error or a false status, sending the user home.
            fragment.navigateHome();
          }
          return;
        }
    }
  }
}

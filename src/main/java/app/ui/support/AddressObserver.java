/*
 * Reacts to two results from the address screen, and kind picks which. With kind 0 it handles the
 * address-list request. Any other kind handles a request whose failure is reported as the pincode
 * service being unavailable. Both branches pass an unauthorized result to the fragment's
 * session-expired handling. The list branch switches the shimmer, error text and list shown in the
 * fragment's nested binding, fills the adapter and publishes the default address into
 * LocationHolder. The other branch returns the fragment's selected address to the previous screen
 * as a fragment result and navigates up.
 */
package app.ui.support;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AddressBinding;
import app.ui.UiUtils;
import app.util.AppUtils;

import collections.CollectionUtils;
import collections.EmptyListHolder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.misabex.app.model.Address;
import com.misabex.app.model.ApiResult;
import com.misabex.app.model.UserAddressListResponse;
import com.misabex.app.ui.fragment.AddressFragment;

import app.data.LocationHolder;

import in.misabex.app.R;

import java.util.ArrayList;
import java.util.List;

import navigation.FragmentNavigation;
import androidx.navigation.fragment.NavHostFragment;

/** Observer of the address screen; {@code kind} selects what it reacts to. */
public final class AddressObserver implements Observer {
  /**
   * Picks the branch in onChanged: 0 handles list results, and every other value handles the
   * selection result.
   */
  public final int kind;
  public final AddressFragment fragment;

  public AddressObserver(AddressFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object o) {
    switch (this.kind) {
      case 0:
        {
          ApiResult result = (ApiResult) o;
          if (result instanceof ApiResult.UnAuthError) {
            fragment.handleSessionExpired();
          } else if (result instanceof ApiResult.Loading) {
            // Loading starts the shimmer placeholder and hides both the error text and the list,
            // so only the placeholder shows until a result arrives.
            ShimmerFrameLayout progress =
                (ShimmerFrameLayout) ((AddressBinding) fragment.binding.progressView).progressView;
            AppUtils.startShimmer(progress);
            TextView error = (TextView) ((AddressBinding) fragment.binding.progressView).textView;
            UiUtils.hide(error);
            RecyclerView recyclerView =
                (RecyclerView) ((AddressBinding) fragment.binding.progressView).listView;
            UiUtils.hide(recyclerView);
          } else if (result instanceof ApiResult.Error) {
            fragment.showErrorState();
            fragment.showError(((ApiResult.Error) result).getErrorMessage());
          } else if (result instanceof ApiResult.Success) {
            List items =
                ((UserAddressListResponse) ((ApiResult.Success) result).getData())
                    .getPayload()
                    .getItems();
            // A null item list is replaced by the shared EmptyListHolder instance, so the isEmpty
            // call below needs no null check.
            if (items == null) {
              items = EmptyListHolder.INSTANCE;
            }
            if (items.isEmpty()) {
              // With no addresses the shared LocationHolder.address is cleared, so no address from
              // an earlier load stays published.
              fragment.showErrorState();
              LocationHolder.address = null;
            } else {
              // addressIndex records how many addresses arrived, for example 3 when the payload
              // lists three.
              fragment.addressIndex = items.size();
              fragment.addressAdapter.submitList(items);
              // Collects each address whose isDefault is exactly Boolean.TRUE, so a null flag
              // counts as not default. Only the first match is published. If none match,
              // LocationHolder.address keeps whatever value it had before.
              ArrayList defaults = new ArrayList<>();
              for (Object item : items) {
                if (Boolean.TRUE.equals(((Address) item).isDefault())) {
                  defaults.add(item);
                }
              }
              if (!defaults.isEmpty()) {
                Address address = (Address) CollectionUtils.first(defaults);
                LocationHolder.address = address;
              }
              // The shimmer is hidden and stopped and the list shown only on a non-empty success;
              // the empty and Error paths leave that to showErrorState.
              ShimmerFrameLayout progress =
                  (ShimmerFrameLayout) ((AddressBinding) fragment.binding.progressView).progressView;
              UiUtils.hide(progress);
              progress.stopShimmer();
              TextView error = (TextView) ((AddressBinding) fragment.binding.progressView).textView;
              UiUtils.hide(error);
              RecyclerView recyclerView =
                  (RecyclerView) ((AddressBinding) fragment.binding.progressView).listView;
              UiUtils.show(recyclerView);
            }
          }
          return;
        }
      default:
        {
          ApiResult result = (ApiResult) o;
          if (result instanceof ApiResult.UnAuthError) {
            fragment.handleSessionExpired();
          } else if (!(result instanceof ApiResult.Loading)) {
            if (result instanceof ApiResult.Error) {
              String message = fragment.getString(R.string.error_message_pincode_service_unavailable);
              UiUtils.showToast(fragment, message);
            } else if (result instanceof ApiResult.Success) {
              // On success the fragment's selectedAddress, not anything from the response, is
              // returned under key "address" with request key "pickAddressResult", and then the
              // screen pops back.
              Bundle bundle = new Bundle();
              bundle.putParcelable("address", fragment.selectedAddress);
              FragmentNavigation.setFragmentResult(fragment, "pickAddressResult", bundle);
              NavHostFragment.findNavController(fragment).navigateUp();
            }
          }
          return;
        }
    }
  }
}

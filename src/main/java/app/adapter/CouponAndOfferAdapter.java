/*
 * Shows a list of coupons in a RecyclerView, where each row can switch between a collapsed and an
 * expanded layout and can report a chosen coupon. onCreateViewHolder inflates a data-bound row,
 * onBindViewHolder gives the row its Coupon and wires three click targets, and the holder's
 * setExpanded swaps which of the two layouts is visible. The list is stored by reference, so later
 * changes to it show only after the caller notifies the adapter.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CouponBinding;
import app.ui.UiUtils;

import com.misabex.app.model.Coupon;

import in.misabex.app.R;

import java.util.List;

public final class CouponAndOfferAdapter extends RecyclerView.Adapter<CouponAndOfferAdapter.CouponAndOfferViewHolder> {
   /**
    * Holds the binding of the most recently created row only, because each onCreateViewHolder call
    * overwrites it; rows use the binding kept in their own holder.
    */
   public CouponBinding binding;
   public final List<Coupon> coupons;
   public final CouponSelectListener listener;

   public CouponAndOfferAdapter(List<Coupon> coupons, CouponSelectListener listener) {
      this.coupons = coupons;
      this.listener = listener;
   }

   @Override
   public final CouponAndOfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      binding = DataBindingUtil.inflate(inflater, R.layout.adapter_coupon_and_offer, parent, false);
      return new CouponAndOfferViewHolder(binding);
   }

   @Override
   public final void onBindViewHolder(CouponAndOfferViewHolder holder, int position) {
      Coupon coupon = coupons.get(position);
      holder.binding.setCoupon(coupon);
      // Applies the coupon to the views now rather than on the next frame, so the row shows the
      // right coupon before it is measured and drawn.
      holder.binding.executePendingBindings();
      View applyCoupon = holder.binding.tapToApplyText;
      // Each lambda captures this bind's coupon, so a recycled row reports the coupon it currently
      // shows; rebinding replaces the earlier listeners.
      applyCoupon.setOnClickListener(v -> listener.onCouponSelected(coupon));
      // Expansion state lives only in the views' visibility, not in any field: tapping the
      // collapsed layout expands the row and tapping the collapsed icon collapses it.
      holder.binding.collapsedLayout.setOnClickListener(v -> holder.setExpanded(true));
      holder.binding.collapsedIcon.setOnClickListener(v -> holder.setExpanded(false));
   }

   @Override
   public final int getItemCount() {
      return coupons.size();
   }

   public interface CouponSelectListener {
      void onCouponSelected(Coupon coupon);
   }

   public final class CouponAndOfferViewHolder extends RecyclerView.ViewHolder {
      /** The stability marker the Compose compiler adds to classes; read by ClickDispatcher. */
      public static final int $stable = 0;
      public final CouponBinding binding;

      public CouponAndOfferViewHolder(CouponBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      /**
       * Swaps visibility between the two layouts and flips the arrow: true shows the expanded
       * layout with an up arrow, and false restores the collapsed layout with a down arrow.
       */
      public final void setExpanded(boolean expanding) {
         if (expanding) {
            UiUtils.hide(binding.collapsedLayout);
            UiUtils.show(binding.expandedLayout);
            UiUtils.setIcon(binding.expandLayoutIcon, binding.expandedLayout.getContext(), R.drawable.ic_baseline_keyboard_arrow_up_32);
         } else {
            UiUtils.show(binding.collapsedLayout);
            UiUtils.hide(binding.expandedLayout);
            UiUtils.setIcon(binding.expandLayoutIcon, binding.expandedLayout.getContext(), R.drawable.ic_baseline_keyboard_arrow_down_32);
         }
      }
   }
}

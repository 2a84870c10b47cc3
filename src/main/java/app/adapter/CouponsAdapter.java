/*
 * Displays a list of coupons as read-only rows, each a data-bound layout that receives its Coupon
 * and renders it, with no click handling. Item count and items are read straight from the list
 * passed in, so that list must change only together with a notify call on the adapter.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CouponItemBinding;

import com.misabex.app.model.Coupon;

import in.misabex.app.R;

import java.util.List;

public final class CouponsAdapter extends RecyclerView.Adapter<CouponsAdapter.CouponsViewHolder> {
   /**
    * Overwritten on each created row, so it refers only to the last inflated one.
    */
   public CouponItemBinding binding;
   public final List<Coupon> coupons;

   public CouponsAdapter(List<Coupon> coupons) {
      this.coupons = coupons;
   }

   @Override
   public final CouponsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      binding = DataBindingUtil.inflate(inflater, R.layout.adapter_coupons_item, parent, false);
      return new CouponsViewHolder(binding);
   }

   @Override
   public final void onBindViewHolder(CouponsViewHolder holder, int position) {
      Coupon coupon = coupons.get(position);
      holder.binding.setCoupon(coupon);
      // Forces the binding to apply now, so a recycled row never shows the previous coupon for a
      // frame.
      holder.binding.executePendingBindings();
   }

   @Override
   public final int getItemCount() {
      return coupons.size();
   }

   public final class CouponsViewHolder extends RecyclerView.ViewHolder {
      public final CouponItemBinding binding;

      public CouponsViewHolder(CouponItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}

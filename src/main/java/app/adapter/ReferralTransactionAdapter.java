/*
 * Shows a list of referral transactions with one data-bound row each and no click handling. Rows
 * take the transaction at their position from the list given to the constructor, and the item
 * count comes from the same list, so it must change only together with a notify call.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ReferralItemBinding;

import com.misabex.app.model.ReferralTransaction;

import in.misabex.app.R;

import java.util.List;

public final class ReferralTransactionAdapter extends RecyclerView.Adapter<ReferralTransactionAdapter.ReferralTransactionViewHolder> {
   /**
    * Holds only the most recently inflated row's binding; rows use the one kept in their holder.
    */
   public ReferralItemBinding binding;
   public final List<ReferralTransaction> transactions;

   public ReferralTransactionAdapter(List<ReferralTransaction> transactions) {
      this.transactions = transactions;
   }

   @Override
   public final ReferralTransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      binding = DataBindingUtil.inflate(inflater, R.layout.adapter_referral_transaction_item, parent, false);
      return new ReferralTransactionViewHolder(binding);
   }

   @Override
   public final void onBindViewHolder(ReferralTransactionViewHolder holder, int position) {
      ReferralTransaction transaction = transactions.get(position);
      holder.binding.setTransaction(transaction);
      // Applies the new transaction right away so a reused row does not briefly show the earlier
      // one.
      holder.binding.executePendingBindings();
   }

   @Override
   public final int getItemCount() {
      return transactions.size();
   }

   public final class ReferralTransactionViewHolder extends RecyclerView.ViewHolder {
      public final ReferralItemBinding binding;

      public ReferralTransactionViewHolder(ReferralItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}

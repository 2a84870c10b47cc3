/*
 * Lists sub-issues as plain text rows made of the name followed by a fixed quantity. Unlike the
 * data-bound adapters, onBindViewHolder sets the text itself, so it has no pending bindings to
 * execute.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.QuantityTextBinding;

import com.misabex.app.model.SubIssue;

import in.misabex.app.R;

import java.util.List;

public final class SubIssueAdapter2 extends RecyclerView.Adapter<SubIssueAdapter2.SubIssueViewHolder> {
   /**
    * Overwritten for each created row; rows use the binding held in their own holder.
    */
   public QuantityTextBinding binding;
   public final List<SubIssue> subIssues;

   public SubIssueAdapter2(List<SubIssue> subIssues) {
      this.subIssues = subIssues;
   }

   @Override
   public final SubIssueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      binding = DataBindingUtil.inflate(inflater, R.layout.adapter_service_sub_issue_item, parent, false);
      return new SubIssueViewHolder(binding);
   }

   @Override
   public final void onBindViewHolder(SubIssueViewHolder holder, int position) {
      SubIssue subIssue = subIssues.get(position);
      // The quantity is always one: a sub-issue named Battery shows "Battery x 1", and a null name
      // gives "null x 1" through string concatenation.
      String quantityText = subIssue.getName() + " x 1";
      holder.binding.quantityText.setText(quantityText);
   }

   @Override
   public final int getItemCount() {
      return subIssues.size();
   }

   public final class SubIssueViewHolder extends RecyclerView.ViewHolder {
      public final QuantityTextBinding binding;

      public SubIssueViewHolder(QuantityTextBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}

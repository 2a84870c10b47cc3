/*
 * Lists issue packages through ListAdapter, diffing submitted lists by id and by equality. Each
 * bound row gets its IssuePackage through data binding and two click targets that both report the
 * issue to the IssueClickListener. Its price labels are set directly in code: the original price
 * is struck through and shown only when it differs from the discounted price.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.IssueBinding;
import app.ui.UiUtils;
import app.util.AppUtils;

import com.misabex.app.model.IssuePackage;

import in.misabex.app.R;

import java.util.Objects;

public final class IssueAdapter extends ListAdapter<IssuePackage, IssueAdapter.IssueViewHolder> {

   public static final DiffUtil.ItemCallback<IssuePackage> DIFF_CALLBACK = new DiffUtil.ItemCallback<IssuePackage>() {
      @Override
      public final boolean areItemsTheSame(IssuePackage oldItem, IssuePackage newItem) {
         // Null ids on both sides count as the same item.
         return Objects.equals(oldItem.getId(), newItem.getId());
      }

      @Override
      public final boolean areContentsTheSame(IssuePackage oldItem, IssuePackage newItem) {
         return Objects.equals(oldItem, newItem);
      }
   };

   public IssueBinding binding;
   public final IssueClickListener listener;

   public IssueAdapter(IssueClickListener listener) {
      super(DIFF_CALLBACK);
      this.listener = listener;
   }

   @Override
   public final IssueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      binding = DataBindingUtil.inflate(inflater, R.layout.adapter_issues_item, parent, false);
      return new IssueViewHolder(binding);
   }

   @Override
   public final void onBindViewHolder(IssueViewHolder issueViewHolder, int position) {
      IssuePackage issue = getItem(position);

      issueViewHolder.binding.setIssue(issue);
      issueViewHolder.binding.executePendingBindings();
      // Both the issue area and the action area report through onIssueSelected, so the listener
      // cannot tell which one was tapped.
      issueViewHolder.binding.issueLayout.setOnClickListener(new IssueItemClickListener(this, issue, issueViewHolder));
      issueViewHolder.binding.actionLayout.setOnClickListener(new IssueActionClickListener(this, issue, issueViewHolder));
      int packagePrice = issue.getPrice();
      int discountedPrice = issue.getDiscountPrice();
      // Prices are formatted here in code rather than by the layout's binding; both int amounts go
      // through formatRupeeLabel.
      issueViewHolder.binding.originalPrice.setText(AppUtils.formatRupeeLabel(packagePrice));
      issueViewHolder.binding.discountedPrice.setText(AppUtils.formatRupeeLabel(discountedPrice));
      TextView originalPrice = issueViewHolder.binding.originalPrice;
      // OR-ing the flag keeps the existing paint flags and is harmless when repeated on a recycled
      // row.
      originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
      // Example: a price of 500 with a discount price of 500 hides the struck label, while 500 and
      // 399 shows 500 struck through beside 399.
      if (packagePrice == discountedPrice) {
         // INVISIBLE rather than GONE keeps the label's space so the row's layout does not shift;
         // the else branch shows it again on recycled rows where it had been hidden.
         issueViewHolder.binding.originalPrice.setVisibility(View.INVISIBLE);
      } else {
         UiUtils.show(issueViewHolder.binding.originalPrice);
      }

      UiUtils.show(issueViewHolder.binding.discountedPrice);
   }

   public final class IssueViewHolder extends RecyclerView.ViewHolder {
      public final IssueBinding binding;

      public IssueViewHolder(IssueBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }

   public interface IssueClickListener {
      /**
       * Called when the user clicks an issue item.
       */
      void onIssueSelected(IssuePackage issue);
   }
}

/*
 * Handles clicks on an issue row's action area. It keeps the adapter, the issue bound when it was
 * created and the row's holder, and on a click passes that issue to the adapter's
 * IssueClickListener, just as the item-area handler does.
 */
package app.adapter;

import android.view.View;

import com.misabex.app.model.IssuePackage;

public final class IssueActionClickListener implements View.OnClickListener {
   public final IssueAdapter adapter;
   public final IssuePackage issue;
   public final IssueAdapter.IssueViewHolder holder;

   @Override
   public final void onClick(View view) {
      IssueAdapter.IssueClickListener listener = adapter.listener;
      holder.getBindingAdapterPosition();
      // The issue reported is the one captured when the row was bound, not one looked up by
      // position.
      listener.onIssueSelected(issue);
   }

   public IssueActionClickListener(IssueAdapter adapter, IssuePackage issue, IssueAdapter.IssueViewHolder holder) {
      this.adapter = adapter;
      this.issue = issue;
      this.holder = holder;
   }
}

/*
 * Handles clicks on an issue row's main area. It keeps the adapter, the issue bound when it was
 * created and the row's holder, and on a click passes that issue to the adapter's
 * IssueClickListener, just as the action-area handler does.
 */
package app.adapter;

import android.view.View;

import com.misabex.app.model.IssuePackage;

public final class IssueItemClickListener implements View.OnClickListener {
   public final IssueAdapter adapter;
   public final IssuePackage issue;
   public final IssueAdapter.IssueViewHolder holder;

   @Override
   public final void onClick(View view) {
      // The listener is read from the adapter at click time; it is final there, so it is the one
      // passed to the adapter's constructor.
      IssueAdapter.IssueClickListener listener = adapter.listener;
      holder.getBindingAdapterPosition();
      listener.onIssueSelected(issue);
   }

   public IssueItemClickListener(IssueAdapter adapter, IssuePackage issue, IssueAdapter.IssueViewHolder holder) {
      this.adapter = adapter;
      this.issue = issue;
      this.holder = holder;
   }
}

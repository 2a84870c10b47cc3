package bottombar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import in.misabex.app.R;

/**
 * View binding of the service summary include (serviceSummary): the issue name, its quantity
 * button and the list of chosen sub-issues.
 */
public final class BottomBarHolder {
    public final LinearLayout rootView;
    public final View issueTextView;
    public final View quantityButton;
    public final View subIssueList;

    private BottomBarHolder(LinearLayout rootView, TextView issueTextView, View quantityButton, RecyclerView subIssueList) {
        this.rootView = rootView;
        this.issueTextView = issueTextView;
        this.quantityButton = quantityButton;
        this.subIssueList = subIssueList;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomBarHolder bind(View view) {
        int id = R.id.issueTextView;
        TextView issueTextView = ViewBindings.findChildViewById(view, id);
        if (issueTextView != null) {
            id = R.id.quantityButton;
            View quantityButton = ViewBindings.findChildViewById(view, id);
            if (quantityButton != null) {
                id = R.id.subIssueList;
                RecyclerView subIssueList = ViewBindings.findChildViewById(view, id);
                if (subIssueList != null) {
                    return new BottomBarHolder((LinearLayout) view, issueTextView, quantityButton, subIssueList);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

/*
 * bind turns an inflated service summary layout into this holder: it looks up the issue text,
 * increment button and sub-issue list among the given view's children and passes them to the
 * private constructor, so bind is the only way to get one. A missing child stops it with an
 * exception instead of leaving a field null.
 */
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
    public final View issueText;
    public final View incrementButton;
    public final View subIssueList;

    private BottomBarHolder(LinearLayout rootView, TextView issueText, View incrementButton, RecyclerView subIssueList) {
        this.rootView = rootView;
        this.issueText = issueText;
        this.incrementButton = incrementButton;
        this.subIssueList = subIssueList;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomBarHolder bind(View view) {
        int id = R.id.issueText;
        TextView issueText = ViewBindings.findChildViewById(view, id);
        if (issueText != null) {
            id = R.id.incrementButton;
            View incrementButton = ViewBindings.findChildViewById(view, id);
            if (incrementButton != null) {
                id = R.id.subIssueList;
                RecyclerView subIssueList = ViewBindings.findChildViewById(view, id);
                if (subIssueList != null) {
                    // The view passed to bind must itself be the layout's LinearLayout root; any
                    // other type fails this cast.
                    return new BottomBarHolder((LinearLayout) view, issueText, incrementButton, subIssueList);
                }
            }
        }
        // id was reassigned before each lookup, so it names the first missing child; with
        // issueText found but no incrementButton, the message names incrementButton.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

/*
 * Looks up the five child views of an issue card by ID and wraps them in an immutable holder,
 * failing fast when any of them is missing. The lookups run in a fixed order and stop at the first
 * null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.misabex.app.R;

import androidx.viewbinding.ViewBindings;

public final class IssueItemBinding2 {
    public final ImageView categoryImage;

    public final TextView issueTitle;

    public final TextView orderId;

    public final TextView servicePrice;

    public final RecyclerView subIssueList;

    public IssueItemBinding2(ImageView categoryImage, TextView issueTitle, TextView orderId, TextView servicePrice, RecyclerView subIssueList) {
        this.categoryImage = categoryImage;
        this.issueTitle = issueTitle;
        this.orderId = orderId;
        this.servicePrice = servicePrice;
        this.subIssueList = subIssueList;
    }

    /**
     * rootView must be the card root of the issue layout; the method never returns null.
     */
    public static IssueItemBinding2 bind(View rootView) {
        // Tracks the ID currently being looked up, so the error message names the first view that
        // was not found.
        int id;
        id = R.ViewIds.categoryImageView;
        ImageView categoryImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.categoryImageView);
        if (categoryImage != null) {
            id = R.ViewIds.issueTitle;
            TextView issueTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.issueTitle);
            if (issueTitle != null) {
                id = R.ViewIds.orderIdTextView;
                TextView orderId = (TextView) ViewBindings.findChildViewById(rootView, R.id.orderIdTextView);
                if (orderId != null) {
                    id = R.ViewIds.servicePriceTextView;
                    TextView servicePrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.servicePriceTextView);
                    if (servicePrice != null) {
                        id = R.ViewIds.subIssueRecyclerView;
                        RecyclerView subIssueList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.subIssueRecyclerView);
                        if (subIssueList != null) {
                            // The root of this layout must be a CardView.
                            CardView cardRoot = (CardView) rootView;
                            return new IssueItemBinding2(categoryImage, issueTitle, orderId, servicePrice, subIssueList);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of that ID follows Missing
        // required view with ID: in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

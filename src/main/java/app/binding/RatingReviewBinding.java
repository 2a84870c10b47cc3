package app.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import coupon.CouponItemHolder;

/**
 * Views of fragment_view_placed_order: the booking summary card, the order summary, the
 * track-your-service timeline and the help card inside contentLayout, with the progress and error
 * views beside it. ViewPlacedOrderFragment looks the views up itself.
 */
public final class RatingReviewBinding {
    public final LinearLayout root;
    public final AddressBinding bookingSummary;
    public final ScrollView contentLayout;
    public final TextView error;
    public final MessageBinding help;
    public final IssueItemBinding2 orderSummary;
    public final ProgressBar progress;
    public final CouponItemHolder timeline;

    public RatingReviewBinding(LinearLayout root, AddressBinding bookingSummary, ScrollView contentLayout, TextView error, MessageBinding help, IssueItemBinding2 orderSummary, ProgressBar progress, CouponItemHolder timeline) {
        this.root = root;
        this.bookingSummary = bookingSummary;
        this.contentLayout = contentLayout;
        this.error = error;
        this.help = help;
        this.orderSummary = orderSummary;
        this.progress = progress;
        this.timeline = timeline;
    }

    public LinearLayout getRoot() {
        return root;
    }
}

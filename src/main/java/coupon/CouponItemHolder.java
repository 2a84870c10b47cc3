package coupon;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import in.misabex.app.R;

/**
 * View binding of the card includes: the "what's included" card (serviceIncludeLayout, its text
 * in valueView) and the track-your-service card (summaryTrackYourService, its timeline in
 * timelineRecyclerView). A view the include does not have stays null.
 */
public final class CouponItemHolder {
    public final CardView rootView;
    public final View valueView;
    public final View timelineRecyclerView;

    private CouponItemHolder(CardView rootView, View valueView, View timelineRecyclerView) {
        this.rootView = rootView;
        this.valueView = valueView;
        this.timelineRecyclerView = timelineRecyclerView;
    }

    public CardView getRoot() {
        return rootView;
    }

    public static CouponItemHolder bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new CouponItemHolder((CardView) view, ViewBindings.findChildViewById(view, R.id.whatsIncludeText),
                ViewBindings.findChildViewById(view, R.id.timelineRecyclerView));
    }
}

package coupon;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import in.misabex.app.R;

/**
 * Binding of an included section that the booking screens reuse: the "track your service" block
 * with its timeline list, or the "what's included" card of the package sheets, which has no
 * timeline but the included text (valueView). A view the section lacks is null.
 */
public final class CouponItemHolder {
    public final ViewGroup root;
    public final RecyclerView timelineRecyclerView;
    public final View valueView;

    public CouponItemHolder(ViewGroup root, RecyclerView timelineRecyclerView, View valueView) {
        this.root = root;
        this.timelineRecyclerView = timelineRecyclerView;
        this.valueView = valueView;
    }

    public ViewGroup getRoot() {
        return root;
    }

    public static CouponItemHolder bind(View view) {
        RecyclerView timelineRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.timelineRecyclerView);
        return new CouponItemHolder((ViewGroup) view, timelineRecyclerView, ViewBindings.findChildViewById(view, R.id.whatsIncludeText));
    }
}

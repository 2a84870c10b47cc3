package coupon;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import in.misabex.app.R;

/**
 * Binding of an included section that the booking screens reuse: the "track your service" block
 * with its timeline list, or the "what's excluded" card of the package sheet, which has no
 * timeline. timelineRecyclerView is null for a section without one.
 */
public final class CouponItemHolder {
    public final ViewGroup root;
    public final RecyclerView timelineRecyclerView;

    public CouponItemHolder(ViewGroup root, RecyclerView timelineRecyclerView) {
        this.root = root;
        this.timelineRecyclerView = timelineRecyclerView;
    }

    public ViewGroup getRoot() {
        return root;
    }

    public static CouponItemHolder bind(View view) {
        RecyclerView timelineRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.timelineRecyclerView);
        return new CouponItemHolder((ViewGroup) view, timelineRecyclerView);
    }
}

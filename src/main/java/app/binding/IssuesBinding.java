/*
 * Groups the issue screen's views so code can reach each one by field once it has found them.
 * Besides the breadcrumb texts, it holds two recycler views (one for coupons, one for issue
 * packages), a shimmer placeholder, an error text and the icon leftAction. The constructor only
 * stores the views, and getRoot returns the one passed as rootView.
 */
package app.binding;

import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views of fragment_issue: the breadcrumb row, the coupon header and list, and the issue package
 * list with its shimmer and error text. IssueFragment looks the views up itself.
 */
public final class IssuesBinding {
    public final LinearLayout rootView;
    public final TextView brandNameTextView;
    public final TextView categoryNameTextView;
    public final TextView categoryRepairTextView;
    public final RecyclerView couponsRecyclerView;
    public final TextView error;
    public final HorizontalScrollView flowScrollView;
    public final LinearLayout headerLayout;
    public final TextView inWarrantyTextView;
    public final RecyclerView issuesRecyclerView;
    public final ImageView leftAction;
    public final TextView modelNumberTextView;
    /**
     * Kept under the name progress although its type is a shimmer layout rather than a progress
     * bar.
     */
    public final ShimmerFrameLayout progress;
    public final TextView subCategoryName;
    public final TextView subCategoryTextView;

    /**
     * Eight of the arguments are TextViews and two are RecyclerViews, so they must come in exactly
     * this order. A swap still compiles but binds the wrong view to the field.
     */
    public IssuesBinding(LinearLayout rootView, TextView brandNameTextView, TextView categoryNameTextView, TextView categoryRepairTextView, RecyclerView couponsRecyclerView, TextView error, HorizontalScrollView flowScrollView, LinearLayout headerLayout, TextView inWarrantyTextView, RecyclerView issuesRecyclerView, ImageView leftAction, TextView modelNumberTextView, ShimmerFrameLayout progress, TextView subCategoryName, TextView subCategoryTextView) {
        this.rootView = rootView;
        this.brandNameTextView = brandNameTextView;
        this.categoryNameTextView = categoryNameTextView;
        this.categoryRepairTextView = categoryRepairTextView;
        this.couponsRecyclerView = couponsRecyclerView;
        this.error = error;
        this.flowScrollView = flowScrollView;
        this.headerLayout = headerLayout;
        this.inWarrantyTextView = inWarrantyTextView;
        this.issuesRecyclerView = issuesRecyclerView;
        this.leftAction = leftAction;
        this.modelNumberTextView = modelNumberTextView;
        this.progress = progress;
        this.subCategoryName = subCategoryName;
        this.subCategoryTextView = subCategoryTextView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}

/*
 * Holds price-summary views for two layout shapes, distinguished by kind. One is a coupon price,
 * grand total, subtotal and taxes layout built by bind; the other is a title, list, message and
 * shimmer layout. Fields subTotal and taxes are typed View so the second shape can store a
 * RecyclerView and a shimmer layout in them.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.misabex.app.R;
import app.util.AppUtils;

public final class PriceSummaryBinding {
    // Which layout variant this holder wraps
    public final int kind;
    public final ViewGroup root;
    public final TextView couponPrice;
    public final TextView grandTotal;
    public final View subTotal;
    public final View taxes;

    public final LinearLayout getRoot() {
        switch (kind) {
            case 0:
                return (LinearLayout) root;
            default:
                return (LinearLayout) root;
        }
    }

    public PriceSummaryBinding(ViewGroup rootView, TextView couponPrice, TextView grandTotal, TextView subTotal, TextView taxes, int kind) {
        this.kind = kind;
        this.root = rootView;
        this.couponPrice = couponPrice;
        this.grandTotal = grandTotal;
        this.subTotal = subTotal;
        this.taxes = taxes;
    }

    /**
     * Kind 1 mapping: title into couponPrice, message into grandTotal, list into subTotal and
     * shimmer into taxes.
     */
    public PriceSummaryBinding(LinearLayout rootView, TextView titleView, RecyclerView listView, TextView messageView, ShimmerFrameLayout shimmerView) {
        this.kind = 1;
        this.root = rootView;
        this.couponPrice = titleView;
        this.subTotal = listView;
        this.grandTotal = messageView;
        this.taxes = shimmerView;
    }

    public static PriceSummaryBinding bind(View rootView) {
        String missingView;
        // i always holds the id of the view being searched, so on failure the exception names the
        // first missing view. For example, if couponPrice and grandTotalTextView are found but
        // subTotalPrice is not, the message ends with the resource name of subTotalPrice.
        int i = R.ViewIds.couponPrice;
        TextView couponPrice = (TextView) AppUtils.findViewByIdRecursive(rootView, R.ViewIds.couponPrice);
        if (couponPrice != null) {
            i = R.ViewIds.grandTotalTextView;
            TextView grandTotal = (TextView) AppUtils.findViewByIdRecursive(rootView, R.ViewIds.grandTotalTextView);
            if (grandTotal != null) {
                i = R.ViewIds.subTotalPrice;
                TextView subTotal = (TextView) AppUtils.findViewByIdRecursive(rootView, R.ViewIds.subTotalPrice);
                if (subTotal != null) {
                    i = R.ViewIds.taxesPrices;
                    TextView taxes = (TextView) AppUtils.findViewByIdRecursive(rootView, R.ViewIds.taxesPrices);
                    // Success needs all four views; the root is then cast to CardView and the
                    // result gets kind 2.
                    if (taxes != null) return new PriceSummaryBinding((CardView) rootView, couponPrice, grandTotal, subTotal, taxes, 2);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        missingView = "Missing required view with ID: ";
        throw new NullPointerException(missingView.concat(resourceName));
    }
}

/*
 * Holds the views of one of two screen layouts in a single class, with kind recording which
 * constructor ran. Most fields are typed Object so each constructor can store different view or
 * binding types in the same slot. Readers must check kind and cast each field to the type that
 * constructor stored. getRoot returns root for either kind.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import header.HeaderHolder;
import bottombar.BottomBarHolder;
import coupon.CouponItemHolder;

public class LayoutViews {
    // Which layout variant this holder wraps
    public final int kind;
    public final LinearLayout root;
    public final Object scrollView;
    public final TextView titleView;
    public final Object listHolder;
    public final Object detailHolder;
    public final Object contentHolder;
    public final Object footerHolder;
    public final Object progressBar;
    public final Object itemHolder;
    public final Object actionHolder;

    public final LinearLayout getRoot() {
        switch (kind) {
            case 0:
                return root;
            default:
                return root;
        }
    }

    /**
     * Kind 0: footerHolder gets statusHolder, detailHolder the TextView named progressBar,
     * progressBar the coupon summary, itemHolder the button, and actionHolder the bottom bar.
     */
    public LayoutViews(LinearLayout root, HeaderHolder scrollView, TextView titleView, TextView listHolder, CouponSummaryBinding detailHolder, PriceSummaryBinding contentHolder, LinearLayout statusHolder, AppCompatButton footerHolder, TextView progressBar, BottomBarHolder itemHolder) {
        this.kind = 0;
        this.root = root;
        // For kind 0 the scrollView field holds the header holder, not a scroll view.
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.listHolder = listHolder;
        this.detailHolder = progressBar;
        this.contentHolder = contentHolder;
        this.footerHolder = statusHolder;
        this.progressBar = detailHolder;
        this.itemHolder = footerHolder;
        this.actionHolder = itemHolder;
    }

    /**
     * Kind 1: footerHolder gets the address binding, listHolder and contentHolder get the first
     * and second message bindings, itemHolder gets the issue item, detailHolder the progress bar,
     * progressBar the service message, and actionHolder the coupon item.
     */
    public LayoutViews(LinearLayout root, AddressBinding addressHolder, ScrollView scrollView, TextView titleView, MessageBinding firstMessage, IssueItemBinding2 issueItem, ProgressBar progressView, MessageBinding secondMessage, ServiceMessageBinding serviceMessage, CouponItemHolder couponItem) {
        this.kind = 1;
        this.root = root;
        this.footerHolder = addressHolder;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.listHolder = firstMessage;
        this.itemHolder = issueItem;
        this.detailHolder = progressView;
        this.contentHolder = secondMessage;
        this.progressBar = serviceMessage;
        this.actionHolder = couponItem;
    }
}

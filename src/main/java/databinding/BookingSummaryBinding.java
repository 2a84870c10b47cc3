package databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import app.binding.AddressBinding;
import app.binding.IssueItemBinding2;
import app.binding.LayoutViews;
import app.binding.MessageBinding;
import app.binding.ServiceMessageBinding;

import coupon.CouponItemHolder;

/**
 * View binding of fragment_view_booking_details (ViewBookingDetailsFragment), with the views under
 * their layout ids. It is the kind-1 LayoutViews, the name other code reads it under: there
 * footerHolder is scheduleDetails, detailHolder progress, titleView error, scrollView contentLayout,
 * itemHolder orderSummary, actionHolder summaryTrackYourService, progressBar
 * serviceCompletedLayout, and listHolder and contentHolder the help and cancelled cards.
 */
public final class BookingSummaryBinding extends LayoutViews {
    public final AddressBinding scheduleDetails;
    public final ScrollView contentLayout;
    public final TextView error;
    public final PanelHolder helpLayout;
    public final IssueItemBinding2 orderSummary;
    public final ProgressBar progress;
    public final PanelHolder serviceCancelledLayout;
    public final ServiceMessageBinding serviceCompletedLayout;
    public final CouponItemHolder summaryTrackYourService;

    public BookingSummaryBinding(LinearLayout root, AddressBinding bookingDetails, ScrollView contentLayout, TextView error, MessageBinding helpAndSupportDetails, IssueItemBinding2 orderSummary, ProgressBar progress, MessageBinding serviceCancelledLayout, ServiceMessageBinding serviceCompletedLayout, CouponItemHolder summaryTrackYourService) {
        super(root, bookingDetails, contentLayout, error, helpAndSupportDetails, orderSummary, progress, serviceCancelledLayout, serviceCompletedLayout, summaryTrackYourService);
        this.scheduleDetails = bookingDetails;
        this.contentLayout = contentLayout;
        this.error = error;
        this.helpLayout = new PanelHolder(helpAndSupportDetails.rootCard, helpAndSupportDetails.messageText);
        this.orderSummary = orderSummary;
        this.progress = progress;
        this.serviceCancelledLayout = new PanelHolder(serviceCancelledLayout.rootCard, serviceCancelledLayout.messageText);
        this.serviceCompletedLayout = serviceCompletedLayout;
        this.summaryTrackYourService = summaryTrackYourService;
    }
}

package app.listener;

import android.view.View;

import app.adapter.AddressAdapter;
import app.adapter.ApplianceAdapter;
import app.adapter.BrandAdapter;
import app.adapter.DashboardCategoryAdapter;
import app.address.PaymentDetailsSheet;

import com.misabex.app.model.Address;
import com.misabex.app.model.Appliance;
import com.misabex.app.model.Brand;
import com.misabex.app.model.Booking;
import com.misabex.app.model.BookingIssuePackage;
import com.misabex.app.model.Category;
import com.misabex.app.ui.fragment.ViewBookingDetailsFragment;

/**
 * Shared row click listener; kind picks the adapter, the item and the callback: 1 the address
 * delete button, 2 the appliance raise-request button, 3 a brand tile, 4 a dashboard category
 * tile, 6 the amount row of a booking's details. Kind 4 is built with the item first and the
 * adapter second.
 */
public final class BookingClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public BookingClickListener(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                ((AddressAdapter) first).listener.onSelect((Address) second);
                return;
            case 2:
                ((ApplianceAdapter) first).listener.onDelete((Appliance) second);
                return;
            case 3:
                ((BrandAdapter) first).listener.onBrandClick((Brand) second);
                return;
            case 6: {
                // As on the placed-order screen: the amount row opens the payment details sheet,
                // whose total is the package's discounted price (0.0 without a package).
                ViewBookingDetailsFragment fragment = (ViewBookingDetailsFragment) first;
                Booking booking = (Booking) second;
                androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                BookingIssuePackage issuePackage = booking.getIssuePackage();
                PaymentDetailsSheet sheet = new PaymentDetailsSheet();
                PaymentDetailsSheet.instance = sheet;
                PaymentDetailsSheet.booking = booking;
                PaymentDetailsSheet.totalAmount = issuePackage == null ? 0.0d : issuePackage.getDiscountPrice();
                if (activity != null) {
                    sheet.show(activity.getSupportFragmentManager(), "paymentDetailsBottomSheet");
                }
                return;
            }
            default:
                ((DashboardCategoryAdapter) second).listener.onCategorySelected((Category) first);
        }
    }
}

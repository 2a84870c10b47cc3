/*
 * The constructor stores a target adapter or fragment, a payload item and an action number.
 * onClick casts both stored values to the types that action expects and forwards the payload.
 * Cases 0 to 5 each call one callback on an adapter's listener field, and any other number opens a
 * payment details sheet. The caller must pair each number with a matching target and payload, or
 * the cast throws ClassCastException at click time.
 */
package app.adapter;

import android.view.View;

import app.address.PaymentDetailsSheet;

import app.dashboard.ApplianceDashboardAdapter;

import com.misabex.app.model.Address;
import com.misabex.app.model.Appliance;
import com.misabex.app.model.Booking;
import com.misabex.app.model.BookingIssuePackage;
import com.misabex.app.model.Category;
import com.misabex.app.model.Coupon;
import com.misabex.app.model.Device;
import com.misabex.app.model.local.ApplianceDashboardItem;
import com.misabex.app.ui.fragment.ViewPlacedOrderFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click listener; the action number selects which target, item and callback are used.
 */
public final class DispatchClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;
    public final Object payload;

    public DispatchClickListener(Object that, Object self, int action) {
        this.action = action;
        this.target = that;
        this.payload = self;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 sends an Address from AddressAdapter to onRemove, 1 sends an Appliance from
        // ApplianceAdapter to onApplianceClick, 2 sends a Category from CategoryAdapter to
        // onCategorySelected, 3 sends a Coupon from CouponAndOfferAdapter to onCouponSelected, 4
        // sends a Device from DeviceAdapter to onDeviceSelected, and 5 sends an
        // ApplianceDashboardItem from ApplianceDashboardAdapter to onApplianceSelected.
        switch(action) {
            case 0:{
                AddressAdapter adapter = (AddressAdapter) target;
                Address address = (Address) payload;
                // These checks throw, naming the captured value, when the target or the payload is
                // null.
                Intrinsics.checkNotNullParameter(adapter,"this$0");
                Intrinsics.checkNotNullParameter(address,"$address");
                adapter.listener.onRemove(address);
                return;
            }

            case 1:{
                ApplianceAdapter adapter = (ApplianceAdapter) target;
                Appliance appliance = (Appliance) payload;
                int code2 = ApplianceAdapter.ApplianceViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter,"this$0");
                Intrinsics.checkNotNullParameter(appliance,"$appliance");
                adapter.listener.onApplianceClick(appliance);
                return;
            }

            case 2:{
                CategoryAdapter adapter = (CategoryAdapter) target;
                Category category = (Category) payload;
                int code3 = CategoryAdapter.CategoryViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter,"this$0");
                Intrinsics.checkNotNullParameter(category,"$category");
                adapter.listener.onCategorySelected(category);
                return;
            }

            case 3:{
                CouponAndOfferAdapter adapter = (CouponAndOfferAdapter) target;
                Coupon coupon = (Coupon) payload;
                Intrinsics.checkNotNullParameter(adapter,"this$0");
                Intrinsics.checkNotNullParameter(coupon,"$coupon");
                adapter.listener.onCouponSelected(coupon);
                return;
            }

            case 4:{
                DeviceAdapter adapter = (DeviceAdapter) target;
                Device device = (Device) payload;
                Intrinsics.checkNotNullParameter(adapter,"this$0");
                Intrinsics.checkNotNullParameter(device,"$deviceModel");
                int code1 = DeviceAdapter.DeviceViewHolder.VIEW_TYPE;
                adapter.listener.onDeviceSelected(device);
                return;
            }

            case 5:{
                ApplianceDashboardAdapter adapter = (ApplianceDashboardAdapter) target;
                ApplianceDashboardItem applianceDashboardItem = (ApplianceDashboardItem) payload;
                int code4 = ApplianceDashboardAdapter.DashboardViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter,"this$0");
                Intrinsics.checkNotNullParameter(applianceDashboardItem,"$applianceDashboardItem");
                adapter.listener.onApplianceSelected(applianceDashboardItem);
                return;
            }

            // Any action outside 0 to 5 lands here, so the target must be a
            // ViewPlacedOrderFragment and the payload a Booking.
            default:{
                ViewPlacedOrderFragment fragment = (ViewPlacedOrderFragment) target;
                Booking booking = (Booking) payload;
                Intrinsics.checkNotNullParameter(fragment,"this$0");
                Intrinsics.checkNotNullParameter(booking,"$booking");
                androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                booking.getServicePrice();
                BookingIssuePackage issuePackage = booking.getIssuePackage();
                // The amount is the issue package's discount price, or 0.0 when the booking has no
                // package. For example, a package with a discount price of 499.0 gives a
                // totalAmount of 499.0.
                double totalAmount = issuePackage == null ? 0.0d : issuePackage.getDiscountPrice();
                PaymentDetailsSheet paymentDetailsSheet = new PaymentDetailsSheet();
                // The sheet's data is kept in static fields of PaymentDetailsSheet rather than on
                // the instance, so those fields hold only the booking opened most recently.
                PaymentDetailsSheet.instance = paymentDetailsSheet;
                PaymentDetailsSheet.booking = booking;
                PaymentDetailsSheet.totalAmount = totalAmount;
                // When the fragment has no activity, getActivity returns null and no sheet is
                // shown, although the static fields above are already set.
                if (activity != null) {
                    paymentDetailsSheet.show(activity.getSupportFragmentManager(), "paymentDetailsBottomSheet");
                }
                return;
            }
        }
    }
}

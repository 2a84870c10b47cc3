package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The "do more" tiles of the home screen: service request, contact us, refer and earn, check
 * bookings, under their heading.
 */
public final class DoMoreWithMisabexBinding {
    public final LinearLayout root;
    public final FrameLayout checkBookingsLayout;
    public final FrameLayout contactUsLayout;
    public final FrameLayout referAndEarnLayout;
    public final FrameLayout serviceRequestLayout;
    public final TextView textView11;

    public DoMoreWithMisabexBinding(LinearLayout root, FrameLayout checkBookingsLayout, FrameLayout contactUsLayout, FrameLayout referAndEarnLayout, FrameLayout serviceRequestLayout, TextView textView11) {
        this.root = root;
        this.checkBookingsLayout = checkBookingsLayout;
        this.contactUsLayout = contactUsLayout;
        this.referAndEarnLayout = referAndEarnLayout;
        this.serviceRequestLayout = serviceRequestLayout;
        this.textView11 = textView11;
    }
}

package app.binding;

import android.widget.TextView;

/**
 * Binding adapters for the coupon cards.
 */
public final class CouponBindingAdapters {

    /**
     * offerType 2 is a percentage offer ("10% OFF"); any other type is a flat amount ("₹100 OFF").
     */
    public static final int OFFER_TYPE_PERCENTAGE = 2;

    private CouponBindingAdapters() {
    }

    public static void setOfferText(TextView view, int offerAmount, int offerType) {
        if (offerType == OFFER_TYPE_PERCENTAGE) {
            view.setText(offerAmount + "% OFF");
        } else {
            view.setText("\u20b9" + offerAmount + " OFF");
        }
    }
}

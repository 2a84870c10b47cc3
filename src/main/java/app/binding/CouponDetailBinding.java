/*
 * Binds a Coupon to an expandable detail card. The name, discount, amount, code and minimum-order
 * texts are set here, while the collapsed and expanded sections are handed to CouponBinding. Views
 * with binding tags fill slots 0 to 7, and views found by id through idIndexes fill slots 8 to 12.
 * setCoupon marks bit 0x1, invalidateAll and the constructor mark 0x2, and executeBindings
 * consumes both under the object lock before writing the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.misabex.app.model.Coupon;

import androidx.fragment.app.p0_2;
import in.misabex.app.R;
import text.TextBinder;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CouponDetailBinding extends CouponBinding {

    // Maps view ids to their slot in the bindings array
    public static final SparseIntArray idIndexes = new SparseIntArray();
    public long dirtyFlags;
    public final TextView titleText;
    public final TextView discountText;
    public final TextView subtitleText;
    public final TextView nameText;
    public final TextView amountText;
    public final TextView codeText;
    public final TextView minOrderText;

    public CouponDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: 0 is the root card, 1 to 7 are the bound texts, and 8 to 12 are the
        // id-mapped views placed by the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, idIndexes));
    }

    private CouponDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives the id-mapped slots in this order: 8 collapsed layout, 11
        // collapsed icon, 9 expand icon, 10 expanded layout and 12 tap-to-apply text.
        super(bindingComponent, view, (LinearLayout) bindings[8], (ImageView) bindings[11], (ImageView) bindings[9], (LinearLayout) bindings[10], (TextView) bindings[12]);

        this.dirtyFlags = -1L;

        ((CardView) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.discountText = (TextView) bindings[2];
        this.discountText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.amountText = (TextView) bindings[5];
        this.amountText.setTag(null);
        this.codeText = (TextView) bindings[6];
        this.codeText.setTag(null);
        this.minOrderText = (TextView) bindings[7];
        this.minOrderText.setTag(null);

        view.setTag(R.ViewIds.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    static {
        idIndexes.put(R.ViewIds.collapsedLayout, 8);
        idIndexes.put(R.ViewIds.expandLayoutIcon, 9);
        idIndexes.put(R.ViewIds.expandedLayout, 10);
        idIndexes.put(R.ViewIds.collapsedLayoutIcon, 11);
        idIndexes.put(R.ViewIds.tapToApply, 12);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        int minOrderValue = 0;
        String offerCode = null;
        int offerType = 0;
        String name = null;
        int offerAmount = 0;

        long mask = flags & 0x3L;
        // With a null coupon, every value keeps its default: numbers 0 and strings null.
        Coupon cachedCoupon = coupon;

        if (mask != 0L) {
            if (cachedCoupon != null) {
                minOrderValue = cachedCoupon.getMinOrderValue();
                offerCode = cachedCoupon.getOfferCode();
                name = cachedCoupon.getName();
                offerType = cachedCoupon.getOfferType();
                offerAmount = cachedCoupon.getOfferAmount();
            }
        }

        if ((flags & 0x3L) != 0L) {
            // The name is written to three views (title, subtitle and name), and offer amount and
            // type are passed to p0_2.t for both the discount and amount views.
            TextBinder.setText(titleText, name);
            p0_2.t(discountText, offerAmount, offerType);
            TextBinder.setText(subtitleText, name);
            TextBinder.setText(nameText, name);
            p0_2.t(amountText, offerAmount, offerType);
            TextBinder.setText(codeText, offerCode);

            TextView textViewHelper = minOrderText;
            // minOrderText was already dereferenced by setTag in the constructor, so this null
            // check passes here.
            Intrinsics.checkNotNullParameter(textViewHelper, "<this>");
            // The minimum order is formatted on every pass, even for a null coupon, where
            // formatRupeeLabel receives 0. The result fills the desc_coupons_min_amount string.
            String str = textViewHelper.getContext()
                    .getString(R.string.desc_coupons_min_amount, AppUtils.formatRupeeLabel(minOrderValue));
            textViewHelper.setText(str);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void setCoupon(Coupon model) {
        // Stored before flagging, so the next pass reads this model.
        this.coupon = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyChange();
        requestRebind();
    }
}

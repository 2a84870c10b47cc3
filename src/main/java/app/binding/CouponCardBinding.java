/*
 * Binds a Coupon to a card showing a discount text and a formatted coupon code. setCoupon sets
 * dirty bit 0x1 and invalidateAll sets 0x2, and each schedules a rebind. executeBindings then
 * takes and clears the flags under the lock, reads offer type, code and amount, and writes them to
 * the two text views.
 */
package app.binding;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.misabex.app.model.Coupon;

import in.misabex.app.R;

import text.TextBinder;
import androidx.fragment.app.p0_2;

public final class CouponCardBinding extends CouponItemBinding {

    public long dirtyFlags;
    public final TextView discountText;
    public final TextView codeText;

    public CouponCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the card root, the discount text and the code text, with no includes or id
        // map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CouponCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);

        this.dirtyFlags = -1L;

        ((CardView) bindings[0]).setTag(null);
        this.discountText = (TextView) bindings[1];
        this.discountText.setTag(null);
        this.codeText = (TextView) bindings[2];
        this.codeText.setTag(null);

        view.setTag(R.ViewIds.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        Coupon cachedCoupon = coupon;
        String code = null;
        int offerAmount = 0;
        int offerType = 0;

        // Runs on either bit. With a null coupon, amount and type stay 0 and code stays null.
        long mask = flags & 0x3L;
        if (mask != 0L) {
            if (cachedCoupon != null) {
                offerType = cachedCoupon.getOfferType();
                code = cachedCoupon.getOfferCode();
                offerAmount = cachedCoupon.getOfferAmount();
            }

            // Whenever this branch runs, the code is wrapped in the message_coupon_use_code
            // string, so a null coupon formats the string with a null argument rather than
            // skipping it. For a coupon with code SAVE10, the argument array is {"SAVE10"}.
            Resources resources = codeText.getResources();
            Object[] args = new Object[] {code};
            code = resources.getString(R.string.message_coupon_use_code, args);
        }

        if ((flags & 0x3L) != 0L) {
            p0_2.t(discountText, offerAmount, offerType);
            TextBinder.setText(codeText, code);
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
        // The model is stored before the flag is set, so a binding pass that sees bit 0x1 reads
        // this coupon.
        this.coupon = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyChange();
        requestRebind();
    }
}

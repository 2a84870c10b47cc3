/*
 * Base data binding for a coupon list item; subclasses store the model in coupon and schedule
 * binding from setCoupon.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.misabex.app.model.Coupon;

public abstract class CouponItemBinding extends ViewDataBinding {

    public Coupon coupon;

    public CouponItemBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void setCoupon(Coupon coupon);
}

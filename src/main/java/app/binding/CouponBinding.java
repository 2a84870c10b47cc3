/*
 * Base data binding for an expandable coupon card. It keeps the collapsed header, its icon, the
 * expand icon, the expanded section and a tap-to-apply text, and a subclass binds the coupon model
 * through setCoupon.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.misabex.app.model.Coupon;

public abstract class CouponBinding extends ViewDataBinding {

    public final LinearLayout collapsedLayout;

    public final ImageView collapsedIcon;

    public final ImageView expandLayoutIcon;

    public final LinearLayout expandedLayout;

    public final TextView tapToApplyText;

    public Coupon coupon;

    public CouponBinding(Object obj, View view, LinearLayout headerLayout, ImageView collapsedIcon, ImageView expandIcon, LinearLayout expandedLayout, TextView tapToApplyText) {
        super(obj, view, 0);
        // The headerLayout argument becomes collapsedLayout and expandIcon becomes
        // expandLayoutIcon.
        this.collapsedLayout = headerLayout;
        this.collapsedIcon = collapsedIcon;
        this.expandLayoutIcon = expandIcon;
        this.expandedLayout = expandedLayout;
        this.tapToApplyText = tapToApplyText;
    }

    public abstract void setCoupon(Coupon coupon);
}

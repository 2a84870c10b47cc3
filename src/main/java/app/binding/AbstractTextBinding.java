/*
 * Base data-binding class for a layout holding an icon, a container, a label and two nested
 * holders. The views are fixed at construction, and a subclass implements setText to store the
 * text field and schedule binding, as ServiceSheetBinding does.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import coupon.CouponItemHolder;

public abstract class AbstractTextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    
    public final ImageView iconView;
    
    public final LinearLayout container;
    
    public final TextView label;
    
    public final ServiceMessageBinding itemView;

    public final CouponItemHolder badge;
    
    /**
     * Stored by the subclass setText and read during its next binding pass.
     */
    public String text;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractTextBinding(Object obj, View view, ImageView iconView, LinearLayout container, TextView label, ServiceMessageBinding itemView, CouponItemHolder badge) {
        super(obj, view, 0);
        this.iconView = iconView;
        this.container = container;
        this.label = label;
        this.itemView = itemView;
        this.badge = badge;
    }

    public abstract void setText(String str);
}

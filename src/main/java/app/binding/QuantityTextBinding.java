/*
 * Declares the single quantity text view of a layout with no data variables, passing zero observed
 * fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class QuantityTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView quantityText;

    public QuantityTextBinding(Object _bindingComponent, View root_, TextView quantityText) {
        super(_bindingComponent, root_, 0);
        this.quantityText = quantityText;
    }
}

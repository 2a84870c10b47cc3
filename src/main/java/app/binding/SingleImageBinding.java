/*
 * Declares a layout holding one image view and no data variables, passing zero observed fields to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoImage;

    public SingleImageBinding(Object _bindingComponent, View root_, ImageView logoImage) {
        super(_bindingComponent, root_, 0);
        this.logoImage = logoImage;
    }
}

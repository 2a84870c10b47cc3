/*
 * Declares a Brand variable and its abstract setter for a layout whose views the subclass locates
 * and fills.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BrandBinding extends ViewDataBinding {

    @Nullable
    public com.misabex.app.model.Brand brand;

    public BrandBinding(Object _bindingComponent, View root_) {
        super(_bindingComponent, root_, 0);
    }

    public abstract void setBrand(@Nullable com.misabex.app.model.Brand brand);
}

/*
 * Declares a Category variable and its abstract setter; subclasses decide which views show it and
 * when those views refresh.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryBinding extends ViewDataBinding {

    @Nullable
    public com.misabex.app.model.Category category;

    public CategoryBinding(Object _bindingComponent, View root_) {
        super(_bindingComponent, root_, 0);
    }

    public abstract void setCategory(@Nullable com.misabex.app.model.Category category);
}

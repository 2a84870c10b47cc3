/*
 * Declares a SubCategory variable and its abstract setter; the subclass owns the views that show
 * it and schedules their refresh.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SubCategoryBinding extends ViewDataBinding {
    @Nullable
    public com.misabex.app.model.SubCategory subCategory;

    public SubCategoryBinding(Object _bindingComponent, View root_) {
        super(_bindingComponent, root_, 0);
    }

    public abstract void setSubCategory(@Nullable com.misabex.app.model.SubCategory subCategory);
}

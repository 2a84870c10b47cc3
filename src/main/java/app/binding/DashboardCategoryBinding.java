/*
 * Base for one category tile's data binding; the subclass's setCategory stores the Category that
 * the tile shows.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misabex.app.model.Category;

/**
 * Base binding for one category tile of the home screen strip: its logo and name.
 */
public abstract class DashboardCategoryBinding extends ViewDataBinding {
    public final ImageView categoryImage;
    public final TextView categoryName;

    @Nullable
    public Category category;

    public DashboardCategoryBinding(Object _bindingComponent, View _root, ImageView categoryImage, TextView categoryName) {
        // 0 observable local fields; the category is pushed through setCategory rather than
        // observed.
        super(_bindingComponent, _root, 0);
        this.categoryImage = categoryImage;
        this.categoryName = categoryName;
    }

    public abstract void setCategory(@Nullable Category category);
}

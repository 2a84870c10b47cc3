/*
 * Binds a category tile. setCategory stores the category, sets bit 0x1 and schedules a pass. That
 * pass loads the logo into categoryImage through Glide and writes the category name. Unlike the
 * appliance tile, a null category is still bound, with a null logo and a null name. The flags are
 * swapped to zero under the instance lock before the views are written.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.DashboardCategoryBinding;

import com.bumptech.glide.Glide;
import com.misabex.app.model.Category;

import in.misabex.app.R;

/**
 * Binds a home screen category tile: the logo through Glide, then the name. Bit 0x1 marks
 * setCategory and 0x2 the first bind.
 */
public final class DashboardCategoriesBinding extends DashboardCategoryBinding {

    /**
     * All bits set until the constructor sets 0x2, so the first pass binds even before any
     * category is set.
     */
    public long pendingFlags = -1L;

    public DashboardCategoriesBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 2: the root, the logo and the name.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private DashboardCategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (ImageView) views[1], (TextView) views[2]);
        ((LinearLayout) views[0]).setTag(null);
        categoryImage.setTag(null);
        categoryName.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setCategory(Category category) {
        this.category = category;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = pendingFlags;
            pendingFlags = 0L;
        }
        Category category = this.category;
        // Either bit triggers the whole update. There is no per-view change check, so every pass
        // starts a new Glide load.
        if ((flags & 0x3L) != 0L) {
            String logo = category != null ? category.getLogo() : null;
            String name = category != null ? category.getName() : null;
            // The request is tied to the image view's own context.
            Glide.with(categoryImage.getContext()).load(logo).placeholder(R.drawable.baseline_image_24).into(categoryImage);
            TextViewBindingAdapter.setText(categoryName, name);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout exposes no variable by id, so callers must use setCategory.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

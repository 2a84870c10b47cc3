/*
 * Binds a Category to a layout with a logo image and a name text. setCategory stores the model and
 * marks dirty bit 0x1, while invalidateAll and the constructor mark bit 0x2, and each then
 * schedules a rebind. executeBindings snapshots and clears the flags under the object lock and
 * pushes name and logo into the views. The setters and the binding pass touch dirtyFlags under
 * that same lock.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.misabex.app.model.Category;

import text.TextBinder;
import app.image.ImageBinder;
import in.misabex.app.R;

public final class CategoryBinding2 extends CategoryBinding {

    public long dirtyFlags;
    public final ImageView logoView;
    public final TextView nameView;

    public CategoryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots, no includes and no id map, so bindings[0] to bindings[2] are the tagged
        // root, logo and name views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CategoryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);

        this.dirtyFlags = -1L;

        ((LinearLayout) bindings[0]).setTag(null);
        this.logoView = (ImageView) bindings[1];
        this.logoView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);

        // Lets the binding be found again from its root view.
        view.setTag(R.ViewIds.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        Category category;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        category = this.category;
        String name = null;
        String logo = null;

        // Either bit triggers binding. A null category leaves name and logo null, and those nulls
        // are then passed to both binders.
        long mask = flags & 0x3L;
        if (mask != 0L) {
            if (category != null) {
                name = category.getName();
                logo = category.getLogo();
            }
        }

        if ((flags & 0x3L) != 0L) {
            ImageBinder.loadImage(logoView, logo);
            TextBinder.setText(nameView, name);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void setCategory(Category model) {
        category = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyChange();
        requestRebind();
    }

}

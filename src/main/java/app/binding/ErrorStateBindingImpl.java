/*
 * Binds a fixed empty state to an icon and a label, and always binds both to null. The constructor
 * reads the three views from mapBindings, clears their binding tags and queues a full rebind,
 * which is the only source of work because no variable can be set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.misabex.app.R;

import adapter.TextBinder;
import app.image.ImageBinder;

public final class ErrorStateBindingImpl extends EmptyBaseBinding  {
    /**
     * Bit 0x2 is the only bit ever set, by the constructor and by invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ImageView iconView;
    public final TextView labelText;

    public ErrorStateBindingImpl(DataBindingComponent bindingComponent, final View view) {
        // Three slots and no id map: slot 0 is the root, slot 1 the icon and slot 2 the label.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // Takes the views already collected from the layout.
    private ErrorStateBindingImpl(DataBindingComponent bindingComponent, final View view, Object[] tmp) {
        super(bindingComponent, view);
        ((LinearLayout) tmp[0]).setTag(null);
        this.iconView = (ImageView) tmp[1];
        this.iconView.setTag(null);
        this.labelText = (TextView) tmp[2];
        this.labelText.setTag(null);
        view.setTag(R.ViewIds.dataBinding,this);
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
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
         return this.dirtyFlags != 0;
      }
    }

    @Override
    public final void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0;
      }
        // Passes null to both binders on each full rebind; what the icon and label then show
        // depends on how ImageBinder and TextBinder treat null.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBinder.loadImage(this.iconView, null);
            TextBinder.setText(this.labelText, null);
        }
    }
}

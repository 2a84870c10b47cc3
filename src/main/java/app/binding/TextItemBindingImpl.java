/*
 * Binds a layout whose root is a single TextView, and whose only binding writes null text to it.
 * The constructor takes slot 0 from mapBindings as both the root and the label, then queues a full
 * rebind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.misabex.app.R;

import adapter.TextBinder;

public final class TextItemBindingImpl extends EmptyBaseBinding  {
    /**
     * Only bit 0x2 is used, set by the constructor and invalidateAll; the all-ones start value is
     * overwritten at once.
     */
    public long dirtyFlags = -1L;
    public final TextView labelText;

    public TextItemBindingImpl(DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    // Takes the views already collected from the layout.
    private TextItemBindingImpl(DataBindingComponent bindingComponent, final View view, Object[] tmp) {
        super(bindingComponent, view);
        this.labelText = (TextView) tmp[0];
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
         // Reading and clearing under the lock means a rebind requested during this pass is kept
         // for the next one.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0;
      }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each full rebind resets the label to null text through TextBinder.
            TextBinder.setText(this.labelText,null);
        }
    }
}

/*
 * Fills a single image view with a drawable from ColorResolver.DrawableLoader whenever a full
 * refresh runs. The constructor finds the root and the image by binding tag and sets bit 0x2.
 * invalidateAll sets the same bit, so each refresh reloads the drawable.
 */
package app.binding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.color.ColorResolver;
import androidx.core.content.ContextCompat;
import in.misabex.app.R;

public final class SingleImageBindingImpl extends SingleImageBinding  {

    public long pendingFlags = -1L;

    public SingleImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots, both located by binding tag: the root at 0 and the image at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private SingleImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] os) {
        super(bindingComponent, root,
                (ImageView) os[1]
        );

        ((ImageView) os[1]).setTag(null);
        ((LinearLayout) os[0]).setTag(null);

        root.setTag(R.ViewIds.dataBinding, this);
        synchronized(this) {
            this.pendingFlags = 0x2L;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;

        synchronized(this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        // Of the two bits in the mask, only 0x2 is ever set in this class, by the constructor and
        // by invalidateAll.
        if ((flags & 0x3L) != 0L) {
            Context context = logoImage.getContext();
            // reading the field initializes ColorResolver first
            Object lock = ContextCompat.class;
            // The drawable is looked up on every refresh, using the image view's own context.
            logoImage.setImageDrawable(ColorResolver.DrawableLoader.getDrawable(context, 0));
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
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.pendingFlags != 0L;
        }
    }
}

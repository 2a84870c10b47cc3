/*
 * Finds the views of a quantity row and keeps a dirty flag, but binds no data: executeBindings
 * only clears the flag. The constructor and invalidateAll set bit 0x1, the only bit in use here
 * because the class has no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import in.misabex.app.R;

public final class QuantityTextBindingImpl extends QuantityTextBinding  {

    @NonNull
    public static final SparseIntArray viewIndices = new SparseIntArray();

    public long pendingFlags = -1L;

    static {
        // IDs mapped to slots, so mapBindings puts the quantity text view in os[1] and the price
        // view in os[2]; slot 0 holds the tagged root.
        viewIndices.put(R.ViewIds.subIssueQuantityTextView, 1);
        viewIndices.put(R.ViewIds.subIssuePrice, 2);
    }

    public QuantityTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndices));
    }

    private QuantityTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] os) {
        super(bindingComponent, root,
                (TextView) os[1]
        );
        TextView subIssuePrice = (TextView) os[2];

        ((LinearLayout) os[0]).setTag(null);

        root.setTag(R.ViewIds.dataBinding, this);
        synchronized(this) {
            // With no variables, 0x1 serves as the full-refresh bit, unlike the 0x2 used by the
            // single-variable bindings.
            this.pendingFlags = 0x1L;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.pendingFlags = 0L;
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x1L;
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
            // True from construction or invalidateAll until the next executeBindings.
            return this.pendingFlags != 0L;
        }
    }
}

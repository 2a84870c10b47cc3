/*
 * Binds a text value into the label of a service selection sheet, built on AbstractTextBinding.
 * The constructor wires a close icon, a done-button layout, the label and two optional includes
 * into the superclass, and binds a rating include whose holder it discards. setText stores the
 * text and marks bit 0x1, invalidateAll and the constructor mark 0x2, and executeBindings copies
 * the stored text into the label on either bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.misabex.app.R;

import rating.ActionBinder;
import text.TextBinder;
import coupon.CouponItemHolder;

public final class ServiceSheetBinding extends AbstractTextBinding {

    // Maps view ids to their slot in the bindings array
    public static final SparseIntArray idIndexes = new SparseIntArray();
    public long dirtyFlags;

    public ServiceSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 3 are tagged views and slots 4 to 12 come from idIndexes. Slots 8, 10, 11 and
        // 12 are mapped but never read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, idIndexes));
    }

    private ServiceSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The service-exclude include in slot 6 becomes itemView and the service-include layout in
        // slot 5 becomes badge; each is null when its slot is empty.
        super(bindingComponent, view,
                (ImageView) bindings[7],
                (LinearLayout) bindings[9],
                (TextView) bindings[3],
                bindings[6] != null ? ServiceMessageBinding.bindWhatsExcludeText((View) bindings[6]) : null,
                bindings[5] != null ? CouponItemHolder.bind((View) bindings[5]) : null);

        dirtyFlags = -1L;

        label.setTag(null);

        if (bindings[4] != null) {
            ActionBinder.bind((View) bindings[4]);
        }

        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);

        view.setTag(R.ViewIds.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    static {
        idIndexes.put(R.ViewIds.ratingLayout, 4);
        idIndexes.put(R.ViewIds.serviceIncludeLayout, 5);
        idIndexes.put(R.ViewIds.serviceExcludeLayout, 6);
        idIndexes.put(R.ViewIds.closeIcon, 7);
        idIndexes.put(R.ViewIds.selectDoneParentLayout, 8);
        idIndexes.put(R.ViewIds.doneButtonLayout, 9);
        idIndexes.put(R.ViewIds.totalQuantity, 10);
        idIndexes.put(R.ViewIds.totalPrice, 11);
        idIndexes.put(R.ViewIds.textView12, 12);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        // The field is read after the flags are cleared, so a setText arriving after the snapshot
        // leaves bit 0x1 set and is picked up by the following pass.
        String labelText = text;

        if ((dirty & 0x3L) != 0L) {
            TextBinder.setText(label, labelText);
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
    public final void setText(String model) {
        // Stored before the bit is set, so the scheduled pass sees the new value.
        text = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyChange();
        requestRebind();
    }
}

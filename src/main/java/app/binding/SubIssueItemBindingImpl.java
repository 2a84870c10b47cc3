/*
 * Shows a SubIssue's name twice, as the select checkbox label and in a secondary text view.
 * setSubIssue stores the value, sets bit 0x1 and schedules executeBindings, which reads the name
 * once and writes it to both views through TextBinder. The constructor finds eight view slots,
 * tagged ones at 0 to 2 and ID-mapped ones at 3 to 7, and starts with the full-refresh bit 0x2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.misabex.app.ui.custom.button.IncrementDecrementButton;

import app.adapter.TextBinder;
import in.misabex.app.R;

public final class SubIssueItemBindingImpl extends SubIssueItemBinding  {

    @NonNull
    public static final SparseIntArray viewIndices = new SparseIntArray();

    public long pendingFlags = -1L;

    @NonNull
    public final TextView secondaryNameText;

    static {
        viewIndices.put(R.ViewIds.linearLayout, 3);
        viewIndices.put(R.ViewIds.textView13, 4);
        viewIndices.put(R.ViewIds.textView14, 5);
        viewIndices.put(R.ViewIds.quantityButton, 6);
        viewIndices.put(R.ViewIds.addCheckbox, 7);
    }

    public SubIssueItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndices));
    }

    private SubIssueItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] os) {
        super(bindingComponent, root,
                (AppCompatCheckBox) os[7],
                (AppCompatCheckBox) os[2]
        );
        LinearLayout linearLayout = (LinearLayout) os[3];
        IncrementDecrementButton quantityButton = (IncrementDecrementButton) os[6];
        TextView textView13 = (TextView) os[4];
        TextView textView14 = (TextView) os[5];

        // Binding tags are cleared on the three tagged views, in slots 0, 1 and 2, once their
        // references are taken.
        this.selectCheckBox.setTag(null);
        ((LinearLayout) os[0]).setTag(null);
        this.secondaryNameText = (TextView) os[1];

        this.secondaryNameText.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        synchronized(this) {
            // The full-refresh bit lies inside the 0x3 mask, so the first pass labels both views
            // even with no sub-issue set.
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

        com.misabex.app.model.SubIssue subIssue = this.subIssue;
        String selectCheckBox_name = null;
        String secondaryNameText_name = null;
        if (((flags & 0x3L) != 0L)) {

            secondaryNameText_name = null;
            if (subIssue != null) {
                secondaryNameText_name = subIssue.getName();
            }
            // One name feeds both views: a sub-issue named "Screen" sets both the checkbox label
            // and the secondary text to "Screen", and a null sub-issue sends null to both.
            selectCheckBox_name = secondaryNameText_name;
        }

        if ((flags & 0x3L) != 0L) {
            TextBinder.setText(this.selectCheckBox, selectCheckBox_name);
            TextBinder.setText(this.secondaryNameText, secondaryNameText_name);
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

    @Override
    public final void setSubIssue(@Nullable com.misabex.app.model.SubIssue subIssue) {
        this.subIssue = subIssue;
        synchronized (this) {
            // ORed so a pending full refresh survives; calls made before the next frame merge into
            // one bind of the latest sub-issue.
            this.pendingFlags |= 0x1L;
        }

        this.notifyChange();
        this.requestRebind();
    }
}

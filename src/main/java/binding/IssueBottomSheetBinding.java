/*
 * Binds the issue-selection bottom sheet. The id views go to the base binding, and the layouts in
 * slots 8 and 9 are bound by their own binders. The tagged title view in slot 1 is kept here.
 * setServiceName stores the name and sets bit 0x1; a pass writes it to the title whenever either
 * flag bit is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BottomSheetSelectIssueBinding;
import app.binding.ServiceMessageBinding;

import coupon.CouponItemHolder;

import in.misabex.app.R;

/**
 * Data binding implementation for bottom_sheet_select_issue (root tag
 * layout/bottom_sheet_select_issue_0). The title view (tag binding_1) shows serviceName.
 */
public final class IssueBottomSheetBinding extends BottomSheetSelectIssueBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Slot 1, found by its binding tag rather than by an id.
     */
    private final TextView titleView;
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.cancelButton, 2);
        viewsWithIds.put(R.id.confirmButton, 3);
        viewsWithIds.put(R.id.subIssuesContentLayout, 4);
        viewsWithIds.put(R.id.subIssuesList, 5);
        viewsWithIds.put(R.id.selectDoneParentLayout, 6);
        viewsWithIds.put(R.id.totalQuantity, 7);
        viewsWithIds.put(R.id.serviceIncludeLayout, 8);
        viewsWithIds.put(R.id.serviceExcludeLayout, 9);
    }

    public IssueBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }

    private IssueBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8 and 9 are handed to their own binders only when mapBindings found a view there;
        // otherwise the base receives null.
        super(bindingComponent, root, (AppCompatButton) bindings[2], (AppCompatButton) bindings[3], (CardView) bindings[4],
                (RecyclerView) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[7],
                bindings[8] != null ? CouponItemHolder.bind((View) bindings[8]) : null,
                bindings[9] != null ? ServiceMessageBinding.bindWhatsExcludeText((View) bindings[9]) : null);
        ((LinearLayout) bindings[0]).setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass writes the title even before setServiceName is called.
        invalidateAll();
    }

    @Override
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Schedules a pass instead of writing now. Several calls before the next pass end in one
        // write of the latest name.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is settable by id, so callers must use setServiceName.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((dirty & 0x3L) != 0) {
            // A null name leaves the title empty.
            titleView.setText(serviceName);
        }
    }
}

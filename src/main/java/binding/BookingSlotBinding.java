/*
 * Connects the booking slot bottom sheet's views to the fields of its base binding. mapBindings
 * fills ten slots: the root at 0 and the id views at 1 to 9. The private constructor casts each
 * slot to its field type. The layout binds no variable, so a bind pass only clears the dirty flag,
 * which exists so the framework's pending-bind checks work.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BottomSheetSelectBookingSlotBinding;

import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar;

import in.misabex.app.R;

/**
 * Data binding implementation for bottom_sheet_select_booking_slot (root tag
 * layout/bottom_sheet_select_booking_slot_0). The layout binds no variables.
 */
public final class BookingSlotBinding extends BottomSheetSelectBookingSlotBinding {
    /**
     * The slot numbers here must match the indexes cast in the private constructor.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.check, 1);
        viewsWithIds.put(R.id.selectDateCalendar, 2);
        viewsWithIds.put(R.id.morningSlotListRV, 3);
        viewsWithIds.put(R.id.afternoonSlotListRV, 4);
        viewsWithIds.put(R.id.eveningSlotListRV, 5);
        viewsWithIds.put(R.id.cancel, 6);
        viewsWithIds.put(R.id.orderPaymentConfirm, 7);
        viewsWithIds.put(R.id.addressTypeText, 8);
        viewsWithIds.put(R.id.addressText, 9);
    }

    public BookingSlotBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }

    private BookingSlotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (SingleRowCalendar) bindings[2], (RecyclerView) bindings[3],
                (RecyclerView) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[6], (AppCompatButton) bindings[7],
                (TextView) bindings[8], (TextView) bindings[9]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a pass, and that pass only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        // The layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write. Clearing the flag makes hasPendingBindings report false after
        // the pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

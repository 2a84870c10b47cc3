package app.binding;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * View binding of adapter_item_slot_booking_timing, whose root is the slot's check box. Both
 * fields hold that one view.
 */
public final class SlotTimingBinding {
    public final MaterialCheckBox slotTimingCheckBox;
    public final MaterialCheckBox slotTimingCheckedTextView;

    public SlotTimingBinding(MaterialCheckBox slotTimingCheckBox, MaterialCheckBox slotTimingCheckedTextView) {
        this.slotTimingCheckBox = slotTimingCheckBox;
        this.slotTimingCheckedTextView = slotTimingCheckedTextView;
    }

    public MaterialCheckBox getRoot() {
        return slotTimingCheckBox;
    }
}

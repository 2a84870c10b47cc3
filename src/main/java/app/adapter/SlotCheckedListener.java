/*
 * Reacts to a slot checkbox being checked: it reports the adapter's date and the slot text to the
 * adapter's listener, records the row as selected, and rebinds all rows so that the others
 * uncheck.
 */
package app.adapter;

import android.widget.CompoundButton;

public final class SlotCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final SlotTimingAdapter adapter;

    public final SlotTimingAdapter.SlotViewHolder holder;

    public final String slotTiming;

    public SlotCheckedListener(SlotTimingAdapter adapter, String slotTiming, SlotTimingAdapter.SlotViewHolder holder) {
        this.adapter = adapter;
        this.slotTiming = slotTiming;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SlotTimingAdapter adapter = this.adapter;
        String slotTiming = this.slotTiming;
        SlotTimingAdapter.SlotViewHolder holder = this.holder;
        // Unchecking is ignored, so tapping the already-checked slot unchecks the box but leaves
        // the adapter's selectedPosition unchanged.
        if (isChecked) {
            adapter.listener.onSlotSelected(adapter.date, slotTiming);
            adapter.selectedPosition = holder.getAbsoluteAdapterPosition();
            // The rebind covers every row, and onBindViewHolder then checks only selectedPosition,
            // which keeps a single selection.
            adapter.notifyItemRangeChanged(0, adapter.slots.size(), null);
        }
    }
}

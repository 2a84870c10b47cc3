/*
 * Lists the time slots for one date as checkboxes, with at most one checked. selectedPosition
 * holds the checked row, or -1 for none, and onBindViewHolder draws each box from it. Checking a
 * box runs SlotCheckedListener, which tells OnSlotSelectedListener the date and slot, updates
 * selectedPosition and rebinds all rows. clearSelection resets the selection to -1 and rebinds in
 * the same way.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import app.binding.SlotTimingBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;

import in.misabex.app.R;

import java.util.List;
import java.util.Objects;

public final class SlotTimingAdapter extends RecyclerView.Adapter<SlotTimingAdapter.SlotViewHolder> {

    public final String date;
    public final List<String> slots;
    public final OnSlotSelectedListener listener;
    /**
     * -1 means no slot is selected; any other value is an index into slots.
     */
    public int selectedPosition;
    public SlotTimingBinding binding;

    public SlotTimingAdapter(
        @NonNull String date,
        @NonNull List<String> slots,
        @NonNull OnSlotSelectedListener listener) {
        this.date = date;
        this.slots = slots;
        this.listener = listener;
        this.selectedPosition = -1;
    }

    @Override
    public void onBindViewHolder(SlotViewHolder holder, int position) {
        String slotTimingString = this.slots.get(position);
        holder.checkBox.setText(slotTimingString);

        // The listener is removed before setChecked so that the programmatic change does not fire
        // a leftover SlotCheckedListener and report a selection.
        holder.checkBox.setOnCheckedChangeListener(null);
        if (selectedPosition == position) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // A new listener on each bind ties the box to this row's slot text, since a recycled
        // holder shows a different slot.
        holder.checkBox.setOnCheckedChangeListener(
            new SlotCheckedListener(this, slotTimingString, holder));
    }

    @NonNull
    @Override
    public SlotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View rootView =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_slot_booking_timing, parent, false);
        Objects.requireNonNull(rootView, "rootView");
        // The layout root is itself the checkbox, so the same view fills both binding fields.
        MaterialCheckBox checkBox = (MaterialCheckBox) rootView;
        binding = new SlotTimingBinding(checkBox, checkBox);
        return new SlotViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.slots.size();
    }

    public void clearSelection() {
        this.selectedPosition = -1;
        // With 4 slots this rebinds rows 0 to 3, and each one unchecks because no position equals
        // -1.
        notifyItemRangeChanged(0, this.slots.size(), null);
    }

    public interface OnSlotSelectedListener {

        void onSlotSelected(String date, String slot);
    }

    public final class SlotViewHolder extends RecyclerView.ViewHolder {

        public MaterialCheckBox checkBox;

        public SlotViewHolder(@NonNull SlotTimingBinding binding) {
            super((MaterialCheckBox) binding.slotTimingCheckBox);
            MaterialCheckBox checkBox = (MaterialCheckBox) binding.slotTimingCheckedTextView;
            this.checkBox = checkBox;
        }
    }
}

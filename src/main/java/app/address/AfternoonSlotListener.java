package app.address;

import app.adapter.SlotTimingAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * SlotTimingAdapter selection callback for the Afternoon slot list:
 * enables the Next button, publishes the selection and clears the other two lists.
 */
public final class AfternoonSlotListener implements SlotTimingAdapter.OnSlotSelectedListener {

    public final BookingSlotBottomSheet owner;

    public AfternoonSlotListener(BookingSlotBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onSlotSelected(String slot, String value) {
        Intrinsics.checkNotNullParameter(slot, "slot");
        // Order is enable Next, publish the value, then clear the two other lists. This list keeps
        // its own selection, so at most one slot stays selected across the three.
        owner.enableNextButton();
        owner.setDateAndTime(value);
        // Clear other adapters except the one that triggered the callback
        SlotTimingAdapter adapter = owner.morningSlotAdapter;
        // A null adapter is skipped, so only lists that exist are cleared.
        if (adapter != null) {
            adapter.clearSelection();
        }
        SlotTimingAdapter adapter2 = owner.eveningSlotAdapter;
        if (adapter2 != null) {
            adapter2.clearSelection();
        }
    }
}

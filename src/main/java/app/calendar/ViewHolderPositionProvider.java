/*
 * Gives the selection library the position and key of a calendar view holder, so that touches can
 * be mapped to selectable items.
 */
package app.calendar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.selection.ItemDetailsLookup;

public final class ViewHolderPositionProvider extends ItemDetailsLookup.ItemDetails<Long> {

    public final CalendarAdapter.DateViewHolder viewHolder;

    public ViewHolderPositionProvider(CalendarAdapter.DateViewHolder dateViewHolder) {
        super();
        this.viewHolder = dateViewHolder;
    }

    // Position of the holder in the adapter it is bound to, or -1 when it is not bound.
    @Override
    public final int getPosition() {
        RecyclerView.ViewHolder holder = this.viewHolder;

        RecyclerView.Adapter adapter = holder.getBindingAdapter();
        if (adapter != null) {
            RecyclerView recyclerView = (RecyclerView) holder.itemView.getParent();
            if (recyclerView != null) {
                adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    int i = holder.getAbsoluteAdapterPosition();
                    // The absolute position is returned only when the holder's binding adapter is
                    // the adapter its parent RecyclerView currently shows; a holder left over from
                    // a swapped adapter yields -1.
                    if (!(i == -1 || holder.getBindingAdapter() != adapter)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    @Override
    public final Long getSelectionKey() {
        // The key is the adapter item id, which CalendarAdapter sets equal to the position, so the
        // selection callbacks can cast it back to an index.
        return Long.valueOf(this.viewHolder.getItemId());
    }
}

/*
 * Maps RecyclerView positions to stable item ids for the selection library, and maps ids back to
 * the positions of view holders that are currently bound.
 */
package app.ui.recycler;

import androidx.recyclerview.widget.RecyclerView;


public final class ItemKeyProvider extends androidx.recyclerview.selection.ItemKeyProvider<Object> {

    public final RecyclerView recyclerView;

    public ItemKeyProvider(RecyclerView recyclerView) {
        // SCOPE_MAPPED means keys are needed only for attached items, which matches the
        // view-holder lookup in getPosition.
        super(SCOPE_MAPPED);
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object getKey(int i) {
        RecyclerView.Adapter<?> adapter = this.recyclerView.getAdapter();
        if (adapter != null) {
            // Returns null when no adapter is attached.
            return Long.valueOf(adapter.getItemId(i));
        }
        return null;
    }
    @Override
    public final int getPosition(Object key) {
        long id = ((Number) key).longValue();
        RecyclerView.ViewHolder vh = recyclerView.findViewHolderForItemId(id);
        // An id with no view holder currently laid out returns -1, which RecyclerView uses as its
        // "no position" value.
        return vh != null ? vh.getLayoutPosition() : -1;
    }
}

package app.calendar;

import androidx.recyclerview.widget.RecyclerView;

import q1.o_2;

public final class ViewHolderPositionProvider extends o_2.a_2 {

    public final CalendarAdapter.DateViewHolder viewHolder;

    public ViewHolderPositionProvider(CalendarAdapter.DateViewHolder dateViewHolder) {
        super();
        this.viewHolder = dateViewHolder;
    }

    // Position of the holder in the adapter it is bound to, or -1 when it is not bound.
    @Override
    public final int a() {
        RecyclerView.ViewHolder holder = this.viewHolder;

        RecyclerView.Adapter adapter = holder.s;
        if (adapter != null) {
            RecyclerView recyclerView = holder.r;
            if (recyclerView != null) {
                adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    int i = holder.r.L(holder);
                    // -1 also when the holder's adapter is no longer the one on its RecyclerView,
                    // or when L reports no position.
                    if (!(i == -1 || holder.s != adapter)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    @Override
    public final Object b() {
        // The key is field e as a Long, matching the Long keys the selection tracker uses.
        return Long.valueOf(this.viewHolder.e);
    }
}

/*
 * Supplies a RecyclerView with one view per date in a list, and lets a CalendarViewManager choose
 * each item's layout and bind it. Selection state comes from the static selectionTracker, which
 * must be assigned before view types or bindings are requested, or those calls throw. Item ids
 * equal positions, and the view type carries the position, so onCreateViewHolder can look the date
 * back up.
 */
package app.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


import java.util.Date;
import java.util.List;

import androidx.recyclerview.selection.SelectionTracker;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarAdapter extends RecyclerView.Adapter {

    /**
     * Static, so one tracker serves every adapter instance; it stays null until assigned, and
     * getItemViewType and onBindViewHolder throw while it is null.
     */
    public static SelectionTracker<Long> selectionTracker;

    public final List<Date> dateList;
    public CalendarViewManager calendarViewManager;

    public CalendarAdapter(List<? extends Date> dateList, CalendarViewManager calendarViewManager) {
        super();
        Intrinsics.checkNotNullParameter(dateList, "dateList");
        Intrinsics.checkNotNullParameter(calendarViewManager, "calendarViewManager");
        this.dateList = (List<Date>) dateList;
        this.calendarViewManager = calendarViewManager;
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        return this.dateList.size();
    }

    @Override
    public final long getItemId(int i) {
        // Position 3 gets id 3, and the tracker's Long keys are these ids, so selection can be
        // checked with the position cast to long.
        return (long) i;
    }

    // Selected items get the negative view type -(position + 1) so they can use their own layout.
    @Override
    public final int getItemViewType(int i) {
        SelectionTracker<Long> tracker = selectionTracker;
        if (tracker != null) {
            // Adding one before negating keeps position 0 apart from an unselected item: selected
            // position 0 gives -1 and selected position 4 gives -5, while unselected position 4
            // stays 4.
            if (tracker.isSelected((long) i)) {
                i++;
                i = -i;
            }
            return i;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
        throw null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DateViewHolder dateViewHolder = (DateViewHolder) holder;
        CalendarViewManager calendarViewManager = this.calendarViewManager;
        Date date = this.dateList.get(position);
        SelectionTracker<Long> tracker = selectionTracker;
        if (tracker != null) {
            tracker.isSelected((long) position);
            calendarViewManager.bindDate(dateViewHolder, date);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
            throw null;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        CalendarViewManager calendarViewManager = this.calendarViewManager;
        int layoutId;
        // Undoes the encoding: -5 becomes 5 and then 4, and that date's layout is requested with
        // isSelected true. Because each position gets its own view type, recycled holders are
        // reused only for the same position and selection state.
        if (i < 0) {
            i = i * -1;
            i--;
            List<Date> list = this.dateList;
            layoutId = calendarViewManager.getItemLayout(list.get(i), true);
        } else {
            layoutId = calendarViewManager.getItemLayout(this.dateList.get(i), false);
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        DateViewHolder dateViewHolder = new DateViewHolder(view);
        return dateViewHolder;
    }

    public final class DateViewHolder extends RecyclerView.ViewHolder {

        public DateViewHolder(View view) {
            super(view);
        }
    }
}

// Stand-in for com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar (SingleRowCalendar
// 1.0.0, not served here). R8 moved the library's adapter, observer and selection classes into
// app.calendar; this view wires them together as the library does. Plain: no XML attributes
// (the library's defaults are used); a tap on a date selects it as the library's single-tap
// handling does, and selection changes redraw the dates they touch.
package com.michalsvec.singlerowcalendar.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.michalsvec.singlerowcalendar.selection.CalendarSelectionManager;
import com.michalsvec.singlerowcalendar.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.calendar.CalendarAdapter;
import app.calendar.CalendarChangesObserver;
import app.calendar.CalendarScrollListener;
import app.calendar.CalendarSelectionCallback;
import app.calendar.CalendarViewManager;
import app.calendar.SelectionTrackerCallback;

/**
 * Unlike the library, which builds its tracker with SelectionTracker.Builder and gets taps through
 * that tracker's gesture handling, this view gets taps from a click listener it sets on each date
 * view as the view attaches.
 */
public class SingleRowCalendar extends RecyclerView {
    /** Selected when nothing else is, so a long press is not needed to start selecting. */
    public final int GHOST_ITEM_KEY = -9;
    public SelectionTracker<Long> selectionTracker;
    public final List<Date> dateList = new ArrayList<>();
    public String previousMonthNumber = "";
    public String previousYear = "";
    public String previousWeek = "";
    public int scrollPosition = 0;
    private CalendarChangesObserver calendarChangesObserver;
    private CalendarViewManager calendarViewManager;
    private CalendarSelectionManager calendarSelectionManager;
    private boolean multiSelection = false;
    private boolean deselection = true;
    private boolean longPress = false;

    public SingleRowCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setItemAnimator(null);
    }

    public void init() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        setHasFixedSize(true);
        setAdapter(new CalendarAdapter(dateList, calendarViewManager));
        initSelection();
        CalendarAdapter.selectionTracker = selectionTracker;
        addOnScrollListener(new CalendarScrollListener(this));
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(v -> tap(getChildAdapterPosition(v)));
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    /** A single tap while a selection exists (the ghost item keeps one): toggles the date. */
    private void tap(int position) {
        // A tap does nothing when no selection exists, so before any date can be picked either the
        // ghost key must already be selected (longPress false) or select(int) must have been
        // called.
        if (position == NO_POSITION || !selectionTracker.hasSelection()) {
            return;
        }
        if (selectionTracker.isSelected((long) position)) {
            selectionTracker.deselect((long) position);
        } else {
            selectionTracker.select((long) position);
        }
    }

    private void initSelection() {
        selectionTracker = new SelectionTracker<>(new CalendarSelectionCallback(this));
        if (!longPress) {
            disableLongPress();
        }
        selectionTracker.addObserver(new SelectionTrackerCallback(this));
        // The library's bridge from tracker to adapter: a date's look follows its selection.
        selectionTracker.addObserver(new SelectionTracker.SelectionObserver<Long>() {
            @Override
            public void onItemStateChanged(Long key, boolean selected) {
                if (key != GHOST_ITEM_KEY && getAdapter() != null && key < getAdapter().getItemCount()) {
                    getAdapter().notifyItemChanged(key.intValue());
                }
            }
        });
    }

    public void disableLongPress() {
        selectionTracker.select((long) GHOST_ITEM_KEY);
    }

    public boolean clearSelection() {
        boolean changed = selectionTracker.clearSelection();
        if (!longPress) {
            disableLongPress();
        }
        return changed;
    }

    public boolean select(int position) {
        return selectionTracker.select((long) position);
    }

    /** Replaces the dates and tells the observer the week, month and year of the shown date. */
    public void setDates(List<Date> newDateList) {
        if (selectionTracker != null) {
            clearSelection();
        }
        dateList.clear();
        dateList.addAll(newDateList);
        setAdapter(new CalendarAdapter(newDateList, calendarViewManager));
        if (scrollPosition > dateList.size() - 1) {
            scrollPosition = dateList.size() - 1;
        }
        scrollToPosition(scrollPosition);
        Date date = dateList.get(scrollPosition);
        calendarChangesObserver.onDateInfoChanged(DateUtils.INSTANCE.getNumberOfWeek(date), DateUtils.INSTANCE.getMonthNumber(date),
                DateUtils.INSTANCE.getMonthName(date), DateUtils.INSTANCE.getYear(date), date);
    }

    public List<Date> getDates() {
        return dateList;
    }

    public CalendarChangesObserver getCalendarChangesObserver() {
        return calendarChangesObserver;
    }

    public void setCalendarChangesObserver(CalendarChangesObserver calendarChangesObserver) {
        this.calendarChangesObserver = calendarChangesObserver;
    }

    public CalendarViewManager getCalendarViewManager() {
        return calendarViewManager;
    }

    public void setCalendarViewManager(CalendarViewManager calendarViewManager) {
        this.calendarViewManager = calendarViewManager;
    }

    public CalendarSelectionManager getCalendarSelectionManager() {
        return calendarSelectionManager;
    }

    public void setCalendarSelectionManager(CalendarSelectionManager calendarSelectionManager) {
        this.calendarSelectionManager = calendarSelectionManager;
    }

    public boolean getMultiSelection() {
        return multiSelection;
    }

    public void setMultiSelection(boolean multiSelection) {
        this.multiSelection = multiSelection;
    }

    public boolean getDeselection() {
        return deselection;
    }

    public void setDeselection(boolean deselection) {
        this.deselection = deselection;
    }
}

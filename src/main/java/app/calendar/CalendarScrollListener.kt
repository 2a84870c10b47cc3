/*
 * On each horizontal scroll of a SingleRowCalendar, this listener notifies the observer and stores
 * the last fully visible position. It then picks a reference date based on scroll direction and
 * reports it through onDateInfoChanged if its week, month or year differs from the cached values.
 * Finally it overwrites that cache.
 */
package app.calendar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar
import com.michalsvec.singlerowcalendar.utils.DateUtils

class CalendarScrollListener(val calendar: SingleRowCalendar) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        calendar.calendarChangesObserver.onScrollStateChanged()

        val llm = calendar.layoutManager as LinearLayoutManager


        val position = llm.findLastCompletelyVisibleItemPosition()
        // This is stored before the NO_POSITION check, so it can end up holding
        // RecyclerView.NO_POSITION.
        calendar.scrollPosition = position

        val ll = calendar.layoutManager as LinearLayoutManager

        // scrolling forward searches from the last child, otherwise from the first
        val index_ = if (dx > 0)
            // For example, if items 10 to 16 are fully visible, dx = 5 picks 16, while dx = -3 or
            // dx = 0 picks 10.
            ll.findLastCompletelyVisibleItemPosition()
        else
            ll.findFirstCompletelyVisibleItemPosition()

        val oldPosition = index_
        // Returning here also skips the cache update at the end.
        if (position == RecyclerView.NO_POSITION || oldPosition == RecyclerView.NO_POSITION) return

        if (
            calendar.previousMonthNumber != DateUtils.getMonthNumber(calendar.dateList[oldPosition]) ||
            calendar.previousYear != DateUtils.getYear(calendar.dateList[oldPosition]) ||
            calendar.previousWeek != DateUtils.getNumberOfWeek(calendar.dateList[oldPosition])
        ) {
            calendar.calendarChangesObserver.onDateInfoChanged(
                DateUtils.getNumberOfWeek(calendar.dateList[oldPosition]),
                DateUtils.getMonthNumber(calendar.dateList[oldPosition]),
                DateUtils.getMonthName(calendar.dateList[oldPosition]),
                DateUtils.getYear(calendar.dateList[oldPosition]),
                calendar.dateList[oldPosition]
            )
        }
        // The cache is updated after the comparison, so each change is reported once and later
        // scrolls within the same week, month and year stay silent.
        calendar.previousMonthNumber = DateUtils.getMonthNumber(calendar.dateList[oldPosition])
        calendar.previousYear = DateUtils.getYear(calendar.dateList[oldPosition])
        calendar.previousWeek = DateUtils.getNumberOfWeek(calendar.dateList[oldPosition])
    }
}

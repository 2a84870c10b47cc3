package app.calendar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar
import e6.c0_2

class CalendarScrollListener(val calendar: SingleRowCalendar) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        calendar.calendarChangesObserver.d()

        val llm = calendar.layoutManager as LinearLayoutManager

        val view = llm.X0(llm.x() - 1, -1, true, false)

        val position = view?.let { llm.M(it) } ?: -1
        calendar.g1 = position

        val ll = calendar.layoutManager as LinearLayoutManager

        // scrolling forward searches from the last child, otherwise from the first
        val index_ = if (dx > 0)
            ll.X0(ll.x() - 1, -1, true, false)
        else
            ll.X0(0, ll.x(), true, false)

        val oldPosition = index_?.let { ll.M(it) } ?: -1

        // The observer is notified only when one of the three stored fields differs from the
        // values of the item at oldPosition, so scrolling that keeps those values fires nothing.
        if (
            calendar.d1 != c0_2.h(calendar.c1[oldPosition]) ||
            calendar.e1 != c0_2.j(calendar.c1[oldPosition]) ||
            calendar.f1 != c0_2.i(calendar.c1[oldPosition])
        ) {
            calendar.calendarChangesObserver.a(
                c0_2.i(calendar.c1[calendar.g1]),
                c0_2.h(calendar.c1[oldPosition]),
                c0_2.g(calendar.c1[oldPosition]),
                c0_2.j(calendar.c1[oldPosition]),
                calendar.c1[oldPosition]
            )
        }
        // These are stored after the check so the next scroll event compares against this event's
        // values.
        calendar.d1 = c0_2.h(calendar.c1[oldPosition])
        calendar.e1 = c0_2.j(calendar.c1[oldPosition])
        calendar.f1 = c0_2.i(calendar.c1[calendar.g1])
    }
}

// Stand-in for com.michalsvec.singlerowcalendar.utils.DateUtils (SingleRowCalendar 1.0.0, not
// served here): the date texts the app reads, with the library's names and formats.
package com.michalsvec.singlerowcalendar.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    /** Day name, for example Monday. */
    fun getDayName(date: Date): String = SimpleDateFormat("EEEE", Locale.getDefault()).format(date)

    /** Day abbreviation, for example Mon. */
    fun getDay3LettersName(date: Date): String = SimpleDateFormat("EE", Locale.getDefault()).format(date)

    /** Month number, for example 03. */
    fun getMonthNumber(date: Date): String = SimpleDateFormat("MM", Locale.getDefault()).format(date)

    /** Month name, for example March. */
    fun getMonthName(date: Date): String = SimpleDateFormat("MMMM", Locale.getDefault()).format(date)

    /** Month abbreviation, for example Mar. */
    fun getMonth3LettersName(date: Date): String = SimpleDateFormat("MMM", Locale.getDefault()).format(date)

    /** Year, for example 2024. */
    fun getYear(date: Date): String = SimpleDateFormat("yyyy", Locale.getDefault()).format(date)

    /** Day of the month, for example 05. */
    fun getDayNumber(date: Date): String = SimpleDateFormat("dd", Locale.getDefault()).format(date)

    /** Week of the year, for example 10. */
    fun getNumberOfWeek(date: Date): String {
        val cal = Calendar.getInstance()
        cal.time = date
        return cal[Calendar.WEEK_OF_YEAR].toString()
    }
}

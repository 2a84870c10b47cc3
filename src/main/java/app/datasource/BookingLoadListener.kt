package app.datasource

/**
 * Hears how the first page of bookings turned out: loaded, empty or failed.
 */
interface BookingLoadListener {
    fun onLoaded()

    fun onEmpty()

    fun onError()
}

/*
 * Loads the user's bookings page by page for Paging 3, fetching ten bookings per page through
 * CustomerApi for the user id held in SharedPrefs, starting at page 1. Only the first page reports
 * its outcome to BookingLoadListener: empty, loaded or error. Later pages speak only through the
 * returned LoadResult.
 */
package app.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.resource.ResourceProvider
import com.misabex.app.model.Booking
import com.misabex.app.model.GetBookingListResponse
import retrofit2.HttpException
import logging.AppLogger
import app.prefs.SharedPrefs
import app.api.CustomerApi
import java.io.IOException

class BookingDataSource(
    private val customerApiService: CustomerApi,
    private val sharedPrefs: SharedPrefs,
    private val resourceProvider: ResourceProvider,
    private val bookingLoadListener: BookingLoadListener
) : PagingSource<Int, Booking>(
) {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Booking> {
        // A null key means the initial load, so paging begins at page 1.
        val currentPage = params.key ?: 1
        try {
            var response: GetBookingListResponse? = null
            // Network and server failures of this call go to the outer handlers; any other failure
            // is handled here: the listener hears onEmpty and the load goes on with an empty item list.
            try {
                // Asks for page currentPage with a page size of 10.
                response = customerApiService.getOrders(sharedPrefs.userId, currentPage, 10, true)
            } catch (e: Exception) {
                if (e is IOException || e is HttpException) throw e
                e.printStackTrace()
                bookingLoadListener.onEmpty()
            }
            // Stays empty when the response, its payload or its item list is null; after an inner
            // failure on page 1 this also leads to a second onEmpty call below.
            var items: List<Booking> = listOf()
            response?.payload?.items?.let {
                items = it
            }
            AppLogger.log("Booking: Datastore: ${items.size}")

            // if on empty list and its first page
            if (currentPage == 1 && items.isEmpty()) {
                bookingLoadListener.onEmpty()
            } else if (currentPage == 1) {
                bookingLoadListener.onLoaded()
            }
            // An empty page ends paging; for example, page 3 with items gives prevKey 2 and
            // nextKey 4, while page 3 with no items gives nextKey null.
            return LoadResult.Page(
                data = items,
                prevKey = if (currentPage == 1) null else currentPage - 1,
                nextKey = if (items.isEmpty()) null else currentPage + 1
            )
        } catch (e: IOException) {
            if (currentPage == 1) {
                bookingLoadListener.onError()
            }
            // The error carries a new IOException with the resource's default message in place of
            // the caught one.
            return LoadResult.Error(
                IOException(resourceProvider.defaultErrorMessage)
            )
        } catch (e: HttpException) {
            if (currentPage == 1) {
                bookingLoadListener.onError()
            }
            return LoadResult.Error(
                e
            )
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Booking>): Int? {
        // Rebuilds the key of the page nearest the anchor from its neighbours: prevKey 2 gives 3,
        // or if prevKey is null then nextKey 2 gives 1.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }
}

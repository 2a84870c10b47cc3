/*
 * Logs each PagingData it receives and hands it to the fragment's bookings adapter, using the
 * overload that takes the fragment's lifecycle.
 */
package app.ui.support

import androidx.paging.PagingData
import com.misabex.app.ui.fragment.BookingsFragment
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class BookingsLoadCollector(private val fragment: BookingsFragment) :
    FlowCollector<PagingData<Any>> {
    override suspend fun emit(value: PagingData<Any>) {
        Timber.d("Load: $value")
        fragment.bookingsAdapter.submitData(fragment.lifecycle, value)
    }
}

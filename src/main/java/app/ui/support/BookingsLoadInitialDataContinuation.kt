/*
 * Builds a bookings pager whose paging sources come from HomeStateFactory and streams its pages
 * into the fragment's adapter through BookingsLoadCollector, wrapped in a coroutine block that
 * Java code can launch. The collect call keeps suspending while the launching coroutine runs,
 * because the pager flow does not finish on its own.
 */
package app.ui.support

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.misabex.app.ui.fragment.BookingsFragment
import app.callbacks3.HomeStateFactory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadInitialData(fragment: BookingsFragment) {
    val viewModel = fragment.viewModelProvider.value
    // The initial load of 10 items is one page, where the library default would be 3 × 10 = 30
    // items.
    val config = PagingConfig(pageSize = 10, enablePlaceholders = true, initialLoadSize = 10)
    Pager(config, pagingSourceFactory = HomeStateFactory(viewModel, fragment.bookingLoadListener) as () -> androidx.paging.PagingSource<Int, Any>).flow
        .cachedIn(viewModel.viewModelScope)
        .collect(BookingsLoadCollector(fragment))
}

/** Coroutine block for launch from Java; callers pass null for completion, which is not used. */
class BookingsLoadInitialDataContinuation(private val fragment: BookingsFragment, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadInitialData(fragment)
}

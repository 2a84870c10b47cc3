/*
 * Waits 100 ms, then pages categories through CategoriesPagerFactory, caches the stream in the
 * view model scope and submits every PagingData through CategoriesLoadCollector. Collection lasts
 * until the launching coroutine is cancelled, since the pager flow has no end.
 */
package app.ui.support

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.misabex.app.ui.fragment.CategoriesFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadData(fragment: CategoriesFragment) {
    kotlinx.coroutines.delay(100)
    val viewModel = fragment.viewModel.value
    // With a page size of 1, the defaults give an initial load of 3 items and a prefetch distance
    // of 1.
    val config = androidx.paging.PagingConfig(pageSize = 1)

    androidx.paging.Pager(config, pagingSourceFactory = app.callbacks3.CategoriesPagerFactory(viewModel, fragment) as () -> androidx.paging.PagingSource<Int, Any>)
        .flow
        .cachedIn(viewModel.viewModelScope)
        .collect(CategoriesLoadCollector(fragment))
}

/** Coroutine block for launch from Java; callers pass null for completion, which is not used. */
class CategoriesLoadDataContinuation(private val fragment: CategoriesFragment, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadData(fragment)
}

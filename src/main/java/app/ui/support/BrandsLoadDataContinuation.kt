/*
 * Waits 100 ms, then pages brands for the fragment's category through BrandsPagerFactory. Pages
 * are cached in the view model scope, and each PagingData goes to BrandsLoadCollector until the
 * coroutine is cancelled.
 */
package app.ui.support

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.misabex.app.ui.fragment.BrandsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadData(fragment: BrandsFragment) {
    kotlinx.coroutines.delay(100)
    val viewModel = fragment.viewModel.value
    val category = fragment.category
    // A null category becomes an empty id and still loads, rather than skipping the load.
    val categoryId = category?.Id ?: ""
    // Each page holds one item, so the default initial load is 3 × 1 = 3 items.
    val config = androidx.paging.PagingConfig(pageSize = 1)

    androidx.paging.Pager(config, pagingSourceFactory = app.callbacks3.BrandsPagerFactory(categoryId, viewModel, fragment) as () -> androidx.paging.PagingSource<Int, Any>)
        .flow
        .cachedIn(viewModel.viewModelScope)
        .collect(BrandsLoadCollector(fragment))
}

/** Coroutine block for launch from Java; callers pass null for completion, which is not used. */
class BrandsLoadDataContinuation(private val fragment: BrandsFragment, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadData(fragment)
}

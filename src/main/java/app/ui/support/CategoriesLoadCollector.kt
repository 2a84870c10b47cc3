/*
 * Logs each PagingData it receives and submits it to the fragment's categories adapter from within
 * the collecting coroutine.
 */
package app.ui.support

import androidx.paging.PagingData
import com.misabex.app.ui.fragment.CategoriesFragment
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class CategoriesLoadCollector(private val fragment: CategoriesFragment) :
    FlowCollector<PagingData<Any>> {
    override suspend fun emit(value: PagingData<Any>) {
        Timber.d("Load: $value")
        fragment.categoriesAdapter.submitData(value)
    }
}

/*
 * Pages the brands of one category from DeviceApi, ten per page, and tells an optional
 * PagingCallback when the first page starts and finishes loading and when any page fails.
 */
package app.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.api.DeviceApi
import com.misabex.app.model.Brand

class BrandsPagingSource(
    private val categoryId: String,
    private val apiService: DeviceApi,
    private val pagingCallback: PagingCallback?
) : PagingSource<Int, Brand>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Brand> {
        val page = params.key ?: 1
        return try {
            if (page == 1) {
                // onLoading and onLoaded fire only for page 1, while onError fires for a failure
                // on any page.
                pagingCallback?.onLoading()
            }
            val response = apiService.getBrands(categoryId, page, 10)
            val data = response.body()
            // A null body, payload or item list becomes an empty page, which also ends paging
            // through a null nextKey.
            val items = data?.payload?.items ?: listOf()
            val tempList = arrayListOf<Brand>()
            tempList.addAll(items)

            if (page == 1) {
                pagingCallback?.onLoaded()
            }

            LoadResult.Page(
                data = tempList,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (items.isEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            pagingCallback?.onError()
            // Any exception, network or parsing, is returned as the page error after the callback
            // hears of it.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Brand>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Page after the anchor page's prevKey, or the page before its nextKey; for example,
            // prevKey 4 gives 5.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}

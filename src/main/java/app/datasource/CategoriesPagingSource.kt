/*
 * Pages categories from DeviceApi, ten per page, and sorts each page by level before handing it to
 * Paging 3. An optional PagingCallback hears when the first page starts and finishes loading and
 * when any page fails.
 */
package app.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.api.DeviceApi
import com.misabex.app.model.Category

class CategoriesPagingSource(
    private val apiService: DeviceApi,
    private val pagingCallback: PagingCallback?
) : PagingSource<Int, Category>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Category> {
        val page = params.key ?: 1
        return try {
            if (page == 1) {
                pagingCallback?.onLoading()
            }
            val response = apiService.getCategoriesPaged(page, 10)
            val data = response.body()
            val payload = data?.payload?.items ?: listOf()
            val tempList = arrayListOf<Category>()
            // The sort covers only this page, so a lower level on a later page still appears after
            // higher levels from earlier pages.
            tempList.addAll(payload.sortedWith(CategoryLevelComparator()))
            if (page == 1) {
                pagingCallback?.onLoaded()
            }
            LoadResult.Page(
                data = tempList,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (payload.isEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            // Fires for a failure on any page, not only the first.
            pagingCallback?.onError()
            LoadResult.Error(
                e
            )
        }
    }

    /**
     * Orders categories by ascending level, so levels 2, 0, 1 come out as 0, 1, 2.
     */
    class CategoryLevelComparator : Comparator<Category> {
        override fun compare(first: Category?, second: Category?): Int {
            return first!!.level.compareTo(second!!.level)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Category>): Int? {
        // Derives the refresh key from the nearest page: prevKey plus one, else nextKey minus one.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }
}

/*
 * Turns a suspend page fetcher into a cached Paging 3 flow. pager maps PagerConfig onto
 * PagingConfig and builds a new DynamicPagingSource on each invalidation; the source maps page
 * numbers to keys, and fetch results or exceptions to Page or Error.
 */
package widget.paging

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import refresh.PagedResult

/**
 * ViewModel 层 Pager 扩展函数。
 *
 * @param config 分页配置
 * @param initialKey 首页 key
 * @param fetch 数据获取 lambda，签名为 (page: Int, pageSize: Int) -> PagedResult<V>
 */
fun <V : Any> ViewModel.pager(
    config: PagerConfig = PagerConfig(),
    initialKey: Int? = null,
    //分页数据
    fetch: suspend (page: Int, pageSize: Int) -> PagedResult<V>
): Flow<PagingData<V>> {
    val pager = Pager(
        config = PagingConfig(
            pageSize = config.pageSize,
            prefetchDistance = config.prefetchDistance,
            enablePlaceholders = config.enablePlaceholders,
            initialLoadSize = config.initialLoadSize
        ),
        initialKey = initialKey,
        pagingSourceFactory = { DynamicPagingSource(fetch, initialKey) }
    )
    // cachedIn keeps loaded pages in viewModelScope, so collectors and configuration changes share
    // them.
    return pager.flow.cachedIn(viewModelScope)
}

/**
 * 动态 PagingSource 实现，桥接调用方传入的 fetch lambda。
 *
 * 刷新时始终从 [initialKey] 重新加载。
 */
private class DynamicPagingSource<V : Any>(
    private val fetch: suspend (page: Int, pageSize: Int) -> PagedResult<V>,
    private val initialKey: Int?
) : PagingSource<Int, V>() {

    /**
     * Refresh restarts at initialKey, or at page 1 when it is null, rather than near the scrolled
     * position.
     */
    override fun getRefreshKey(state: PagingState<Int, V>): Int? {
        return initialKey
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, V> {
        return try {
            val page = params.key ?: 1
            // loadSize is initialLoadSize on refresh and pageSize on appends.
            val result = fetch(page, params.loadSize)

            // Page 3 with 20 items and hasNext true gives prevKey 2 and nextKey 4; an empty page
            // ends the list regardless of hasNext.
            LoadResult.Page(
                data = result.items,
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (result.hasNext && result.items.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}

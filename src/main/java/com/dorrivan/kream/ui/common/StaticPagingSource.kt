package com.dorrivan.kream.ui.common

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * Written from its callers (the loading pagers of PagingSourceFactory and the wish and
 * notification view models): a paging source of one fixed page, the placeholder rows shown while
 * the real source loads.
 */
class StaticPagingSource<Value : Any>(private val items: List<Value>) : PagingSource<Int, Value>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        LoadResult.Page(data = items, prevKey = null, nextKey = null)

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? = null
}

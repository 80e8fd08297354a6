/*
 * Builds Paging sources that read one list from two paged backends in turn: subclasses supply
 * loadFirstPage, loadNextPage and hasFirstApiPagination, and each load picks a backend from the
 * MultiLoadParam key. The key holds a cursor plus a flag that marks the first backend as done.
 * Each page's next key is wrapped into a new MultiLoadParam, so once the flag is set it stays set.
 * Every page has a null previous key, so loading only moves forward.
 */
package com.dorrivan.kream.util

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.CoroutineScope

abstract class MultiPagingSourceFactory<Key : Any, Value : Any>(scope: CoroutineScope) :
    PagingSourceFactory<MultiPagingSourceFactory.MultiLoadParam<Key>, Value>(scope) {
    /**
     * Paging key: the cursor goes to whichever backend is active, and endOfFirstApiPagination set
     * to true sends the load to loadNextPage.
     */
    data class MultiLoadParam<Key>(
        val cursor: Key?,
        val endOfFirstApiPagination: Boolean
    )

    /**
     * Result type for subclasses. Inside the PagingSource below, an unqualified LoadResult means
     * the Paging library's, so these are written qualified.
     */
    sealed interface LoadResult<Key, Value> {
        data class Page<Key : Any, Value : Any>(
            val data: List<Value>,
            val prevKey: Key?,
            val nextKey: Key?
        ) : LoadResult<Key, Value>

        data class Error<Key : Any, Value : Any>(
            val throwable: Throwable
        ) : LoadResult<Key, Value>
    }

    abstract fun hasFirstApiPagination(): Boolean
    abstract suspend fun loadFirstPage(key: Key?): LoadResult<Key, Value>
    abstract suspend fun loadNextPage(key: Key?): LoadResult<Key, Value>

    override fun createPagingSource(): PagingSource<MultiLoadParam<Key>, Value> {
        return object : PagingSource<MultiLoadParam<Key>, Value>() {
            override suspend fun load(params: LoadParams<MultiLoadParam<Key>>): LoadResult<MultiLoadParam<Key>, Value> {
                val multiLoadParam = params.key
                // Pages come from the first API until it runs out, then from the second one
                return if (multiLoadParam == null || !multiLoadParam.endOfFirstApiPagination) {
                    when (val loadFirstPage = loadFirstPage(multiLoadParam?.cursor)) {
                        is MultiPagingSourceFactory.LoadResult.Error -> LoadResult.Error(
                            loadFirstPage.throwable
                        )
                        is MultiPagingSourceFactory.LoadResult.Page -> LoadResult.Page(
                            data = loadFirstPage.data,
                            prevKey = null,
                            nextKey = loadFirstPage.nextKey.let {
                                // When hasFirstApiPagination is true, a null next key ends paging
                                // there. Otherwise a null key becomes MultiLoadParam(null, true),
                                // so the next load calls loadNextPage(null), while a key such as 2
                                // gives MultiLoadParam(2, false) and stays on the first backend.
                                if (hasFirstApiPagination() && it == null) null else {
                                    MultiLoadParam(
                                        cursor = it,
                                        endOfFirstApiPagination = it == null
                                    )
                                }
                            }
                        )
                    }
                } else {
                    when (val loadNextPage = loadNextPage(multiLoadParam.cursor)) {
                        is MultiPagingSourceFactory.LoadResult.Error -> LoadResult.Error(
                            loadNextPage.throwable
                        )
                        is MultiPagingSourceFactory.LoadResult.Page -> LoadResult.Page(
                            data = loadNextPage.data,
                            prevKey = null,
                            nextKey = loadNextPage.nextKey?.let { nextKey ->
                                MultiLoadParam(
                                    cursor = nextKey,
                                    endOfFirstApiPagination = true
                                )
                            }
                        )
                    }
                }
            }

            /**
             * Refresh always restarts at the first backend with no cursor and ignores the anchor
             * position.
             */
            override fun getRefreshKey(state: PagingState<MultiLoadParam<Key>, Value>): MultiLoadParam<Key> =
                MultiLoadParam(
                    cursor = null,
                    endOfFirstApiPagination = false
                )
        }
    }
}

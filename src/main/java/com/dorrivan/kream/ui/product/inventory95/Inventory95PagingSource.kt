/*
 * Loads pages of inventory items through the use case and turns them into list rows keyed by
 * string cursors. Each load reuses the fixed parameters with that page's cursor. A failure is
 * passed to the shared error handler and then returned as a paging error.
 */
package com.dorrivan.kream.ui.product.inventory95

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.usecase.product.Inventory95Param
import com.dorrivan.kream.usecase.product.Inventory95UseCase
import com.dorrivan.kream.util.fromException
import com.dorrivan.kream.util.handleError

class Inventory95PagingSource(
        private val useCase: Inventory95UseCase,
        private val param: Inventory95Param
) : PagingSource<String, Inventory95AdapterItem>() {
    /**
     * Returning null makes every refresh start again from the first page, not near the current
     * scroll position.
     */
    override fun getRefreshKey(state: PagingState<String, Inventory95AdapterItem>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>) : LoadResult<String, Inventory95AdapterItem> {
        return try {
            val result = useCase(param = param.withCursor(params.key))
            // An empty first page shows a single placeholder item instead of an empty list
            val list =
                    if (params.key == null && result.itemList.isEmpty())
                        listOf(Inventory95AdapterItem.EmptyItem)
                    else
                        result.itemList.map { item -> Inventory95AdapterItem.DefaultItem(item) }
            // The use case's cursors drive paging, and a null cursor stops loading in that
            // direction.
            LoadResult.Page(
                    data = list,
                    prevKey = result.prevCursor,
                    nextKey = result.nextCursor
            )
        } catch (exception: Exception) {
            // The exception goes to handleError first and is then returned, so the list's load
            // state still reports the failure.
            exception.fromException().handleError { true }
            LoadResult.Error(exception)
        }
    }
}

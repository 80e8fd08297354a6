/*
 * Loads customer-issue orders page by page with string cursors. Each order is wrapped as a row,
 * and an empty first page is replaced by a single empty-state row.
 */
package com.dorrivan.kream.ui.cs.post.order

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.usecase.cs.GetCustomerIssueOrdersUseCase
import com.dorrivan.kream.util.fromException
import com.dorrivan.kream.util.handleError

class OrderPagingSource(
    private val useCase: GetCustomerIssueOrdersUseCase,
    private val target: String
) : PagingSource<String, CsOrderItem>() {
    /**
     * Returning null makes a refresh start again from the first page, which has a null key.
     */
    override fun getRefreshKey(state: PagingState<String, CsOrderItem>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, CsOrderItem> {
        return try {
            // params.key is null for the first page; after that it comes from the cursors returned
            // in the previous Page.
            val order = useCase.execute(target to params.key)
            val list = mutableListOf<CsOrderItem>()
            // Only an empty first page becomes [EmptyItem]; an empty later page adds no rows.
            if (params.key == null && order.items.isNullOrEmpty()) {
                list += CsOrderItem.EmptyItem
            } else {
                list += order.items?.map {
                    CsOrderItem.DefaultItem(it, target)
                }.orEmpty()
            }
            LoadResult.Page(list, order.prevCursor, order.nextCursor)
        } catch (e: Exception) {
            // The exception is passed to handleError, then returned as LoadResult.Error so the
            // pager reports a failed load.
            fromException(e).handleError { true }
            LoadResult.Error(e)
        }
    }
}

/*
 * Loads credit history pages from GetCreditHistoryUseCase and maps each entry into a list item for
 * the Paging library. Pages are keyed by string cursors, and each response's cursors become that
 * page's previous and next keys.
 */
package com.dorrivan.kream.ui.my.point

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.usecase.user.GetCreditHistoryUseCase
import com.dorrivan.kream.util.fromException
import com.dorrivan.kream.util.handleError

class PointPagingSource(
    private val useCase: GetCreditHistoryUseCase
) : PagingSource<String, PointListItem>() {

    // Failures are reported through handleError and returned as LoadResult.Error
    override suspend fun load(params: LoadParams<String>): LoadResult<String, PointListItem> {
        return try {
            val response = useCase.execute(params.key)
            // A first page without entries shows a single empty-state item
            val items = if (params.key == null && response.items.isEmpty()) {
                listOf(PointListItem.EmptyItem)
            } else {
                response.items.map { PointListItem.PointItem(it) }
            }
            LoadResult.Page(
                data = items,
                prevKey = response.prevCursor,
                nextKey = response.nextCursor
            )
        } catch (e: Exception) {
            e.fromException().handleError { true }
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null means a refresh loads again from the first page, not from the current scroll
     * position.
     */
    override fun getRefreshKey(state: PagingState<String, PointListItem>): String? = null
}

/*
 * Loads deferred bids page by page for Paging, using the cursor strings from the use case as page
 * keys and wrapping each bid as a list item.
 */
package com.dorrivan.kream.ui.transaction.deferred

import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.usecase.market.GetDeferredBidUseCase
import com.dorrivan.kream.util.ErrorMessageHelper

@StabilityInferred(parameters = 0)
class DeferredBidPagingSource(
  private val bidUseCase: GetDeferredBidUseCase
) : PagingSource<String, DeferredBidListItem>() {

  override suspend fun load(params: LoadParams<String>): LoadResult<String, DeferredBidListItem> {
    return try {
      val cursor = params.key
      val response = bidUseCase.execute(cursor)
      val data = mutableListOf<DeferredBidListItem>()

      // Only the first page, where the key is null, gets a title carrying the total, and only when
      // it has items, so an empty result gives an empty page.
      if (params.key == null && response.items.isNotEmpty()) {
        data.add(DeferredBidListItem.TitleItem(response.totalOrZero))
      }

      data.addAll(response.items.map {
        DeferredBidListItem.DefaultItem(it)
      })

      LoadResult.Page(
        data = data,
        prevKey = response.prevCursor,
        nextKey = response.nextCursor
      )
    } catch (e: Exception) {
      timber.log.Timber.e(e)
      // Failures are logged and reported, then returned as an error result instead of being
      // thrown.
      ErrorMessageHelper.handleError(ErrorMessageHelper.fromException(e)) { true }
      return LoadResult.Error(e)
    }
  }

  /**
   * A null key makes every refresh start again from the first page, title included.
   */
  override fun getRefreshKey(state: PagingState<String, DeferredBidListItem>): String? =
    null
}

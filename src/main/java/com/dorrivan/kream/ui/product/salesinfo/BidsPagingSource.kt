/*
 * Loads bid listings page by page through the bids use case, with string cursors as keys. The
 * mapping, the first-load sort label and the error handling work as in the asks source.
 */
package com.dorrivan.kream.ui.product.salesinfo

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.usecase.product.ProductBidsUseCase
import com.dorrivan.kream.util.firstCommaPart
import com.dorrivan.kream.util.fromException
import com.dorrivan.kream.util.handleError
import app.product.ProductSearchParam
import com.dorrivan.kream.models.product.PaginatedBidAsk

class BidsPagingSource(
    private val bidsUseCase: ProductBidsUseCase,
    private val paramsMapper: ProductSearchParam,
) : PagingSource<String, SaleBidAskItem>() {
    var cursor: String? = null
    override suspend fun load(params: LoadParams<String>): LoadResult<String, SaleBidAskItem> {
        return try {
            val ask = bidsUseCase.execute(paramsMapper.withCursor(params.key))
            // The label comes from the text before the first comma of sort. It is captured once,
            // on the keyless load, and shared by the rows of all later pages.
            if (params.key == null) cursor = ask.sort?.firstCommaPart()
            val result = ask.items.map {
                SaleBidAskItem(
                    it.optionViewName,
                    it.price,
                    it.quantity?.toString() ?: "",
                    it.directDeliveryItem ?: false,
                    cursor ?: ""
                )
            }
            // Paging asks for the next page with nextCursor as the key. When it is null, no more
            // pages are requested.
            LoadResult.Page(result, ask.prevCursor, ask.nextCursor)
        } catch (e: Exception) {
            // The failure is passed to handleError, then also returned as LoadResult.Error so the
            // paging UI sees the load fail.
            fromException(e).handleError { true }
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<String, SaleBidAskItem>): String? {
        // Refreshing always starts again from a null key rather than near the visible position.
        return null
    }
}

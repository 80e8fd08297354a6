/*
 * Loads sale records page by page for Paging. The page key goes to the sales use case as a cursor,
 * and each returned record becomes a SaleBidAskItem. The result's cursors become the page's
 * previous and next keys.
 */
package com.dorrivan.kream.ui.product.salesinfo

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.dorrivan.kream.usecase.product.SalesParam
import com.dorrivan.kream.usecase.product.SalesUseCase
import com.dorrivan.kream.util.firstCommaPart
import com.dorrivan.kream.util.formatShortDate
import com.dorrivan.kream.util.fromException
import com.dorrivan.kream.util.handleError

class SalesPagingSource(
    private val salesUseCase: SalesUseCase,
    private val paramsMapper: SalesParam
) : PagingSource<String, SaleBidAskItem>() {
    // Taken from the first page and attached to every item.
    var nextKey: String? = null

    /**
     * Returning null makes every refresh start again from the first page, which also sets nextKey
     * again.
     */
    override fun getRefreshKey(state: PagingState<String, SaleBidAskItem>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, SaleBidAskItem> {
        return try {
            val salesResult = salesUseCase.execute(
                paramsMapper.withCursor(
                    params.key
                )
            )
            // Only the first load (null key) sets nextKey. If the result's sort is null, nextKey
            // becomes null and every item gets an empty sort.
            if (params.key == null)
                nextKey = salesResult.sort?.firstCommaPart()

            LoadResult.Page(
                salesResult.items
                    .map {
                        // isImmediateDelivery is true only when the flag is exactly true, so a
                        // null flag counts as false.
                        SaleBidAskItem(
                            option = it.productOption,
                            price = it.price,
                            info = it.dateCreated.formatShortDate(),
                            isImmediateDelivery = it.isImmediateDeliveryItem == true,
                            sort = nextKey ?: ""
                        )
                    },
                prevKey = salesResult.prevCursor,
                nextKey = salesResult.nextCursor
            )
        } catch (throwable: Exception) {
            // The error is first reported through handleError, then returned so that Paging marks
            // this load as failed.
            fromException(
                throwable
            ).handleError { true }
            return LoadResult.Error(throwable)
        }
    }
}

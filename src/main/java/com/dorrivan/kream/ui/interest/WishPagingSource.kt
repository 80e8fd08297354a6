package com.dorrivan.kream.ui.interest

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import logging.printLog
import logging.toLogMessage
import product.ProductsSuggestUseCase
import wish.GetWishParam
import java.util.concurrent.CancellationException

class WishPagingSource(
    private val getWishUseCase: ProductsSuggestUseCase,
    private val getWishParam: GetWishParam
) : PagingSource<Any, WishListItem>() {

    /**
     * Both fields mirror the most recent successful load. They stay null until the first one
     * succeeds.
     */
    var nextCursorId: Long? = null
    var nextToken: String? = null

    override suspend fun load(params: LoadParams<Any>): LoadResult<Any, WishListItem> {
        return try {
            // The shared param object is changed in place on every load. A key that is neither a
            // String nor null throws ClassCastException, which the catch below turns into
            // LoadResult.Error.
            getWishParam.nextPageToken = params.key as String?
            val data = getWishUseCase(getWishParam)
            nextToken = data.nextPageToken
            nextCursorId = data.nextCursorId
            val converted = data.products.map { WishListItem.Wish(it) }
            // Page takes prevKey before nextKey.
            LoadResult.Page(converted, data.prevKey, data.nextKey)
        } catch (e: CancellationException) {
            LoadResult.Error(e)
        } catch (e: Exception) {
            // Only logged in the dev build
            if ("real" == "dev") {
                printLog(toLogMessage(e), null)
            }
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Any, WishListItem>): Any? {
        return null
    }
}

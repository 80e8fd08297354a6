/*
 * Loads wish entries page by page for the Paging library. One HaveWishParam is shared by every
 * request, and its cursor is overwritten with the page key before each call. Each returned item is
 * wrapped as a WishListItem.Wish.
 */
package com.dorrivan.kream.ui.interest

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.params.HaveWishParam
import com.dorrivan.kream.usecase.user.GetWishesUseCase
import timber.log.Timber
import java.util.concurrent.CancellationException

class WishPagingSource(
    private val getWishUseCase: GetWishesUseCase,
    private val getWishParam: HaveWishParam
) : PagingSource<Any, WishListItem>() {

    /**
     * Set from the response total on each successful load; null when the total is absent.
     */
    var nextCursorId: Long? = null
    /**
     * Holds the sort value from the latest response, or null when it has no sorting.
     */
    var nextToken: String? = null

    override suspend fun load(params: LoadParams<Any>): LoadResult<Any, WishListItem> {
        return try {
            // The param object is reused, so its cursor must be set before execute or the previous
            // page's cursor would be sent again.
            getWishParam.cursor = params.key as String?
            val data = getWishUseCase.execute(getWishParam)
            nextToken = data.sorting?.sort
            nextCursorId = data.total?.toLong()
            val converted = data.items.map { WishListItem.Wish(it) }
            LoadResult.Page(converted, data.prevCursor, data.nextCursor)
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the load coroutine ends it instead of producing an error
            // page.
            throw e
        } catch (e: Exception) {
            // Only logged in the dev build
            if ("real" == "dev") {
                Timber.e(e)
            }
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Any, WishListItem>): Any? {
        // Null makes every refresh start again from the first page.
        return null
    }
}

/*
 * Loads raffle entries page by page for the Paging library. Each page key is sent to the use case
 * as its cursor, and each returned item is wrapped as a RaffleListItem.Raffle.
 */
package com.dorrivan.kream.ui.interest

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.params.HaveRaffleParam
import timber.log.Timber
import com.dorrivan.kream.usecase.user.GetRafflesUseCase
import java.util.concurrent.CancellationException

class RafflePagingSource(
    private val getRafflesUseCase: GetRafflesUseCase
) : PagingSource<Any, RaffleListItem>() {

    /**
     * Overwritten on every successful load with the response total, or 0 when the total is absent.
     */
    var nextCursor: Long = 0

    override suspend fun load(params: LoadParams<Any>): LoadResult<Any, RaffleListItem> {
        return try {
            // The key is null on the first load; after that, Paging passes back the cursor
            // returned by the previous page.
            val data = getRafflesUseCase.execute(HaveRaffleParam(cursor = params.key as String?))
            nextCursor = data.total?.toLong() ?: 0
            val converted = data.items.map { RaffleListItem.Raffle(it) }
            // A null prevCursor or nextCursor ends loading in that direction.
            LoadResult.Page(converted, data.prevCursor, data.nextCursor)
        } catch (e: CancellationException) {
            // Cancellation is passed on, not returned as an error.
            throw e
        } catch (e: Exception) {
            // Only logged in the dev build
            if ("real" == "dev") {
                Timber.e(e)
            }
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Any, RaffleListItem>): Any? {
        // Null means a refresh restarts from the first page with a null key.
        return null
    }
}

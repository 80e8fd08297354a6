/*
 * Loads cursor-keyed pages of a user's held items for a Paging list and wraps each as a portfolio
 * row. Each load calls the use case with the request built from the page cursor, then hands the
 * response's sort back to withSort on the same request object. That sort also decides whether rows
 * show detailed figures.
 */
package com.dorrivan.kream.ui.portfolio

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.dorrivan.kream.usecase.user.GetUserHaveUseCase
import com.dorrivan.kream.util.fromException
import com.dorrivan.kream.util.handleError
import app.params.HaveWishParam

class PortfolioPagingSource(
    private val useCase: GetUserHaveUseCase,
    private val requestMapper: HaveWishParam
) : PagingSource<String, PortfolioListItem>() {

    override suspend fun load(
        params: LoadParams<String>
    ): LoadResult<String, PortfolioListItem> {
        return try {
            // `params.key` is null on the first load, and later keys come from a page's
            // `prevCursor` or `nextCursor`.
            val response = useCase.execute(requestMapper.withCursor(params.key))
            val sort = response.sort
            requestMapper.withSort(sort)
            val renderItems = response.items.map {
                // Detail shows only when the sort contains "profit_percentage"; a null sort gives
                // false.
                PortfolioListItem.DefaultItem(
                    item = it,
                    showDetailedPortfolio = sort?.contains("profit_percentage") == true
                )
            }
            LoadResult.Page(
                data = renderItems,
                prevKey = response.prevCursor,
                nextKey = response.nextCursor
            )
        } catch (e: Exception) {
            fromException(e).handleError { true }
            // The error goes to the shared handler first, then back to Paging as a failed load.
            LoadResult.Error(e)
        }
    }

    companion object {
        /** The form the view model builds it in. */
        operator fun invoke(haveUseCase: GetUserHaveUseCase, sortParams: HaveWishParam) = PortfolioPagingSource(haveUseCase, sortParams)
    }

    /**
     * A null key makes each refresh start again from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, PortfolioListItem>): String? = null
}

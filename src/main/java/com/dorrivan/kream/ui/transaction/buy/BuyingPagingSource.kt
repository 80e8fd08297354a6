/*
 * Supplies the buying bid list to the Paging library, one page per string cursor. Each load builds
 * a request for that cursor, runs the bids use case and turns the result into list rows. The first
 * page starts with a sort header, and shows an empty row if there are no bids. Otherwise each bid
 * becomes a row with default colors filled in and bold columns chosen from the tab and the sort
 * order. Failures are logged and returned as load errors, and a refresh always goes back to the
 * first page.
 */
package com.dorrivan.kream.ui.transaction.buy

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.ui.stable.toStableTagItem
import com.dorrivan.kream.ui.transaction.Tab
import com.dorrivan.kream.ui.transaction.TradeType
import com.dorrivan.kream.ui.transaction.TransactionListItem
import com.dorrivan.kream.ui.transaction.TransactionSorting
import com.dorrivan.kream.ui.widget.compose.ToggleStatus
import com.dorrivan.kream.usecase.market.GetBidParam
import com.dorrivan.kream.usecase.market.GetBidsUseCase
import com.dorrivan.kream.util.firstCommaPart
import com.dorrivan.kream.util.fromException
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.toCharSequence
import timber.log.Timber

class BuyingPagingSource(
    val useCase: GetBidsUseCase,
    val requestFactory: GetBidParam,
) : PagingSource<String, TransactionListItem>() {
    /**
     * The key is null only on the first page, and that page is the only one that gets the sort
     * header or empty row.
     */
    override suspend fun load(params: LoadParams<String>): LoadResult<String, TransactionListItem> {
        return try {
            // A null cursor here asks for the first page.
            val request = requestFactory.withCursor(params.key)
            val result = useCase.execute(request)
            // The tab comes from the request factory, not the response, so all pages of one source
            // share it.
            val tabType = Tab.fromValue(requestFactory.tab)

            // Only the first comma part of the sort order is used, for both the header and the
            // bold-column choices below.
            val sortOrder = result.sortOrder?.firstCommaPart()
            val filterOptionsStatus = result.filterOptions?.statusValue

            val items = mutableListOf<TransactionListItem>()

            // The sort header is added before any bid rows, so it stays at the top of the list.
            if (params.key==null){
                // Sort Item
                items.add(
                    TransactionListItem.SortItem(
                        TradeType.Buy,
                        TransactionSorting(
                            sortOrder?.split("[")?.first(),
                            when {
                                // The direction is read from the first comma part ("price[asc]"),
                                // case-insensitively; anything else leaves the toggle unselected.
                                sortOrder?.contains("asc", true) == true -> ToggleStatus.Asc
                                sortOrder?.contains("desc", true) == true -> ToggleStatus.Desc
                                else -> ToggleStatus.UnSelect
                            }),
                        filterOptionsStatus
                    )
                )
            }
            // Later pages with no bids add no empty row, because only the first page can show that
            // the list is empty.
            if (params.key==null && result.itemList.isEmpty()) {
                // Empty Item
                items.add(
                    TransactionListItem.EmptyItem(TradeType.Buy)
                )
            } else {
                // Transaction Items
                items.addAll(
                    result.itemList.map { bid ->
                        val backgroundColor = bid.displayItem?.imageBackgroundColorValue ?: "#f4f4f4"
                        TransactionListItem.TransactionItem(
                            id = bid.id,
                            imageUrl = bid.displayItem?.imageUrlValue,
                            imageBgColor = backgroundColor,
                            imageTag = bid.displayItem?.imageTagValue?.toStableTagItem(),
                            bgColor = bid.displayItem?.bgColorValue ?: "#ffffff",
                            tag = bid.displayItem?.tagValue?.toStableTagItem(),
                            title = bid.displayItem?.titleValue,
                            description = bid.displayItem?.descriptionValue,

                            secondaryColumnTitle = bid.displayItem?.secondaryColumnTitleValue?.toCharSequence(),
                            secondaryColumnTitleColor = bid.displayItem?.secondaryColumnTitleValue?.colorValue
                                ?: "#222222",
                            secondaryColumnBold = when (tabType) {
                                // For example, with sort "price[asc]" on the Request tab, the
                                // second column is bold and the last column title is not.
                                Tab.Request -> sortOrder?.contains("price") == true
                                Tab.Finish -> sortOrder?.contains("date_purchased") == true
                                else -> false
                            },
                            lastColumnTitle = bid.displayItem?.lastColumnTitleValue?.toCharSequence(),
                            lastColumnTitleColor = bid.displayItem?.lastColumnTitleValue?.colorValue
                                ?: "#222222",
                            lastColumnTitleBold = when (tabType) {
                                // On any tab other than Request, the last column title is bold
                                // only when the sort mentions "status".
                                Tab.Request -> sortOrder?.contains("expires_at") == true
                                else -> sortOrder?.contains("status") == true
                            },

                            lastColumnDescription = bid.displayItem?.lastColumnDescriptionValue?.toCharSequence(),
                            lastColumnDescriptionColor = bid.displayItem?.lastColumnDescriptionValue?.colorValue
                                ?: "#22222280",
                            lastColumnActionType = bid.displayItem?.lastColumnDescriptionValue?.buttonActionType,
                            lastColumnActionValue = bid.displayItem?.lastColumnDescriptionValue?.actionValueText,
                            lastColumnDescriptionUnderline = bid.displayItem?.lastColumnDescriptionValue?.buttonActionType!=null,
                            bid,
                        )
                    }
                )
            }
            // The response cursors become the page keys, and a null cursor tells Paging there are
            // no more pages in that direction.
            LoadResult.Page(
                data = items,
                prevKey = result.prevCursor,
                nextKey = result.nextCursor
            )
        } catch (exception: Exception) {
            // The error is logged and passed to handleError, and the same exception is returned so
            // Paging can show its error state.
            Timber.e(exception)
            fromException(exception).handleError { true }
            LoadResult.Error(exception)
        }
    }

    /**
     * Returning null makes a refresh reload from the first page, which adds the sort header again.
     */
    override fun getRefreshKey(state: PagingState<String, TransactionListItem>): String? {
        return null
    }
}

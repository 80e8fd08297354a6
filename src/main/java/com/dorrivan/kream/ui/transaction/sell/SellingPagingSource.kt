/*
 * Loads pages of sell-side asks through GetAsksUseCase and turns each response into
 * TransactionListItem rows for Paging. Each load sends the fixed query with the paging key as
 * cursor. The first page, with a null key, starts with a sort header built from the response's
 * sort order and status filter. That header is followed by either an empty placeholder or one
 * transaction row per ask, while later pages hold only rows. Response cursors become the previous
 * and next keys, and any exception is logged, handed to handleError and returned as
 * LoadResult.Error.
 */
package com.dorrivan.kream.ui.transaction.sell

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.ui.transaction.Tab
import com.dorrivan.kream.ui.transaction.TradeType
import com.dorrivan.kream.ui.transaction.TransactionListItem
import com.dorrivan.kream.ui.transaction.TransactionSorting
import com.dorrivan.kream.ui.widget.compose.ToggleStatus
import com.dorrivan.kream.usecase.market.GetAsksParam
import com.dorrivan.kream.usecase.market.GetAsksUseCase
import com.dorrivan.kream.util.firstCommaPart
import com.dorrivan.kream.util.fromException
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.toCharSequence
import logging.Logger2
import app.ui.stable.toStableTagItem

class SellingPagingSource(
    private val useCase: GetAsksUseCase,
    private val query: GetAsksParam,
) : PagingSource<String, TransactionListItem>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, TransactionListItem> {
        return try {
            val paginatedAsk = useCase.execute(query.withCursor(params.key))
            // The tab comes from the query, not the response, so it is the same on every page of
            // this source.
            val tab = Tab.fromValue(query.tab)
            val sorting = paginatedAsk.sortOrder?.firstCommaPart()
            val status = paginatedAsk.filterOptions?.statusValue
            val list = mutableListOf<TransactionListItem>()
            // A null key means the first page; both the sort header and the empty placeholder
            // depend on this.
            val isFirstPage = params.key == null
            if (isFirstPage) {
                // Example: sorting "price[asc]" gives the field "price" from the text before "["
                // and ToggleStatus.Asc; a null sorting, or one containing neither "asc" nor
                // "desc", gives a null field and UnSelect.
                list += TransactionListItem.SortItem(
                    type = TradeType.Sell,
                    sorting = TransactionSorting(
                        sorting?.split("[")?.first(),
                        when {
                            sorting?.contains("asc", true) == true -> ToggleStatus.Asc
                            sorting?.contains("desc", true) == true -> ToggleStatus.Desc
                            else -> ToggleStatus.UnSelect
                        }
                    ),
                    popupItemSelected = status
                )
            }
            // The placeholder is added only on the first page, so an empty later page contributes
            // no rows at all.
            if (isFirstPage && paginatedAsk.itemList.isEmpty()) {
                list += TransactionListItem.EmptyItem(type = TradeType.Sell)
            } else {
                // Missing display fields fall back to fixed default colors, and the raw ask is
                // kept as extra.
                list += paginatedAsk.itemList.map {
                    // Bold rules: column 1 is bold on Request when sorting contains "price" and on
                    // Finish when it contains "date_paid", and never on other tabs. Column 2 is
                    // bold on Request when sorting contains "expires_at" and on every other tab
                    // when it contains "status". For example, Finish with "date_paid[desc]" bolds
                    // column 1 only.
                    TransactionListItem.TransactionItem(
                        id = it.id,
                        imageUrl = it.displayItem?.imageUrlValue,
                        imageBgColor = it.displayItem?.imageBackgroundColorValue
                            ?: "#f4f4f4",
                        imageTag = it.displayItem?.imageTagValue?.toStableTagItem(),
                        bgColor = it.displayItem?.bgColorValue ?: "#ffffff",
                        tag = it.displayItem?.tagValue?.toStableTagItem(),
                        title = it.displayItem?.titleValue,
                        subtitle = it.displayItem?.descriptionValue,
                        columnTitle1 = it.displayItem?.secondaryColumnTitleValue?.toCharSequence(),
                        columnTitle1Color = it.displayItem?.secondaryColumnTitleValue?.colorValue
                            ?: "#222222",
                        columnTitle1Bold = if (tab == Tab.Request)
                            sorting?.contains("price") == true
                        else tab == Tab.Finish
                                && sorting?.contains("date_paid") == true,
                        columnTitle2 = it.displayItem?.lastColumnTitleValue?.toCharSequence(),
                        columnTitle2Color = it.displayItem?.lastColumnTitleValue?.colorValue
                            ?: "#222222",
                        columnTitle2Bold = if (tab == Tab.Request)
                            sorting?.contains("expires_at") == true
                        else
                            sorting?.contains("status") == true,
                        columnTitle3 = it.displayItem?.lastColumnDescriptionValue?.toCharSequence(),
                        columnTitle3Color = it.displayItem?.lastColumnDescriptionValue?.colorValue
                            ?: "#22222280",
                        columnTitle3ActionType = it.displayItem?.lastColumnDescriptionValue?.buttonActionType,
                        columnTitle3Label = it.displayItem?.lastColumnDescriptionValue?.actionValueText,
                        columnTitle3Underline = it.displayItem?.lastColumnDescriptionValue?.buttonActionType != null,
                        extra = it
                    )
                }
            }
            // The keys come straight from the response; a null nextCursor makes Paging stop
            // appending.
            LoadResult.Page(
                data = list,
                prevKey = paginatedAsk.prevCursor,
                nextKey = paginatedAsk.nextCursor
            )
        } catch (exception: Exception) {
            // Whatever handleError does, the result is still LoadResult.Error carrying the
            // original exception.
            Logger2.e(exception)
            exception.fromException().handleError {
                true
            }
            LoadResult.Error(exception)
        }
    }

    /**
     * A null refresh key makes every refresh restart at the first page, so the sort header is
     * rebuilt.
     */
    override fun getRefreshKey(state: PagingState<String, TransactionListItem>) = null
}

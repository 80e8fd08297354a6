/*
 * Loads pages of inventory ask items for the selling tab, keyed by a string cursor returned by the
 * server. Each load reads the current tab, status and keyword from the shared tab state. On
 * refresh it also rebuilds the status and quality filter headers, publishes them through the two
 * LiveData holders and places them ahead of the items in the page. getRefreshKey parses cursors as
 * integers to restart near the visible position.
 */
package com.dorrivan.kream.ui.transaction.inventorysell

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.services.seller.ItemsParam
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingItem.DefaultItem
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingItem.QualityItem
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingItem.StatusItem
import com.dorrivan.kream.usecase.seller.InventoryAskUseCase
import com.dorrivan.kream.util.fromException
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.isRefresh
import logging.Logger

class InventorySellingPagingSource(
    private val useCase: InventoryAskUseCase,
    private val paramsProvider: InventorySellingTabState,
    private val statusCountsLiveData: MutableLiveData<StatusItem?>,
    private val qualitiesLiveData: MutableLiveData<QualityItem?>
) : PagingSource<String, InventorySellingItem>() {

    override suspend fun load(
        params: LoadParams<String>
    ): LoadResult<String, InventorySellingItem> {
        return try {
            // The tab state's keyword is sent as the quality filter. params.key is the cursor,
            // which is null on the first load.
            val transactionsParam = ItemsParam(
                tab = paramsProvider.tab.requestName,
                status = TransactionStatusMapper.getStatusKey(paramsProvider.status),
                quality = paramsProvider.keyword,
                cursor = params.key
            )
            val response = useCase(transactionsParam)
            val isRefresh = params.isRefresh()

            val responses = mutableListOf<InventorySellingItem>()

            // This is set only on refresh, from the filter the server marks as selected. On
            // appends it stays null, so items take the tab state's status.
            var newStatus: TransactionStatus? = null
            if (isRefresh) {
                // Status entries without a value are dropped, and a missing count becomes 0.
                val statusTabItems = response.filters?.status?.mapNotNull {
                    it.value?.let { status ->
                        if (it.selected) newStatus = status
                        StatusTabItem(
                            status = status,
                            name = it.name,
                            count = it.count ?: 0,
                            selected = it.selected
                        )
                    }
                }?.toMutableList() ?: mutableListOf()
                val statusItem = StatusItem(ArrayList(statusTabItems))
                statusCountsLiveData.value = statusItem
                responses.add(statusItem)

                // The quality header is emitted only when the response has at least one quality.
                // Otherwise the quality LiveData keeps its previous value.
                response.filters?.quality?.takeIf { it.isNotEmpty() }
                    ?.let { qualities ->
                        val qualityItems = qualities.map {
                            QualityTabItem(
                                name = it.name ?: "",
                                value = it.value,
                                selected = it.selected
                            )
                        }.toMutableList()
                        val qualityItem = QualityItem(ArrayList(qualityItems))
                        qualitiesLiveData.value = qualityItem
                        responses.add(qualityItem)
                    }
            }

            response.items?.takeIf { it.isNotEmpty() }?.let {
                responses.addAll(it.map { item ->
                    DefaultItem(
                        inventoryAsk = item,
                        status = newStatus ?: paramsProvider.status,
                        isEditMode = paramsProvider.selected
                    )
                })
            } ?: run {
                // A null or empty item list adds EmptyItem only on refresh, so an empty later page
                // contributes nothing.
                if (isRefresh) {
                    responses.add(InventorySellingItem.EmptyItem)
                }
            }

            // Server cursors are passed through unchanged, and a null nextKey stops further
            // appends.
            return LoadResult.Page(
                data = responses,
                prevKey = response.prevCursor,
                nextKey = response.nextCursor
            )
        } catch (exception: Exception) {
            Logger.e(exception)
            // Errors go to the shared handler before the pager receives the Error result.
            handleError(exception.fromException()) { true }
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<String, InventorySellingItem>): String? =
        state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // With an anchor page whose prevKey is "3", the refresh key is "4". With no prevKey
            // and a nextKey of "5", it is also "4". Non-numeric cursors give null, which makes the
            // refresh load with a null key, as on the first load.
            anchorPage?.prevKey?.let { it.toIntOrNull()?.plus(1)?.toString() }
                ?: anchorPage?.nextKey?.let { it.toIntOrNull()?.minus(1)?.toString() }
        }

}

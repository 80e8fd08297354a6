/*
 * Pages inventory asks for one tab, status and optional query by running the items use case for
 * each Paging load and passing the resulting flow to a collector that fills the callback.
 * loadInitial sends no page key, while loadBefore and loadAfter send params.key, a key an earlier
 * result supplied. Each load blocks its calling thread with runBlocking until the flow completes.
 */
package com.dorrivan.kream.ui.transaction.inventorysell

import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.services.seller.ItemsParam
import kotlinx.coroutines.runBlocking
import items.InventorySellingItem
import items.toRequestStatus
import androidx.paging.PageKeyedDataSource
import usecase.GetItemsUseCase

/**
 * status is converted with toRequestStatus for every request and also given to Ask items;
 * isSelectable is a var that collectors read as each page arrives.
 */
class InventorySellingKeyDataSource(
    val getItemsUseCase: GetItemsUseCase,
    val status: TransactionStatus,
    val query: String?,
    val tab: InventorySellingTab,
    var isSelectable: Boolean
) : PageKeyedDataSource<String, InventorySellingItem>() {
    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, InventorySellingItem>
    ) {
        runBlocking {
            getItemsUseCase.execute(
                    ItemsParam(
                        tab.requestName,
                        status.toRequestStatus(),
                        query,
                        params.key
                    )
                ).collect(
                    AfterLoadCollector(
                        callback = callback,
                        source = this@InventorySellingKeyDataSource
                    )
                )
        }
    }

    /**
     * Sends the same request as loadAfter; only the collector differs, returning the response's
     * before key instead of next.
     */
    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, InventorySellingItem>
    ) {
        runBlocking {
            getItemsUseCase.execute(
                    ItemsParam(
                        tab.requestName,
                        status.toRequestStatus(),
                        query,
                        params.key
                    )
                ).collect(
                    BeforeLoadCollector(
                        callback = callback,
                        source = this@InventorySellingKeyDataSource
                    )
                )
        }
    }

    /**
     * Without a key, the request asks for the first page, whose before and next keys feed the
     * other two loads.
     */
    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, InventorySellingItem>
    ) {
        runBlocking {
            getItemsUseCase.execute(
                    ItemsParam(
                        tab.requestName,
                        status.toRequestStatus(),
                        query
                    )
                ).collect(
                    InitialLoadCollector(
                        callback = callback,
                        source = this@InventorySellingKeyDataSource
                    )
                )
        }
    }
}

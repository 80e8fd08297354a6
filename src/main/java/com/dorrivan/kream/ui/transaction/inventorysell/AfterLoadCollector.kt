/*
 * Turns each result the items flow emits during a later-page load into a LoadCallback result,
 * wrapping every returned ask with the data source's status and isSelectable flag.
 */
package com.dorrivan.kream.ui.transaction.inventorysell

import com.dorrivan.kream.models.seller.PaginatedInventoryAsk
import extension.onFailure
import extension.onSuccess
import kotlinx.coroutines.flow.FlowCollector
import items.InventorySellingItem
import androidx.paging.PageKeyedDataSource
import resource.Resource

/**
 * Maps a successful page to Ask items for loadAfter; a failure hands on an empty page, which ends
 * forward paging.
 */
class AfterLoadCollector(
    private val callback: PageKeyedDataSource.LoadCallback<String, InventorySellingItem>,
    private val source: InventorySellingKeyDataSource
) : FlowCollector<Resource<PaginatedInventoryAsk>> {
    override suspend fun emit(value: Resource<PaginatedInventoryAsk>) {
        // inventoryAsks.next becomes the key of the following page, so a null next means Paging
        // asks for no page after this one.
        value.onSuccess { inventoryAsks ->
            callback.onResult(
                arrayListOf<InventorySellingItem>().apply {
                    addAll(
                        inventoryAsks.ask?.map {
                            // isSelectable is read from the source when the page arrives, so
                            // changing it affects only pages loaded afterwards.
                            InventorySellingItem.Ask(
                                it,
                                source.status,
                                source.isSelectable
                            )
                        } ?: arrayListOf()
                    )
                },
                inventoryAsks.next
            )
        }
        value.onFailure { callback.onResult(arrayListOf(), null) }
    }
}

package com.dorrivan.kream.ui.transaction.inventorysell

import com.dorrivan.kream.models.seller.PaginatedInventoryAsk
import extension.onFailure
import extension.onSuccess
import kotlinx.coroutines.flow.FlowCollector
import items.InventorySellingItem
import androidx.paging.PageKeyedDataSource
import resource.Resource

/**
 * Maps a successful page to Ask items for loadBefore, with null asks giving an empty page; a failure
 * hands on an empty page, which ends backward paging.
 */
class BeforeLoadCollector(
    private val callback: PageKeyedDataSource.LoadCallback<String, InventorySellingItem>,
    private val source: InventorySellingKeyDataSource
) : FlowCollector<Resource<PaginatedInventoryAsk>> {
    override suspend fun emit(value: Resource<PaginatedInventoryAsk>) {
        // before becomes the key of the following loadBefore; null ends backward paging.
        value.onSuccess { inventoryAsks ->
            callback.onResult(
                arrayListOf<InventorySellingItem>().apply {
                    addAll(
                        inventoryAsks.ask?.map {
                            InventorySellingItem.Ask(
                                it,
                                source.status,
                                source.isSelectable
                            )
                        } ?: arrayListOf()
                    )
                },
                inventoryAsks.before
            )
        }
        value.onFailure { callback.onResult(arrayListOf(), null) }
    }
}

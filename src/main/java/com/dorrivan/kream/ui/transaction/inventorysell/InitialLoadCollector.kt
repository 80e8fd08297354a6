/*
 * Builds the first page of the inventory-selling list from one request result: a status-filter
 * row, an optional quality-filter row, then either one Ask per returned ask or a single Empty
 * marker. While the status row is built, the status of a count marked selected is captured, and it
 * is then given to every Ask in place of the data source's status. The response's before and next
 * keys go to Paging as the keys for loading earlier and later pages.
 */
package com.dorrivan.kream.ui.transaction.inventorysell

import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.models.seller.PaginatedInventoryAsk
import extension.onFailure
import extension.onSuccess
import kotlinx.coroutines.flow.FlowCollector
import items.InventorySellingItem
import items.QualityFilter
import items.StatusCountFilter
import logging.Logger
import androidx.paging.PageKeyedDataSource
import resource.Resource

class InitialLoadCollector(
    private val callback: PageKeyedDataSource.LoadInitialCallback<String, InventorySellingItem>,
    private val source: InventorySellingKeyDataSource
) : FlowCollector<Resource<PaginatedInventoryAsk>> {
    override suspend fun emit(value: Resource<PaginatedInventoryAsk>) {
        value.onSuccess { inventoryAsks ->
            // status of the last selected filter, applied to the listed asks
            var selectedStatus: TransactionStatus? = null
            callback.onResult(
                arrayListOf<InventorySellingItem>().apply {
                    val filters = arrayListOf<StatusCountFilter>().apply {
                        // Counts with no transactionStatus are dropped and a missing maxCount
                        // becomes 0; for example, counts [A selected, null status, B] give two
                        // filters with selectedStatus A.
                        inventoryAsks.filters?.statusCounts?.let { statusCounts ->
                            addAll(
                                statusCounts.mapNotNull { count ->
                                    count.transactionStatus?.let { transactionStatus ->
                                        if (count.isSelected) selectedStatus = transactionStatus
                                        StatusCountFilter(
                                            transactionStatus,
                                            count.count,
                                            count.maxCount ?: 0,
                                            count.isSelected
                                        )
                                    }
                                }
                            )
                        }
                    }
                    // The StatusFilters item is always the first item, even when the response has
                    // no filters and the list is empty.
                    add(
                        InventorySellingItem.StatusFilters(filters)
                    )
                    // The quality row is added only for a non-null, non-empty list, and a null
                    // quality becomes an empty string.
                    inventoryAsks.filters?.qualityFilters?.let { qualities ->
                        if (qualities.isNotEmpty()) {
                            val qualityFilters = arrayListOf<QualityFilter>().apply {
                                addAll(
                                    qualities.map {
                                        QualityFilter(
                                            it.quality ?: "",
                                            it.count,
                                            it.isSelected
                                        )
                                    }
                                )
                            }
                            add(InventorySellingItem.QualityFilters(qualityFilters))
                        }
                    }
                    // A null or empty ask list adds Empty after the filter rows; addAll returns a
                    // non-null Boolean, so Empty is never added alongside asks.
                    inventoryAsks.ask?.takeIf { it.isNotEmpty() }?.let { asks ->
                        addAll(
                            asks.map {
                                // When no count is marked selected, selectedStatus is still null
                                // here and the data source's status is used.
                                InventorySellingItem.Ask(
                                    it,
                                    selectedStatus ?: source.status,
                                    source.isSelectable
                                )
                            }
                        )
                    } ?: add(InventorySellingItem.Empty)
                },
                inventoryAsks.before,
                inventoryAsks.next
            )
        }
        // A failure is logged and the initial load completes with a single Empty item.
        value.onFailure { exception ->
            Logger.d(exception)
            // Both page keys are null, so Paging makes no loadBefore or loadAfter call for this
            // list.
            callback.onResult(arrayListOf<InventorySellingItem>(InventorySellingItem.Empty), null, null)
        }
    }
}

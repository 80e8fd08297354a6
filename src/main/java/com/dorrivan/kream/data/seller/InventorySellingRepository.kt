/*
 * Fetches seller inventory asks and keeps each fetched ask in a map keyed by id. Both the paged
 * list and the single-ask lookup fill this map, so observeItem can emit a cached copy before the
 * network result.
 */
package com.dorrivan.kream.data.seller

import com.dorrivan.kream.models.seller.InventoryAsk
import com.dorrivan.kream.models.seller.PaginatedInventoryAsk
import com.dorrivan.kream.services.seller.ItemsParam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InventorySellingRepository @Inject constructor(
    private val dataSource: InventorySellingDataSource
) {
    // ConcurrentHashMap for multi-thread operations
    private val inventoryAsks: ConcurrentHashMap<Int, InventoryAsk> = ConcurrentHashMap()

    fun observeItem(id: Int): Flow<Result<InventoryAsk>> = flow {
        val item = inventoryAsks[id]
        // A cache hit emits a copy with isCached set to true and then the API result, which makes
        // two emissions; a miss makes one.
        if (item != null) emit(Result.success(item.copy(isCached = true)))
        val apiResult = dataSource.getInventoryAsk(id)
        // Only a successful result is cached; a failure is still emitted, after any cached copy.
        apiResult.onSuccess(this@InventorySellingRepository::cacheAsk)
        emit(apiResult)
    }

    internal suspend fun fetchItems(param: ItemsParam): PaginatedInventoryAsk =
        dataSource.getInventoryAsks(param).apply {
            // A null items caches nothing.
            items?.forEach { cacheAsk(it) }
        }

    private fun cacheAsk(inventoryAsk: InventoryAsk) {
        // Keyed by id; the latest fetch overwrites the earlier entry.
        inventoryAsks[inventoryAsk.id] = inventoryAsk
    }
}

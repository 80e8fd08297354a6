/*
 * Keeps an in-memory, id-keyed copy of inventory products on top of the data source and exposes
 * the most recently cached product as a StateFlow. Paged fetches fill the cache without touching
 * the StateFlow. cacheProduct, which also runs on each successful single fetch, updates both.
 */
package com.dorrivan.kream.data.product

import com.dorrivan.kream.models.product.Inventory95Product
import com.dorrivan.kream.models.product.PaginatedInventory95Product
import com.dorrivan.kream.usecase.product.Inventory95Param
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

@Singleton
class Inventory95ProductRepository @Inject constructor(
    private val dataSource: Inventory95ProductApi,
) {
    /**
     * A later write for an id replaces the earlier one, so paged and single fetches share one
     * latest copy.
     */
    private val productCache = ConcurrentHashMap<Int, Inventory95Product>()
    private val stateFlow = MutableStateFlow<Inventory95Product?>(null)
    val productFlow: StateFlow<Inventory95Product?> = stateFlow

    internal suspend fun getProducts(param: Inventory95Param): PaginatedInventory95Product =
        dataSource
            .getInventory95Products(param)
            .also { productCache.putAll(it.items.associateBy(Inventory95Product::id)) }

    // Emits the cached product first; the remote fetch follows only when nothing is cached or refresh is set.
    fun getProduct(id: Int, refresh: Boolean): Flow<Result<Inventory95Product>> = flow {
        productCache[id]?.let {
            // Only the emitted copy is flagged isCache = true; the stored entry is left unchanged.
            // For example, cached id 5 with refresh true emits the cached copy and then the remote
            // Result.
            emit(Result.success(it.copy(isCache = true)))
            if (!refresh) return@flow
        }
        dataSource
            .getInventory95Product(id)
            .onSuccess { cacheProduct(it) }
            .let { emit(it) }
    }

    fun cacheProduct(product: Inventory95Product) {
        productCache[product.id] = product
        stateFlow.value = product
    }
}

/*
 * Exposes inventory product data from the repository as flows. One is a shared state holding the
 * latest product, and the other is a per-request flow of results.
 */
package com.dorrivan.kream.usecase.product

import com.dorrivan.kream.data.product.Inventory95ProductRepository
import com.dorrivan.kream.models.product.Inventory95Product
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class InventoryFlowUseCase @Inject constructor(private val repository: Inventory95ProductRepository) :
        FlowUseCase<Pair<Int, Boolean>, Inventory95Product>() {
    /**
     * The getter reads the repository's flow on each access, so this class keeps no state of its
     * own.
     */
    val inventoryFlow: StateFlow<Inventory95Product?> get() = repository.productFlow

    /**
     * The pair is unpacked in order, so Pair(5, true) calls getProduct(5, true).
     */
    override fun buildFlow(parameters: Pair<Int, Boolean>): Flow<Result<Inventory95Product>> = repository.getProduct(
            parameters.first, parameters.second
    )
}

/*
 * Returns one page of Inventory95 products by passing the caller's Inventory95Param to
 * Inventory95ProductRepository.getProducts; the injected repository is its only state.
 */
package com.dorrivan.kream.usecase.product

import com.dorrivan.kream.data.product.Inventory95ProductRepository
import com.dorrivan.kream.models.product.PaginatedInventory95Product
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

/**
 * Gives a single suspended result, while InventoryFlowUseCase reads the same repository type as a
 * Flow.
 */
class Inventory95UseCase @Inject constructor(private val repository: Inventory95ProductRepository) :
        UseCase<Inventory95Param, PaginatedInventory95Product>() {

    override suspend fun doExecute(param: Inventory95Param): PaginatedInventory95Product {
        // Passes param unchanged, and any exception from getProducts reaches the caller.
        return this.repository.getProducts(param)
    }
}

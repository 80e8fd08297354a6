/*
 * Fetches one page of inventory asks by handing the ItemsParam straight to the repository and
 * returning its paginated result unchanged.
 */
package com.dorrivan.kream.usecase.seller

import com.dorrivan.kream.data.seller.InventorySellingRepository
import com.dorrivan.kream.models.seller.PaginatedInventoryAsk
import com.dorrivan.kream.services.seller.ItemsParam
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class InventoryAskUseCase @Inject constructor(
    private val inventorySellingRepository: InventorySellingRepository,
) : UseCase<ItemsParam, PaginatedInventoryAsk>() {

    override suspend fun doExecute(param: ItemsParam): PaginatedInventoryAsk {
        // No mapping or validation happens here, and any exception from fetchItems propagates to
        // the caller.
        return inventorySellingRepository.fetchItems(param)
    }
}

/*
 * Adapts SellerApi to InventorySellingDataSource: the list call unpacks ItemsParam's tab, status,
 * quality and cursor and lets errors propagate, while the single-ask lookup returns a Result.
 */
package com.dorrivan.kream.data.seller

import com.dorrivan.kream.models.seller.InventoryAsk
import com.dorrivan.kream.models.seller.PaginatedInventoryAsk
import com.dorrivan.kream.services.seller.ItemsParam
import api.SellerApi

class InventorySellingDataSourceImpl(
    private val sellerApi: SellerApi
) : InventorySellingDataSource {

    override suspend fun getInventoryAsks(itemsParam: ItemsParam): PaginatedInventoryAsk {
        return sellerApi.inventoryAsks(
            tab = itemsParam.tab,
            status = itemsParam.status,
            quality = itemsParam.quality,
            cursor = itemsParam.cursor,
        )
    }

    override suspend fun getInventoryAsk(askId: Int): Result<InventoryAsk> {
        // Any Exception thrown by the API call becomes Result.failure instead of reaching the
        // caller.
        return try {
            Result.success(sellerApi.inventoryAsk(askId))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}

/*
 * Adapts ProductApi to the Inventory95ProductApi interface and forwards each parameter unchanged;
 * the paged list call lets exceptions propagate, while the single-item call returns a Result.
 */
package com.dorrivan.kream.data.product

import app.product.ProductApi
import com.dorrivan.kream.models.product.Inventory95Product
import com.dorrivan.kream.models.product.PaginatedInventory95Product
import com.dorrivan.kream.usecase.product.Inventory95Param

class Inventory95ProductDataSourceImpl(
    private val productApi: ProductApi,
) : Inventory95ProductApi {
    override suspend fun getInventory95Products(param: Inventory95Param): PaginatedInventory95Product =
        productApi.inventory95Products(
            param.cursor,
            param.productId,
            param.option,
            param.isAvailableOnly
        )

    /**
     * Any Exception from the request becomes Result.failure, so the repository's flow emits the
     * error instead of throwing it.
     */
    override suspend fun getInventory95Product(id: Int): Result<Inventory95Product> = try {
        Result.success(productApi.inventory95Product(id))
    } catch (e: Exception) {
        Result.failure(e)
    }
}

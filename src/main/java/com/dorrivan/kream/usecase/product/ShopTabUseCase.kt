/*
 * Loads one page of a shop tab by passing the tab parameters straight to the product repository.
 */
package com.dorrivan.kream.usecase.product

import com.dorrivan.kream.data.product.InvalidShopTabException
import com.dorrivan.kream.data.product.ProductRepository
import com.dorrivan.kream.models.product.PaginatedShopTab
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class ShopTabUseCase @Inject constructor(private val repository: ProductRepository): UseCase<ProductTabParam, PaginatedShopTab>() {
    /**
     * Lists InvalidShopTabException for Java callers; nothing here catches it, so anything
     * getShopTab throws reaches the caller.
     */
    @Throws(InvalidShopTabException::class)
    override suspend fun doExecute(param: ProductTabParam): PaginatedShopTab {
        return repository.getShopTab(param)
    }
}

/*
 * Offers shop tabs from the product repository two ways: a one-shot flow of a fetched result, or
 * the repository's own ongoing stream.
 */
package com.dorrivan.kream.usecase.product

import com.dorrivan.kream.data.product.ProductRepository
import com.dorrivan.kream.models.product.PaginatedShopTab
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetShopTabsUseCase @Inject constructor(
    private val repository: ProductRepository
) : FlowUseCase<Unit, PaginatedShopTab>() {
    override fun buildFlow(parameters: Unit): Flow<Result<PaginatedShopTab>> = flow {
        // The repository already returns a Result, so it is emitted as is.
        emit(repository.getShopTabs())
    }

    fun observeShopTabs() = repository.getShopTabFlow()
}

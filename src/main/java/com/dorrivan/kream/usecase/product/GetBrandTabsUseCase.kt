/*
 * Exposes the repository's brand tab lookup as a flow: the string parameter is handed to the
 * repository unchanged, and the Result it returns becomes the single emitted value.
 */
package com.dorrivan.kream.usecase.product

import com.dorrivan.kream.data.product.ProductRepository
import com.dorrivan.kream.models.product.PaginatedBrandTab
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBrandTabsUseCase @Inject constructor(
    private val repository: ProductRepository
) : FlowUseCase<String, PaginatedBrandTab>() {

    override fun buildFlow(parameters: String): Flow<Result<PaginatedBrandTab>> {
        // The flow is cold, so the repository is called only when collected.
        return flow { emit(repository.getBrandTabs(parameters)) }
    }
}

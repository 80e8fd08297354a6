/*
 * Wraps the repository's brand store tab lookup in a flow: the string parameter goes straight to
 * the repository, and its Result is emitted as the flow's only value.
 */
package com.dorrivan.kream.usecase.product

import com.dorrivan.kream.data.product.ProductRepository
import com.dorrivan.kream.models.product.PaginatedBrandStoreTab
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBrandStoreTabsUseCase @Inject constructor(
    private val repository: ProductRepository
) : FlowUseCase<String, PaginatedBrandStoreTab>() {

    override fun buildFlow(parameters: String): Flow<Result<PaginatedBrandStoreTab>> {
        // The repository already returns a Result, so it is emitted as is; the lookup runs again
        // each time the returned flow is collected.
        return flow { emit(repository.getBrandStoreTabs(parameters)) }
    }
}

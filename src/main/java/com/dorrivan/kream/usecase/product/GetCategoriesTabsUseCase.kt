/*
 * Fetches product category tabs from the API inside a flow and turns the call's outcome into one
 * Result, so callers get success or failure as a value.
 */
package com.dorrivan.kream.usecase.product

import app.product.ProductApi
import com.dorrivan.kream.models.product.ProductCategoryTab
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCategoriesTabsUseCase @Inject constructor(
    private val productApi: ProductApi
) : FlowUseCase<Unit, ProductCategoryTab>() {

    override fun buildFlow(parameters: Unit): Flow<Result<ProductCategoryTab>> {
        return flow {
            emit(
                try {
                    Result.success(productApi.categoryTabs())
                } catch (e: Exception) {
                    Result.failure(e)
                }
            )
        }
    }
}

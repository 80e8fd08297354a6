package com.dorrivan.kream.usecase.product

import app.product.ProductApi
import com.dorrivan.kream.models.product.ProductCategoryTab
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

/**
 * A UseCase that is responsible for getting a product category tab based on the provided tab title
 * */
class GetCategoriesTabUseCase @Inject constructor(
    private val productApi: ProductApi
) : UseCase<String, ProductCategoryTab>() {

    override suspend fun doExecute(parameters: String): ProductCategoryTab {
        val tab = productApi.categoryTab(parameters)
        // A tab whose title differs from the requested one is rejected, so callers only receive
        // the tab they asked for.
        if (parameters != tab.tabTitle) {
            throw InvalidProductCategoryTabException(tab, parameters)
        }
        return tab
    }
}

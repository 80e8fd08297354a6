/*
 * Loads one page of products related to a product: doExecute passes the parameter's id and current
 * cursor to getRelatedProductAll, and a null cursor is passed through unchanged.
 */
package com.dorrivan.kream.usecase.search

import com.dorrivan.kream.models.recommend.PaginatedRelatedRecommend
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject
import app.product.ProductApi

class RelatedRecommendUseCase @Inject constructor(private val productApi: ProductApi) :
    UseCase<RelatedRecommendParam, PaginatedRelatedRecommend>() {
    override suspend fun doExecute(param: RelatedRecommendParam): PaginatedRelatedRecommend {
        return productApi.getRelatedProductAll(param.productIdValue(), param.cursor)
    }
}

/*
 * Emits related keywords for a keyword; runCatching turns a repository exception into a failure
 * Result rather than letting the flow throw.
 */
package com.dorrivan.kream.usecase.product

import com.dorrivan.kream.models.product.ProductRelatedKeywords
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<ProductRelatedKeywords?>>.emitRelatedKeywords(
    useCase: GetRelatedKeywordsUseCase,
    keyword: String
) {
    emit(runCatching {
        useCase.repository.getRelatedKeywords(keyword)
    })
}

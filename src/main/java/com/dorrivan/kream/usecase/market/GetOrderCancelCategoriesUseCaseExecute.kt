/*
 * Emits the repository's cancel categories for a category id as a success; a repository exception
 * is not caught and propagates out of the flow.
 */
package com.dorrivan.kream.usecase.market

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<Any>>.emitOrderCancelCategories(
    useCase: GetOrderCancelCategoriesUseCase,
    categoryId: Int
) {
    emit(Result.success(
        useCase.repository.getOrderCancelCategories(categoryId)
    ))
}

package com.dorrivan.kream.usecase.product

import kotlinx.coroutines.flow.FlowCollector
import transaction.ProductTransactionInfoKey

internal suspend fun FlowCollector<Result<Any>>.emitTransactionInfo(
    useCase: GetTransactionInfoUseCase,
    transactionInfo: ProductTransactionInfoKey
) {
    // A null transactionType passes null to the repository; exceptions propagate instead of
    // becoming failures.
    emit(
        Result.success(
            useCase.repository.getTransactionInfo(
                transactionInfo.productId,
                transactionInfo.transactionType?.value
            )
        )
    )
}

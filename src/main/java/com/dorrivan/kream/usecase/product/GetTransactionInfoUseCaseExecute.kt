/*
 * Emits transaction info for the key's product as a success, passing the transaction type's value,
 * or null when the key has none; repository exceptions propagate uncaught.
 */
package com.dorrivan.kream.usecase.product

import com.dorrivan.kream.models.product.ProductTransactionInfo
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<ProductTransactionInfo>>.emitTransactionInfo(
    useCase: ProductTransactionInfoUseCase,
    transactionInfo: ProductTransactionInfoKey
) {
    emit(
        Result.success(
            useCase.repository.getTransactionInfo(
                transactionInfo.productId,
                transactionInfo.transactionType?.value
            )
        )
    )
}

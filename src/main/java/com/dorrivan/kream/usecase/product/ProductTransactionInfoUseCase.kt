package com.dorrivan.kream.usecase.product

import app.product.ProductApi
import com.dorrivan.kream.models.product.ProductTransactionInfo
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Written from its callers (the buy, sell and inventory screens) and its body,
 * GetTransactionInfoUseCaseExecute's emitTransactionInfo.
 */
class ProductTransactionInfoUseCase @Inject constructor(
    val repository: ProductApi
) : FlowUseCase<ProductTransactionInfoKey, ProductTransactionInfo>() {

    override fun buildFlow(parameters: ProductTransactionInfoKey): Flow<Result<ProductTransactionInfo>> = flow {
        emitTransactionInfo(this@ProductTransactionInfoUseCase, parameters)
    }
}

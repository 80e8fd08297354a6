package com.dorrivan.kream.usecase.product

import com.dorrivan.kream.models.market.TransactionType

/**
 * Written from its callers (the buy, sell and inventory screens and ProductTransactionInfoUseCase):
 * the product and the kind of transaction its info is asked for.
 */
data class ProductTransactionInfoKey(
    val productId: Int,
    val transactionType: TransactionType?,
)

/*
 * Collects transaction info for the product and the current transaction type, and reduces each
 * successful result into the review state.
 */
package com.dorrivan.kream.ui.trade.buy

import com.dorrivan.kream.models.product.Product
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import rb.ProductTransactionInfoKey

internal suspend fun BuyProductReviewViewModel.updateTransactionInfo(
    product: Product,
    intent: SimpleSyntax<BuyProductReviewState, Any>
) {
    // product.id must be set; a null id throws here before any collection starts.
    productUseCase.transactionInfo(ProductTransactionInfoKey(product.id!!, transactionType))
        .collect{ result ->
            // 데이터가 없는경우 스킵
            val info = result.getOrNull() ?: return@collect
            val agreements = info.getAgreements(transactionType)
            // The agreements are copied into a new list before being handed to the reducer.
            intent.reduce(TransactionInfoReducer(ArrayList(agreements), info, this@updateTransactionInfo))
        }
}

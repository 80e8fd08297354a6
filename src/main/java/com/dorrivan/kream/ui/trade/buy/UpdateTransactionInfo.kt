/*
 * Loads transaction info keyed by the product's productId and the transaction type's
 * initialTarget. Each emitted result goes to UpdateTransactionInfoCollector, together with the
 * product, the model and this syntax scope.
 */
package com.dorrivan.kream.ui.trade.buy

import buyentry.BuyProductEntryViewEffect
import buyentry.BuyProductEntryViewState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import com.dorrivan.kream.models.product.Product
import transactioninfo.ProductTransactionInfoKey

internal suspend fun SimpleSyntax<BuyProductEntryViewState, BuyProductEntryViewEffect>.updateTransactionInfo(product: Product, model: BuyProductEntryViewModel) {
    model.productUseCase.execute(ProductTransactionInfoKey(product.productId()!!, model.transactionType.initialTarget()))
        .collect(UpdateTransactionInfoCollector(product, model, this))
}

/*
 * Queries the dialog's product at its current option and passes each emission to a
 * ProductCollector.
 */
package com.dorrivan.kream.ui.product

import kotlinx.coroutines.CoroutineScope
import query.AskQueryOptions
import query.ProductAskKey

internal suspend fun SizeSelectDialog.loadProduct(scope: CoroutineScope) {
    // Throws if product or its productId is null.
    getProductUseCase(ProductAskKey(product!!.productId!!, currentOption) to AskQueryOptions(true, true, false))
        .collect(ProductCollector(scope, this))
}

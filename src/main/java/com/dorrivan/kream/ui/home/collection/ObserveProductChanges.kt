/*
 * Posts a ProductChanged side effect for each product emitted by the use case's productChanges
 * flow once t0 is applied.
 */
package com.dorrivan.kream.ui.home.collection

import kotlinx.coroutines.flow.t0
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun HomeCollectionViewModel.observeProductChanges() {
    productUseCase.productChanges().t0().collect { product ->
        intent {
            postSideEffect(CollectionEffect.ProductChanged(product))
        }
    }
}

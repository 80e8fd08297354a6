/*
 * Forwards each collected product to the screen as a ProductChanged side effect, without changing
 * the view model state.
 */
package com.dorrivan.kream.ui.search.result

import com.dorrivan.kream.models.product.Product
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class ProductEmitter(private val viewModel: SearchProductViewModel) : FlowCollector<Product> {
    override suspend fun emit(value: Product) = emitProduct(value)

    private suspend fun emitProduct(product: Product) {
        // Orbit's postSideEffect runs inside an intent block, hence the wrapper.
        viewModel.intent {
            postSideEffect(SearchProductAction.ProductChanged(product))
        }
    }
}

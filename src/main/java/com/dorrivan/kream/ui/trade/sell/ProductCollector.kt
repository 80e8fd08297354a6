/*
 * Collects product results into state by storing each successful product in a fresh state copy.
 */
package com.dorrivan.kream.ui.trade.sell

import com.dorrivan.kream.models.product.Product
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class ProductCollector(
    private val context: SimpleSyntax<SellProductState, SellProductNavigation>
) : FlowCollector<Result<Product>> {
    override suspend fun emit(value: Result<Product>) {
        // Failures are ignored: state keeps its previous product, and no side effect or navigation
        // is posted.
        if (value.isSuccess) {
            val product = value.getOrThrow()
            context.reduce { state.copy(product = product) }
        }
    }
}

/*
 * Stores each successfully loaded product in state through ProductStateReducer.
 */
package com.dorrivan.kream.ui.trade.buy

import com.dorrivan.kream.models.product.Product
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProductCollector(
  private val container: SimpleSyntax<BuyProductState, BuyProductAction>
) : FlowCollector<Result<Product>> {
  override suspend fun emit(value: Result<Product>) {
    // A failed result is ignored here and leaves the current product in state unchanged.
    if(value.isSuccess) {
      val product = value.getOrThrow()
      container.reduce {
        ProductStateReducer(product).invoke(this)
      }
    }
  }

}

/*
 * Replaces the product in state with the given one, which may be null, and keeps all other fields.
 */
package com.dorrivan.kream.ui.trade.buy

import com.dorrivan.kream.models.product.Product
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ProductStateReducer(
  private val product: Product?
) : (SimpleContext<BuyProductState>) -> BuyProductState {
  override fun invoke(context: SimpleContext<BuyProductState>) = context.state.copy(
    product = product
  )
}

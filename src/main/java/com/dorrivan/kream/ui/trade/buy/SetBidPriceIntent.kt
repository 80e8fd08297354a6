package com.dorrivan.kream.ui.trade.buy

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Passes the price, which may be null, unchanged to SetBidPriceReducer.
 */
internal class SetBidPriceIntent(private val price: Double?) :
    suspend (SimpleSyntax<BuyProductState, BuyProductAction>) -> Unit {
  override suspend fun invoke(
    context: SimpleSyntax<BuyProductState, BuyProductAction>
  ): Unit = context.reduce(SetBidPriceReducer(price))
}

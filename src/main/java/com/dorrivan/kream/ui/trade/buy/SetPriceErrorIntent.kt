package com.dorrivan.kream.ui.trade.buy

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Suspending intent that sets the price error flag by running SetPriceErrorReducer.
 */
internal class SetPriceErrorIntent(private val `value`: Boolean) :
    suspend (SimpleSyntax<BuyProductState, BuyProductAction>) -> Unit {
  override suspend fun invoke(
    context: SimpleSyntax<BuyProductState, BuyProductAction>
  ): Unit = context.reduce(SetPriceErrorReducer(value))
}

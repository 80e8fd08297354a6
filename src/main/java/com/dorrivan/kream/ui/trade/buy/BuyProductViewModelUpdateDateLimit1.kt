package com.dorrivan.kream.ui.trade.buy

import com.dorrivan.kream.ui.trade.DateLimit
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class BuyProductViewModelUpdateDateLimit1(private val limit: DateLimit) :
    suspend (SimpleSyntax<BuyProductState, BuyProductAction>) -> Unit {
  /**
   * Suspending intent that applies the UpdateDateLimit11 reducer with the given limit and posts no
   * side effect.
   */
  override suspend fun invoke(
    context: SimpleSyntax<BuyProductState, BuyProductAction>
  ): Unit = context.reduce(BuyProductViewModelUpdateDateLimit11(limit))
}

package com.dorrivan.kream.ui.trade.buy

import com.dorrivan.kream.ui.trade.DateLimit
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class UpdateDateLimitIntent(private val limit: DateLimit) :
    suspend (SimpleSyntax<BuyProductState, BuyProductAction>) -> Unit {
  /**
   * Suspending intent that applies UpdateDateLimitReducer with the given limit and posts no
   * side effect.
   */
  override suspend fun invoke(
    context: SimpleSyntax<BuyProductState, BuyProductAction>
  ): Unit = context.reduce(UpdateDateLimitReducer(limit))
}

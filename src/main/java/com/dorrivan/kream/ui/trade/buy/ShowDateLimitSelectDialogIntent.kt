/*
 * Posts a ShowDateLimitSelectDialog side effect carrying the dateLimit currently in state; the
 * state itself is not changed.
 */
package com.dorrivan.kream.ui.trade.buy

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ShowDateLimitSelectDialogIntent() :
    suspend (SimpleSyntax<BuyProductState, BuyProductAction>) -> Unit {
  /**
   * The limit is read when the intent runs.
   */
  override suspend fun invoke(
    context: SimpleSyntax<BuyProductState, BuyProductAction>
  ) = context.postSideEffect(BuyProductAction.ShowDateLimitSelectDialog(context.state.dateLimit))
}

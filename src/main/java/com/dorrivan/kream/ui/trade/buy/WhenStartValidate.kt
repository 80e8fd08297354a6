/*
 * Reducer object that copies the state with bidPrice set to null, leaving other fields unchanged.
 */
package com.dorrivan.kream.ui.trade.buy

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object WhenStartValidate : Function1<SimpleContext<BuyProductState>, BuyProductState> {
  override operator fun invoke(context: SimpleContext<BuyProductState>): BuyProductState =
      context.state.copy(bidPrice = null)
}

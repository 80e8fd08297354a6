/*
 * Orbit reducer object that returns a copy of the state with previewBid cleared to null.
 */
package com.dorrivan.kream.ui.trade.buy

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object InstantBid : Function1<SimpleContext<BuyProductState>, BuyProductState> {
  override operator fun invoke(context: SimpleContext<BuyProductState>): BuyProductState =
      context.state.copy(previewBid = null)
}

/*
 * Reducer object that copies the state with previewBid cleared to null, other fields unchanged.
 */
package com.dorrivan.kream.ui.trade.buy

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object UserEnteredPrice : Function1<SimpleContext<BuyProductState>, BuyProductState> {
  override operator fun invoke(context: SimpleContext<BuyProductState>): BuyProductState =
      context.state.copy(previewBid = null)
}

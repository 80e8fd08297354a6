/*
 * Orbit reducer that copies the state with isPriceError set to the constructor value.
 */
package com.dorrivan.kream.ui.trade.buy

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SetPriceErrorReducer(private val `value`: Boolean) :
    Function1<SimpleContext<BuyProductState>, BuyProductState> {
  /**
   * All other fields keep their current values.
   */
  override operator fun invoke(context: SimpleContext<BuyProductState>): BuyProductState =
      context.state.copy(isPriceError = value)
}

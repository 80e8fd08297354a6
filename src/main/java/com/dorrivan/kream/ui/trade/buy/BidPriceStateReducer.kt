/*
 * Sets the bid price, which may be null, and clears the price error flag in the same copy.
 */
package com.dorrivan.kream.ui.trade.buy

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class BidPriceStateReducer(
  private val bidPrice: Double?
) : (SimpleContext<BuyProductState>) -> BuyProductState {
  override fun invoke(context: SimpleContext<BuyProductState>) = context.state.copy(
    isPriceError = false,
    bidPrice = bidPrice
  )
}

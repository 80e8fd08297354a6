/*
 * Removes any preview bid from the state and leaves every other field as it was.
 */
package com.dorrivan.kream.ui.trade.buy

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ClearPreviewReducer : (SimpleContext<BuyProductState>) -> BuyProductState {
  override fun invoke(context: SimpleContext<BuyProductState>) = context.state.copy(
    previewBid = null
  )
}

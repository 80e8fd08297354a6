/*
 * Sets the preview bid to null and leaves the rest of the state unchanged.
 */
package com.dorrivan.kream.ui.trade.buy

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ResetPreviewReducer : (SimpleContext<BuyProductState>) -> BuyProductState {
  override fun invoke(context: SimpleContext<BuyProductState>) = context.state.copy(
    previewBid = null
  )
}

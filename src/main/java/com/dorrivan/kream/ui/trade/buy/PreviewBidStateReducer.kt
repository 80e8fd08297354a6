/*
 * Replaces the preview bid with the given one, and passing null clears it just as
 * ClearPreviewReducer does.
 */
package com.dorrivan.kream.ui.trade.buy

import com.dorrivan.kream.models.market.PreviewBid
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PreviewBidStateReducer(
  private val bid: PreviewBid?
) : (SimpleContext<BuyProductState>) -> BuyProductState {
  override fun invoke(context: SimpleContext<BuyProductState>) = context.state.copy(
    previewBid = bid
  )
}

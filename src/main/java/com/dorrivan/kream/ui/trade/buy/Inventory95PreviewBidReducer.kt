/*
 * Orbit reducer for the inventory-95 flow: it copies the view state with previewBid set to the
 * constructor's bid and changes nothing else.
 */
package com.dorrivan.kream.ui.trade.buy

import buyentry.BuyProductEntryViewState
import com.dorrivan.kream.models.market.PreviewBid
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class Inventory95PreviewBidReducer(private val bid: PreviewBid): Function1<SimpleContext<BuyProductEntryViewState>, BuyProductEntryViewState> {
    override fun invoke(context: SimpleContext<BuyProductEntryViewState>) = context.state.copy(previewBid = bid)
}

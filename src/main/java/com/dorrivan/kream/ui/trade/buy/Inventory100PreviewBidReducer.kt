/*
 * Orbit reducer that puts the bid it was built with into the view state's previewBid, and copy
 * keeps every other field as it was.
 */
package com.dorrivan.kream.ui.trade.buy

import buyentry.BuyProductEntryViewState
import com.dorrivan.kream.models.market.PreviewBid
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class Inventory100PreviewBidReducer(private val bid: PreviewBid): Function1<SimpleContext<BuyProductEntryViewState>, BuyProductEntryViewState> {
    override fun invoke(context: SimpleContext<BuyProductEntryViewState>) = context.state.copy(previewBid = bid)
}

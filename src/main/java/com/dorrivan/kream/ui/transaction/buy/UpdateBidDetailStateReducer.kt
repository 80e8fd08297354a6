/*
 * Builds the next BidDetailState from a fetched BidDetail, replacing the detail along with the bid
 * items and sections derived from it.
 */
package com.dorrivan.kream.ui.transaction.buy

import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.ui.transaction.buildBidItems
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class UpdateBidDetailStateReducer(private val detail: BidDetail) :
    (SimpleContext<BidDetailState>) -> BidDetailState {
    /**
     * copy is called with positional arguments, so these three values fill the first three
     * constructor parameters of BidDetailState in declaration order.
     */
    override fun invoke(context: SimpleContext<BidDetailState>): BidDetailState =
        context.state.copy(detail, buildBidItems(detail), detail.buildSections())
}

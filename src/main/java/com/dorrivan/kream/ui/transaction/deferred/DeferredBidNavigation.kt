/*
 * Navigation targets: a DeferredBid's detail with an isKeep flag, or a bid's detail by its Int id.
 */
package com.dorrivan.kream.ui.transaction.deferred

import com.dorrivan.kream.models.market.DeferredBid

sealed interface DeferredBidNavigation {
    data class NavigateDeferredBidDetail(
        val deferredBid: DeferredBid,
        val isKeep: Boolean,
    ) : DeferredBidNavigation

    data class NavigateBidDetail(
        val bidId: Int,
    ) : DeferredBidNavigation
}

/*
 * List row types: a title carrying a total, or a row wrapping one DeferredBid.
 */
package com.dorrivan.kream.ui.transaction.deferred

import com.dorrivan.kream.models.market.DeferredBid

sealed interface DeferredBidListItem {
    data class TitleItem(val total: Int) : DeferredBidListItem
    data class DefaultItem(val deferredBid: DeferredBid) : DeferredBidListItem
}

/*
 * Immutable state for the ask-inventory screen, from which review eligibility and the review title
 * are derived.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.ask

import com.dorrivan.kream.R
import com.dorrivan.kream.models.seller.InventoryAsk
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.services.seller.InventoryReviewLive
import com.dorrivan.kream.util.getString2

data class AskInventoryState (
    val me: User? = null,
    val inventoryAsk: InventoryAsk? = null,
    val reviewLive: InventoryReviewLive? = null

) {
    /**
     * Stored at construction, so each copy() recomputes it; it needs both a review result and a
     * payout account value.
     */
    val canReview: Boolean = reviewLive != null && me?.payoutAccountValue != null

    /**
     * Re-evaluated on each read, falling back to the default string when any link is null.
     */
    val reviewTitle:String
        get() = reviewLive?.reviewValue?.productTransactionInfo ?: getString2(R.string.defaultReviewTitle)
}

package com.dorrivan.kream.ui.trade.buy.purchase

import com.dorrivan.kream.KreamApp

/**
 * The app members the payment step calls and the tree lacks (written from their callers).
 * A paid order refreshes the user's summary: the My tab reloads its counts on countsUpdated.
 */
fun KreamApp.refreshMySummary() {
    countsUpdated.tryEmit(Unit)
}

/**
 * Kept as a no-op: nothing in the tree holds a purchase state for the app to clear.
 */
fun KreamApp.clearPurchaseState() = Unit

/** The completion's actions under the names the payment step navigates by (the graph's four actions, in order). */
fun PurchasePaymentFragmentDirections.Companion.brandAction(bidDetail: com.dorrivan.kream.models.market.BidDetail) = toBuyProductComplete(bidDetail)
fun PurchasePaymentFragmentDirections.Companion.exclusiveAction(bidDetail: com.dorrivan.kream.models.market.BidDetail) = toBuyProductComplete2(bidDetail)
fun PurchasePaymentFragmentDirections.Companion.withoutTradeIndexAction(bidDetail: com.dorrivan.kream.models.market.BidDetail) = toBuyProductComplete3(bidDetail)
fun PurchasePaymentFragmentDirections.Companion.defaultAction(bidDetail: com.dorrivan.kream.models.market.BidDetail) = toBuyProductComplete4(bidDetail)

/*
 * Maps each return info kind, refund or exchange, to its matching BidAction.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import com.dorrivan.kream.usecase.market.BidAction

enum class ReturnInfoType(val bidAction: BidAction) {
    Refund(BidAction.Refund),
    Exchange(BidAction.Exchange),
}

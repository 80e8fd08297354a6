/*
 * Pairs each deferred-bid choice with the BidAction it carries and the string resources for its
 * confirmation alert: title, message and button.
 */
package com.dorrivan.kream.ui.transaction.deferred

import com.dorrivan.kream.R
import com.dorrivan.kream.usecase.market.BidAction

enum class BuyProductFlag(val deferredBidAction: BidAction, val alertTitle: Int, val alertMessage: Int, val alertButtonText: Int) {
    BuyProduct(
        BidAction.AcceptDeferred,
        R.string.buy_product_in_deferred_bid_alert_title,
        R.string.buy_product_in_deferred_bid_alert_description,
        R.string.ok
    ),
    /**
     * Differs from BuyProduct only in its title string; both carry AcceptDeferred.
     */
    BuyProduct95(
        BidAction.AcceptDeferred,
        R.string.buy_product_in_deferred_bid_alert_title_95,
        R.string.buy_product_in_deferred_bid_alert_description,
        R.string.ok
    ),
    /**
     * Only the deny choice uses its own button label, deny_buy, instead of ok.
     */
    DenyProduct(
        BidAction.DenyPurchase,
        R.string.deny_product_in_deferred_bid_alert_title,
        R.string.deny_product_in_deferred_bid_alert_description,
        R.string.deny_buy
    ),
}

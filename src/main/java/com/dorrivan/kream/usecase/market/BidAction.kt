/*
 * Pairs each bid action with a string in value; CancelRefund and CancelExchange carry
 * slash-separated values, unlike the rest.
 */
package com.dorrivan.kream.usecase.market

enum class BidAction(val value: String) {
    AcceptDeferred("accept_deferred"),
    DenyPurchase("deny_purchase"),
    CancelOrder("cancel_order"),
    ConfirmPurchase("confirm_purchase"),
    CancelRefund("refund/cancel"),
    CancelExchange("exchange/cancel"),
    Refund("refund"),
    Exchange("exchange")
}

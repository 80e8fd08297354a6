/*
 * Pairs each payment option with two plain string codes, pg and method.
 */
package com.dorrivan.kream.models.payment

enum class PaymentType(val pg: String, val method: String) {
    /**
     * Default and Simple are the only constants whose two codes differ.
     */
    Default("default", "normal"),
    Simple("simple", "stored"),
    QuickPay("quickpay", "quickpay"),
    NaverPay("naverpay", "naverpay"),
    KakaoPay("kakaopay", "kakaopay"),
    TossPay("tosspay", "tosspay"),
    Payco("payco", "payco");

    companion object {

    }
}

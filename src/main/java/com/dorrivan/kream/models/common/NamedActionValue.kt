/*
 * Maps named action strings to constants through each constant's action field rather than Moshi
 * names, with lookups in the companion.
 */
package com.dorrivan.kream.models.common

/**
 * The named actions a button's action_value carries when its action_type is named_action.
 */
enum class NamedActionValue(val action: String) {
    PostStyle("post_style"),
    ChangeShippingMemo("change_shipping_memo"),
    ChangeAddress("change_address"),
    SubmitShipmentTracking("submit_shipment_tracking"),
    PaymentRequired("payment_required"),
    ChangePaymentMethod("change_payment_method"),
    TrackingShipment("tracking_shipment"),
    SubmitReturnTracking("submit_return_tracking"),
    SubmitInquiryToSeller("submit_inquiry_to_seller"),
    RemoveOrder("remove_order"),
    RefundDetail("refund_detail"),
    ProductDetail("product_detail"),
    PenaltyPolicy("penalty_policy"),
    PayoutRequired("payout_required"),
    LoginAndRefresh("login_and_refresh"),
    Inquiry("inquiry"),
    FinishReturnRequest("finish_return_request"),
    ExchangeDetail("exchange_detail"),
    ConfirmDeferredBid("confirm_deferred_bid"),
    ChangeKeepOnDeferred("change_keep_on_deferred"),
    AllowAllMarketingNotification("allow_all_marketing_notification"),
    /**
     * Lookup compares action strings, not constant names, so these upper-case constants are still
     * found by lowercase strings such as "view_settlement_detail".
     */
    VIEW_SETTLEMENT_DETAIL("view_settlement_detail"),
    VIEW_SETTLEMENT("view_settlement"),
    VIEW_ORDER_DETAIL("view_order_detail"),
    UpdateBid("update_bid"),
    UpdateAsk("update_ask"),
    ShowProductCoupons("show_product_coupons"),
    SelectItem("select_item"),
    ReviewReturnRequest("review_return_request"),
    RequestRefund("request_refund"),
    RequestExchange("request_exchange"),
    RefuseSell("refuse_sell"),
    Redeem("redeem"),
    ReBid("re_bid"),
    ReAsk("re_ask"),
    RETURN_SHIPPING("return_shipping"),
    InstantSell("instant_sell"),
    InstantBuy("instant_buy"),
    DEFERRED_SALE("deferred_sale"),
    DEFERRED_BID("deferred_bid"),
    Close("close"),
    ChangeCashReceipt("change_cash_receipt"),
    CancelRefund("cancel_refund"),
    CancelExchange("cancel_exchange"),
    AddPortfolio("add_portfolio");

    /**
     * fromValue scans values() in declaration order and returns the first constant whose action
     * equals the argument exactly. For example, "re_bid" gives ReBid, while "RE_BID" and null both
     * give null, since no action is null. Each action string here appears once. A new constant
     * that reused one would never be returned, because the earlier match wins. from only delegates
     * to fromValue.
     */
    companion object {
        /**
         * The constant whose action is value; null for an action this version does not know.
         */
        fun fromValue(value: String?): NamedActionValue? = values().firstOrNull { it.action == value }

        /** fromValue in the call form the order details use. */
        fun from(value: String?): NamedActionValue? = fromValue(value)
    }
}

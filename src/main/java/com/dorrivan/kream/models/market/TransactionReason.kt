package com.dorrivan.kream.models.market

import ui.i_2

/**
 * Each constant pairs with a snake_case wire string. Unlike the other status enums here, no
 * constant carries EnumFallback.
 */
enum class TransactionReason {

    @i_2(name = "seller_shipment_overdue")
    SellerShipmentOverdue,

    @i_2(name = "seller_canceled")
    SellerCanceled,

    @i_2(name = "misdelivery")
    MisDelivery,

    @i_2(name = "payout_info_required")
    PayoutInfoRequired,

    @i_2(name = "authentication_failed")
    AuthenticationFailed,

    @i_2(name = "payment_info_required")
    PaymentInfoRequired,

    @i_2(name = "awaiting_payout")
    AwaitingPayout,

    @i_2(name = "fraudulent")
    Fraudulent,

    @i_2(name = "custom")
    Custom,

    @i_2(name = "manipulation")
    Manipulation,

    @i_2(name = "inventory_canceled")
    InventoryCanceled
}

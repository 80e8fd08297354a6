/*
 * Enumerates transaction reason codes, each bound to its snake_case wire string by @Json. Unlike
 * TransactionStatus, it has no EnumFallback constant and is not Parcelable.
 */
package com.dorrivan.kream.models.market

import com.squareup.moshi.Json

enum class TransactionReason {

    @Json(name = "seller_shipment_overdue")
    SellerShipmentOverdue,

    @Json(name = "seller_canceled")
    SellerCanceled,

    /**
     * The wire value is a single word, "misdelivery", even though the constant name is
     * camel-cased.
     */
    @Json(name = "misdelivery")
    MisDelivery,

    @Json(name = "payout_info_required")
    PayoutInfoRequired,

    @Json(name = "authentication_failed")
    AuthenticationFailed,

    @Json(name = "payment_info_required")
    PaymentInfoRequired,

    @Json(name = "awaiting_payout")
    AwaitingPayout,

    @Json(name = "fraudulent")
    Fraudulent,

    @Json(name = "custom")
    Custom,

    @Json(name = "manipulation")
    Manipulation,

    @Json(name = "inventory_canceled")
    InventoryCanceled
}

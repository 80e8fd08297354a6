/*
 * Lists the transaction states that the JSON can carry, each constant bound to its snake_case wire
 * string by @Json. The states cover listing, shipping, authentication, storage, payout, refund and
 * exchange. The same enum moves through JSON by these names and through Android parcels via
 * @Parcelize.
 */
package com.dorrivan.kream.models.market

import android.os.Parcelable
import com.dorrivan.kream.models.EnumFallback
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
enum class TransactionStatus : Parcelable {

    @Json(name = "live")
    LIVE,

    @Json(name = "expired")
    EXPIRED,

    @Json(name = "shipment_required")
    SHIPMENT_REQUIRED,

    @Json(name = "shipped")
    SHIPPED,

    @Json(name = "authenticating")
    AUTHENTICATING,

    @Json(name = "authenticated")
    AUTHENTICATED,

    @Json(name = "payout_completed")
    PAYOUT_COMPLETED,

    @Json(name = "awaiting_shipment")
    AWAITING_SHIPMENT,

    @Json(name = "delivering")
    DELIVERING,

    @Json(name = "failed")
    FAILED,

    @Json(name = "canceled")
    CANCELED,

    @Json(name = "delivered")
    DELIVERED,

    @Json(name = "on_hold")
    ON_HOLD,

    @Json(name = "frozen")
    FROZEN,

    @Json(name = "in_warehouse")
    IN_WAREHOUSE,

    @Json(name = "deferred")
    DEFERRED,

    @Json(name = "warehouse_scanned")
    WAREHOUSE_SCANNED,

    @Json(name = "authentication_done")
    AUTHENTICATION_DONE,

    @Json(name = "in_transit")
    IN_TRANSIT,

    @Json(name = "in_storage")
    IN_STORAGE,

    @Json(name = "retrieving")
    RETRIEVING,

    @Json(name = "retrieved")
    RETRIEVED,

    @Json(name = "sold")
    SOLD,

    @Json(name = "return_on_failure")
    RETURN_ON_FAILURE,

    @Json(name = "payment_completed")
    PAYMENT_COMPLETED,

    @Json(name = "preparing_package")
    PREPARING_PACKAGE,

    @Json(name = "refund_requested")
    REFUND_REQUESTED,

    @Json(name = "return_accepted")
    RETURN_ACCEPTED,

    @Json(name = "return_retrieving")
    RETURN_RETRIEVING,

    @Json(name = "return_retrieved")
    RETURN_RETRIEVED,

    @Json(name = "exchange_requested")
    EXCHANGE_REQUESTED,

    @Json(name = "exchange_in_progress")
    EXCHANGE_IN_PROGRESS,

    @Json(name = "refund_completed")
    REFUND_COMPLETED,

    @Json(name = "refund_rejected")
    REFUND_REJECTED,

    @Json(name = "exchange_completed")
    EXCHANGE_COMPLETED,

    @Json(name = "exchange_rejected")
    EXCHANGE_REJECTED,

    @Json(name = "staged")
    STAGED,

    @EnumFallback
    UNKNOWN
}

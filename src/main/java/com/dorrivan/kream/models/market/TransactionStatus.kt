package com.dorrivan.kream.models.market

import android.os.Parcelable
import com.dorrivan.kream.models.EnumFallback
import kotlinx.parcelize.Parcelize
import ui.i_2

/**
 * Being Parcelable lets a status go into a Parcel on its own, not only as a field. Each constant
 * but UNKNOWN pairs with a lower-case wire string.
 */
@Parcelize
enum class TransactionStatus : Parcelable {

    @i_2(name = "live")
    LIVE,

    @i_2(name = "expired")
    EXPIRED,

    @i_2(name = "shipment_required")
    SHIPMENT_REQUIRED,

    @i_2(name = "shipped")
    SHIPPED,

    @i_2(name = "authenticating")
    AUTHENTICATING,

    @i_2(name = "authenticated")
    AUTHENTICATED,

    @i_2(name = "payout_completed")
    PAYOUT_COMPLETED,

    @i_2(name = "awaiting_shipment")
    AWAITING_SHIPMENT,

    @i_2(name = "delivering")
    DELIVERING,

    @i_2(name = "failed")
    FAILED,

    @i_2(name = "canceled")
    CANCELED,

    @i_2(name = "delivered")
    DELIVERED,

    @i_2(name = "on_hold")
    ON_HOLD,

    @i_2(name = "frozen")
    FROZEN,

    @i_2(name = "in_warehouse")
    IN_WAREHOUSE,

    @i_2(name = "deferred")
    DEFERRED,

    @i_2(name = "warehouse_scanned")
    WAREHOUSE_SCANNED,

    @i_2(name = "authentication_done")
    AUTHENTICATION_DONE,

    @i_2(name = "in_transit")
    IN_TRANSIT,

    @i_2(name = "in_storage")
    IN_STORAGE,

    @i_2(name = "retrieving")
    RETRIEVING,

    @i_2(name = "retrieved")
    RETRIEVED,

    @i_2(name = "sold")
    SOLD,

    @i_2(name = "return_on_failure")
    RETURN_ON_FAILURE,

    @i_2(name = "payment_completed")
    PAYMENT_COMPLETED,

    @i_2(name = "preparing_package")
    PREPARING_PACKAGE,

    @i_2(name = "refund_requested")
    REFUND_REQUESTED,

    @i_2(name = "return_accepted")
    RETURN_ACCEPTED,

    @i_2(name = "return_retrieving")
    RETURN_RETRIEVING,

    @i_2(name = "return_retrieved")
    RETURN_RETRIEVED,

    @i_2(name = "exchange_requested")
    EXCHANGE_REQUESTED,

    @i_2(name = "exchange_in_progress")
    EXCHANGE_IN_PROGRESS,

    @i_2(name = "refund_completed")
    REFUND_COMPLETED,

    @i_2(name = "refund_rejected")
    REFUND_REJECTED,

    @i_2(name = "exchange_completed")
    EXCHANGE_COMPLETED,

    @i_2(name = "exchange_rejected")
    EXCHANGE_REJECTED,

    @i_2(name = "staged")
    STAGED,

    /**
     * UNKNOWN carries EnumFallback and has no wire string, so no incoming name spells it.
     */
    @EnumFallback
    UNKNOWN
}

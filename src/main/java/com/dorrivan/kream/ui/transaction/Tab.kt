package com.dorrivan.kream.ui.transaction

import androidx.annotation.StringRes
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.TransactionStatus

/**
 * The three tabs of the buying and selling lists (an enum, so it travels in a Bundle as
 * Serializable). path is the tab value the list requests send and fromValue reads back; the status
 * sets say which statuses a tab holds on each side, and the widths (dp) are the fixed widths of a
 * row's trailing columns on that tab. The status sets follow the statuses' names: a live bid or
 * ask is a request, a matched one is processing until it is settled, failed, canceled or expired.
 */
enum class Tab(
    val path: String,
    @StringRes val buyTabName: Int,
    @StringRes val sellTabName: Int,
    val buyStatus: Set<TransactionStatus>,
    val sellStatus: Set<TransactionStatus>,
    val secondaryColumnWidth: Int,
    val lastColumnWidth: Int,
) {
    Request(
        "bid", R.string.transaction_tab_buy_request, R.string.transaction_tab_sell_request,
        setOf(TransactionStatus.LIVE),
        setOf(TransactionStatus.LIVE),
        72, 72
    ),
    Processing(
        "processing", R.string.transaction_tab_processing, R.string.transaction_tab_processing,
        setOf(
            TransactionStatus.PAYMENT_COMPLETED, TransactionStatus.PREPARING_PACKAGE,
            TransactionStatus.AWAITING_SHIPMENT, TransactionStatus.WAREHOUSE_SCANNED,
            TransactionStatus.IN_WAREHOUSE, TransactionStatus.AUTHENTICATING,
            TransactionStatus.AUTHENTICATED, TransactionStatus.AUTHENTICATION_DONE,
            TransactionStatus.IN_TRANSIT, TransactionStatus.DELIVERING, TransactionStatus.ON_HOLD,
            TransactionStatus.FROZEN, TransactionStatus.DEFERRED
        ),
        setOf(
            TransactionStatus.SHIPMENT_REQUIRED, TransactionStatus.SHIPPED,
            TransactionStatus.WAREHOUSE_SCANNED, TransactionStatus.IN_WAREHOUSE,
            TransactionStatus.AUTHENTICATING, TransactionStatus.AUTHENTICATED,
            TransactionStatus.AUTHENTICATION_DONE, TransactionStatus.IN_TRANSIT,
            TransactionStatus.ON_HOLD, TransactionStatus.FROZEN, TransactionStatus.DEFERRED
        ),
        72, 88
    ),
    Finish(
        "history", R.string.transaction_tab_finish, R.string.transaction_tab_finish,
        setOf(
            TransactionStatus.DELIVERED, TransactionStatus.FAILED, TransactionStatus.CANCELED,
            TransactionStatus.EXPIRED
        ),
        setOf(
            TransactionStatus.PAYOUT_COMPLETED, TransactionStatus.FAILED,
            TransactionStatus.CANCELED, TransactionStatus.EXPIRED,
            TransactionStatus.RETURN_ON_FAILURE
        ),
        72, 72
    );

    companion object {
        /** The tab whose path is [value]; an unknown value gives Request. */
        fun fromValue(value: String?): Tab = entries.firstOrNull { it.path == value } ?: Request
    }
}

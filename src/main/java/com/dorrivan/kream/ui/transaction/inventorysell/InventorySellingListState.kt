package com.dorrivan.kream.ui.transaction.inventorysell

import android.os.Parcelable
import com.dorrivan.kream.models.market.TransactionStatus
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only constructor properties; canShip is not stored but recomputed from status
 * and isEmpty after unparcelling.
 */
@Parcelize
data class InventorySellingListState(
    val status: TransactionStatus,
    val isEditMode: Boolean = false,
    val isEmpty: Boolean = false
) : Parcelable {
    /**
     * [canShip] is true only when the list is not empty
     * and the status is SHIPMENT_REQUIRED or SHIPPED.
     */
    val canShip: Boolean
        get() = when (isEmpty) {
            true -> false
            false -> when (status) {
                TransactionStatus.SHIPMENT_REQUIRED, TransactionStatus.SHIPPED -> true
                else -> false
            }
        }
}

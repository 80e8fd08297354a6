/*
 * Defines three inventory selling tabs, each with a title string resource, a request key and the
 * TransactionStatus values it groups. The enum is parcelled by name: writeToParcel stores only the
 * constant's name, and the nested ParcelCreator restores it with valueOf. Renaming a constant
 * therefore makes valueOf throw for parcels that were written under the old name.
 */
package com.dorrivan.kream.ui.transaction.inventorysell

import android.os.Parcel
import android.os.Parcelable
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.TransactionStatus

enum class InventorySellingTab(val tabName: Int, val requestName: String, val statuses: ArrayList<TransactionStatus>) : Parcelable {
    Request(
        R.string.application,
        "requested",
        arrayListOf(
            TransactionStatus.SHIPMENT_REQUIRED,
            TransactionStatus.SHIPPED,
            TransactionStatus.WAREHOUSE_SCANNED,
            TransactionStatus.IN_WAREHOUSE,
            TransactionStatus.AUTHENTICATING,
            TransactionStatus.AUTHENTICATION_DONE,
            TransactionStatus.IN_TRANSIT
        )
    ),
    InStock(
        R.string.keeping_inventory_selling,
        "in_stock",
        arrayListOf(
            TransactionStatus.IN_STORAGE,
            TransactionStatus.LIVE,
            TransactionStatus.STAGED,
            TransactionStatus.SOLD,
            TransactionStatus.EXPIRED,
            TransactionStatus.RETRIEVING
        )
    ),
    Finished(
        R.string.finish,
        "finished",
        arrayListOf(
            TransactionStatus.PAYOUT_COMPLETED,
            TransactionStatus.CANCELED,
            TransactionStatus.RETURN_ON_FAILURE,
            TransactionStatus.RETRIEVED
        )
    );

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        /**
         * This refers to the nested ParcelCreator below, because this file does not import another
         * one. Android looks up this static CREATOR field when it unparcels the enum.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InventorySellingTab> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<InventorySellingTab> {
        // writeToParcel writes only the constant's name.
        override fun createFromParcel(parcel: Parcel): InventorySellingTab = valueOf(parcel.readString()!!)
        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<InventorySellingTab?> = arrayOfNulls(size)
    }
}

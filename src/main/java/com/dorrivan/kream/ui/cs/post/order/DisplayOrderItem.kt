/*
 * Holds the display fields of one order row and makes them Parcelable. writeToParcel and
 * createFromParcel must agree on one field order: the seven strings, then the status item, then
 * the three flags as ints. Adding or reordering a field means changing both in step.
 */
package com.dorrivan.kream.ui.cs.post.order

import android.os.Parcel
import android.os.Parcelable
import com.dorrivan.kream.models.common.TextDisplayItem
import kotlin.jvm.JvmField

data class DisplayOrderItem(
    val oId: String?,
    val bgColor: String,
    val displayImageUrl: String?,
    var date: String?,
    val productName: String,
    val price: String,
    val size: String?,
    val statusDisplayItem: TextDisplayItem?,
    val isInventory95Badge: Boolean = false,
    val isImmediateDeliveryBadge: Boolean = false,
    val isBrandDelivery: Boolean = false,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayOrderItem> =
            object : Parcelable.Creator<DisplayOrderItem> {
                // Arguments are positional and match the writeToParcel order. bgColor, productName
                // and price are asserted with !!, so a parcel that holds null in those slots
                // throws NullPointerException.
                override fun createFromParcel(parcel: Parcel) =
                    DisplayOrderItem(
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readParcelable(
                            DisplayOrderItem::class.java.classLoader
                        ),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                    )

                override fun newArray(size: Int) = arrayOfNulls<DisplayOrderItem>(size)
            }
    }

    /**
     * Returns 0 because the written contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(oId)
        parcel.writeString(bgColor)
        parcel.writeString(displayImageUrl)
        parcel.writeString(date)
        parcel.writeString(productName)
        parcel.writeString(price)
        parcel.writeString(size)
        parcel.writeParcelable(statusDisplayItem, flags)
        parcel.writeInt(if (isInventory95Badge) 1 else 0)
        parcel.writeInt(if (isImmediateDeliveryBadge) 1 else 0)
        parcel.writeInt(if (isBrandDelivery) 1 else 0)
    }
}

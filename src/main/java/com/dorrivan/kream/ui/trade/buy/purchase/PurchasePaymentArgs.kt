/*
 * Holds the inputs of a purchase payment and passes them between Android components through a
 * hand-written Parcelable. The Moshi annotation also generates a JSON adapter for the same fields.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order and
 * encoding. Adding, removing or reordering a field means changing both, or every later read falls
 * out of step.
 */
package com.dorrivan.kream.ui.trade.buy.purchase

import android.os.Parcel
import android.os.Parcelable
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemoParam
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchasePaymentArgs(
    val transactionType: TransactionType,
    val productId: Int,
    val option: String,
    val price: Double,
    val address: UserAddress,
    val requestKey: String,
    val paymentName: String,
    val shippingMemoParam: UserShippingMemoParam?,
    val billingKey: String?,
    val transactionKey: String?,
    val bidId: Int = -1,
    val inventoryId: Int = -1,
    val deliveryMethod: String? = null,
    val usePoint: Boolean = false,
    val point: Double? = null,
    val couponId: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by its name, and createFromParcel restores it with valueOf, which
        // throws if no constant has that name.
        parcel.writeString(transactionType.name)
        parcel.writeInt(productId)
        parcel.writeString(option)
        parcel.writeDouble(price)
        // Each nested Parcelable is read back with this class's class loader, so UserAddress and
        // UserShippingMemoParam must be visible to it.
        parcel.writeParcelable(address, flags)
        parcel.writeString(requestKey)
        parcel.writeString(paymentName)
        parcel.writeParcelable(shippingMemoParam, flags)
        // writeString accepts null and readString returns it, so nullable strings need no presence
        // flag.
        parcel.writeString(billingKey)
        parcel.writeString(transactionKey)
        // The -1 defaults are written as ordinary ints, so a missing bid or inventory needs no
        // flag.
        parcel.writeInt(bidId)
        parcel.writeInt(inventoryId)
        parcel.writeString(deliveryMethod)
        // A Boolean is encoded as 1 or 0, and any non-zero value reads back as true.
        parcel.writeInt(if (usePoint) 1 else 0)
        // writeDouble cannot encode null, so a presence flag comes first. For example, point =
        // 500.0 writes 1 and then 500.0, while null writes only 0.
        if (point == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(point)
        }
        if (couponId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(couponId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchasePaymentArgs> = object : Parcelable.Creator<PurchasePaymentArgs> {
            override fun createFromParcel(parcel: Parcel): PurchasePaymentArgs {
                // Reads mirror writeToParcel field by field. The `!!` calls expect strings that
                // were written non-null, and a null there throws NullPointerException.
                val purchasePaymentAlias = PurchasePaymentArgs(
                    transactionType = TransactionType.valueOf(parcel.readString()!!),
                    productId = parcel.readInt(),
                    option = parcel.readString()!!,
                    price = parcel.readDouble(),
                    address = parcel.readParcelable<UserAddress>(PurchasePaymentArgs::class.java.classLoader) as UserAddress,
                    requestKey = parcel.readString()!!,
                    paymentName = parcel.readString()!!,
                    shippingMemoParam = parcel.readParcelable<UserShippingMemoParam>(PurchasePaymentArgs::class.java.classLoader),
                    billingKey = parcel.readString(),
                    transactionKey = parcel.readString(),
                    bidId = parcel.readInt(),
                    inventoryId = parcel.readInt(),
                    deliveryMethod = parcel.readString(),
                    usePoint = parcel.readInt() != 0,
                    point = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    couponId = if (parcel.readInt() == 0) null else parcel.readInt()
                )
                return purchasePaymentAlias
            }

            // Used by the framework to size arrays of this type, filled with nulls.
            override fun newArray(size: Int): Array<PurchasePaymentArgs?> = arrayOfNulls(size)
        }
    }
}

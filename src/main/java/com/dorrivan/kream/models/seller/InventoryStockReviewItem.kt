/*
 * Holds one product option and quantity under inventory stock review, with an optional deposit and
 * verification fee. Moshi reads and writes it under snake_case keys, and it moves between Android
 * components as a Parcel. The text-based constructor keeps only the option and the parsed
 * quantity: "3" gives 3 and "abc" gives null. In that case productId is null, totalPrice is
 * ignored, and both fees fall to 0.0.
 */
package com.dorrivan.kream.models.seller

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorrivan.kream.models.product.ProductOption
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Immutable
data class InventoryStockReviewItem(
    @Json(name = "product_id")
    val productId: Int?,
    @Json(name = "product_option")
    val productOption: ProductOption?,
    var quantity: Int?,
    val deposit: Double? = 0.0,
    @Json(name = "verification_fee")
    val verificationFee: Double? = 0.0
) : Parcelable {
    // The storage-sell screens read the quantity and option under these names.
    val quantityValue: Int? get() = quantity
    val productOptionValue: ProductOption? get() = productOption

    /** The options screen's preview form (a quantity and total as text). */
    @Suppress("UNUSED_PARAMETER")
    constructor(productOption: ProductOption?, quantity: String, totalPrice: String) :
        this(null, productOption, quantity.toIntOrNull())


    /**
     * Writes the fields in constructor order, each preceded by a presence flag of 0 for null or 1
     * for present. CREATOR reads them back in exactly this order, so adding or moving a field
     * without changing both sides shifts every later read. The option is written inline by its own
     * writeToParcel, with no class name before it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (productId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(productId)
        }
        if (productOption == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            productOption.writeToParcel(parcel, flags)
        }
        if (quantity == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The !! is needed because quantity is a var, so the check above does not smart-cast
            // it.
            parcel.writeInt(quantity!!)
        }
        if (deposit == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(deposit)
        }
        if (verificationFee == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(verificationFee)
        }
    }

    /**
     * Nothing here writes file descriptors, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InventoryStockReviewItem> {
        /**
         * An item with no productId and quantity 2 reads as follows: flag 0, then flag 1 and the
         * option, then flag 1 and the value 2.
         */
        override fun createFromParcel(parcel: Parcel): InventoryStockReviewItem {
            // Each value is preceded by a presence flag: 0 means null.
            return InventoryStockReviewItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else ProductOption.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<InventoryStockReviewItem?> {
            return arrayOfNulls(size)
        }
    }
}

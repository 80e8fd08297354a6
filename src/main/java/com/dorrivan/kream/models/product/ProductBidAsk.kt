/*
 * Holds one bid or ask entry for a product, read from JSON by Moshi and passed as a Parcelable.
 * Nullable fields use a 0/1 int flag before their value. The non-null price is written bare, with
 * no flag. CREATOR must read the fields in exactly the order writeToParcel writes them.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable

@Immutable
@JsonClass(generateAdapter = true)
data class ProductBidAsk(
    @Json(name = "product_id")
    val productId: Int?,
    val quantity: Int?,
    val price: Double,
    @Json(name = "product_option")
    val productOption: ProductOption?,
    // 즉시 배송 여부
    @Json(name = "is_immediate_delivery_item")
    val isImmediateDeliveryItem: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is productId, quantity, price, productOption, isImmediateDeliveryItem, and
     * it is mirrored in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (productId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productId)
        }
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        // Price is non-nullable, so it has no presence flag, and the reader takes the next double
        // directly.
        parcel.writeDouble(price)
        if (productOption == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            productOption.writeToParcel(parcel, flags)
        }

        if (isImmediateDeliveryItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Parcel has no boolean writer here, so the value is encoded as an int: false writes
            // flag 1 then 0, true writes 1 then 1, and null writes a single 0.
            parcel.writeInt(if (isImmediateDeliveryItem) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductBidAsk> = object : Parcelable.Creator<ProductBidAsk> {
            override fun createFromParcel(parcel: Parcel): ProductBidAsk = ProductBidAsk(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else ProductOption.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<ProductBidAsk?> = arrayOfNulls(size)
        }
    }
}

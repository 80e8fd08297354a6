/*
 * Holds one sale option of a product: prices, stock, a nested sale status and display flags, all
 * nullable so that partial JSON still maps onto it. Moshi fills it through its JSON adapter, and
 * Android passes it between components through a Parcel. writeToParcel lays the fields out in a
 * fixed order and ProductSaleOptionCreator reads them back in that same order, so the two must
 * always change together.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Immutable
data class ProductSaleOption(
    @Json(name = "original_price") val originalPrice: Double?,
    val status: ProductSaleStatus?,
    val price: Double?,
    @Json(name = "discount_rate") val discountRate: Double?,
    val key: String?,
    @Json(name = "name_display") val nameDisplay: String?,
    @Json(name = "stock_qty") val stockQty: Int?,
    @Json(name = "is_show_option_price") val isShowOptionPrice: Boolean?,
) : Parcelable {

    /**
     * Returns false when status is null or its value is null, and true only when the nested value
     * equals SaleStatus.OnSale.
     */
    fun isOnSale(): Boolean = status?.value == SaleStatus.OnSale


    // Each nullable non-string field is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (originalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(originalPrice)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested status is written inline rather than as a separate Parcelable, so the
            // reader must call ProductSaleStatus.CREATOR directly at this same position.
            status.writeToParcel(parcel, flags)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        if (discountRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(discountRate)
        }
        // Strings need no presence flag because Parcel.writeString records null by itself.
        parcel.writeString(key)
        parcel.writeString(nameDisplay)
        if (stockQty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stockQty)
        }
        if (isShowOptionPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean uses two ints: true is written as 1 then 1, false as 1 then 0, and null
            // as a single 0.
            parcel.writeInt(if (isShowOptionPrice) 1 else 0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class ProductSaleOptionCreator : Parcelable.Creator<ProductSaleOption> {
        override fun createFromParcel(parcel: Parcel): ProductSaleOption {
            // Reads in exactly the order writeToParcel wrote. For example, a price of 12000.0
            // arrives as int 1 followed by double 12000.0, while a null price is only int 0.
            // Reading any step out of order shifts every field after it.
            return ProductSaleOption(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ProductSaleStatus.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
            )
        }

        override fun newArray(size: Int): Array<ProductSaleOption?> {
            return arrayOfNulls(size)
        }

    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductSaleOption> = ProductSaleOptionCreator()
    }
}

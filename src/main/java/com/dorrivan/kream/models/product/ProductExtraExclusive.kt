/*
 * Carries a nullable detail item list, price, footer text, button title and button-active flag,
 * and copies them through an Android Parcel. The list, the Int and the Boolean are each written as
 * a 0/1 presence flag followed by the value, while the strings go straight through writeString.
 * createFromParcel must read the fields in exactly the order writeToParcel writes them.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Immutable
data class ProductExtraExclusive(
    val items: List<ProductDetailItem>?,
    val price: Int?,
    val footer: String?,
    @Json(name = "button_title")
    val buttonTitle: String?,
    @Json(name = "is_button_active")
    val isButtonActive: Boolean?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ProductExtraExclusive> {
        /**
         * Constructor arguments are evaluated left to right, so the reads happen in field order:
         * items, price, footer, buttonTitle, isButtonActive.
         */
        override fun createFromParcel(parcel: Parcel): ProductExtraExclusive =
            ProductExtraExclusive(
                if (parcel.readInt() == 0) null else mutableListOf<ProductDetailItem>()
                    .apply {
                        // The count written after the presence flag decides how many items are
                        // read back.
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            add(ProductDetailItem.CREATOR.createFromParcel(parcel))
                        }
                    },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<ProductExtraExclusive?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        }
        // Example: a price of 1500 writes 1 then 1500, and a null price writes only 0.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }
        parcel.writeString(footer)
        parcel.writeString(buttonTitle)
        // The Boolean takes two ints: false becomes 1, 0 and true becomes 1, 1, which the reader
        // turns back into a Boolean with != 0.
        if (isButtonActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isButtonActive) 1 else 0)
        }
    }
}

/*
 * Holds a display-type string and a list of Inventory95Product items, readable from JSON through
 * its Moshi adapter and passed between Android components as a Parcelable.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable

@JsonClass(generateAdapter = true)
@Immutable
data class Inventory95Products(
    @Json(name = "list_display_type")
    val listDisplayType: String?,
    val items: List<Inventory95Product>,
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Inventory95Products> = ProductsParcelCreator()

        class ProductsParcelCreator : Parcelable.Creator<Inventory95Products> {
            // Reads in the order writeToParcel wrote: the string, the item count, then that many
            // items. MutableList builds the items by calling its initializer once per index, in
            // sequence.
            override fun createFromParcel(parcel: Parcel): Inventory95Products {
                return Inventory95Products(
                    listDisplayType = parcel.readString(),
                    items = MutableList(parcel.readInt()) { Inventory95Product.CREATOR.createFromParcel(parcel) }
                )
            }
            override fun newArray(size: Int): Array<Inventory95Products?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(listDisplayType)
        writeInt(items.size)
        items.forEach { it.writeToParcel(this, flags) }
    }
}

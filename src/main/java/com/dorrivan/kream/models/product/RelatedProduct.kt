/*
 * Groups a list of Product with an optional display-type tag. The group is read from JSON through
 * Moshi and passed between Android components as a Parcelable with hand-written parceling.
 * writeToParcel and CREATOR.createFromParcel must agree on order: the string, then the item count,
 * then each Product in sequence.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
@Immutable
data class RelatedProduct(
        @Json(name = "list_display_type") val listDisplayType: String?,
        val items: List<Product>
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * With two items, this writes the tag, the int 2, then both Products' data back to back; any
     * change here needs the same change in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(listDisplayType)
        out.writeInt(items.size)
        for (item in items)
            item.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RelatedProduct> {
            override fun createFromParcel(parcel: Parcel): RelatedProduct {
                val listDisplayType = parcel.readString()
                val size = parcel.readInt()
                val items = ArrayList<Product>(size)
                for (i in 0 until size) {
                    // The loop makes one read per counted item, each through Product's own
                    // CREATOR; a count of zero yields an empty list.
                    items.add(parcelableCreator<Product>().createFromParcel(parcel))
                }
                return RelatedProduct(listDisplayType, items)
            }

            override fun newArray(size: Int): Array<RelatedProduct?> {
                return arrayOfNulls(size)
            }
        }
    }

}

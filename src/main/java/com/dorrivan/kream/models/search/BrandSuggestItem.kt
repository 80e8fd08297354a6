/*
 * Holds a brand search suggestion that Moshi decodes with defaults for absent keys and that can be
 * written to an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the five
 * properties in the same order and encoding, or fields shift into one another.
 */
package com.dorrivan.kream.models.search

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorrivan.kream.models.product.BrandType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Immutable
data class BrandSuggestItem(
    val name: String="",
    val id: Int? = null,
    @Json(name="translated_name") val translatedName: String? = null,
    @Json(name="brand_type") val brandType: BrandType = BrandType.Brand,
    @Json(name="destination_url") val destinationUrl: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BrandSuggestItem> {
        override fun createFromParcel(parcel: Parcel): BrandSuggestItem {
            return BrandSuggestItem(
                parcel.readString()!!,
                // A leading 0 marks a missing id
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                BrandType.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BrandSuggestItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // For example, an id of 42 is written as the ints 1 then 42, and a null id as a single 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(translatedName)
        parcel.writeString(brandType.name)
        parcel.writeString(destinationUrl)
    }
}

/*
 * Describes a trending keyword with a required name and an optional key, value, image URL and
 * destination URL. Moshi maps it from JSON, using snake_case names for the two URLs, and it is
 * carried between Android components as a Parcelable.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrendingKeyword(val key: String?,
                           val name: String,
                           val value: String?,
                           @Json(name = "image_url") val imageUrl: String?,
                           @Json(name = "destination_url") val destinationUrl: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The five strings go in constructor order, which createFromParcel reads back position by
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeString(imageUrl)
        parcel.writeString(destinationUrl)
    }

    class TrendingKeywordCreator : Parcelable.Creator<TrendingKeyword> {
        override fun createFromParcel(parcel: Parcel): TrendingKeyword {
            // Only name is forced non-null, so a parcel with a null in the second slot throws.
            return TrendingKeyword(parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<TrendingKeyword?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = TrendingKeywordCreator()
    }
}

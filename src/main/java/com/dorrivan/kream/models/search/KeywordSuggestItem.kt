/*
 * Holds a suggested keyword and an optional destination URL; Moshi can read it from JSON and it
 * can be passed through an Android Parcel.
 */
package com.dorrivan.kream.models.search

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Immutable
@JsonClass(generateAdapter = true)
data class KeywordSuggestItem(
    val keyword: String = "",
    @Json(name = "destination_url") val destinationUrl: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * keyword is written first and destinationUrl second, and createFromParcel reads them back in
     * that same order, so the two methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(keyword)
        writeString(destinationUrl)
    }

    companion object CREATOR : Parcelable.Creator<KeywordSuggestItem> {
        override fun createFromParcel(parcel: Parcel): KeywordSuggestItem = parcel.run {
            KeywordSuggestItem(readString()!!, readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<KeywordSuggestItem?>(size)
    }
}

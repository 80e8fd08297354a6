/*
 * Describes a quick filter with a required name and key, plus an optional value, background colour
 * and background URL. It is parsed from JSON and passed between Android components as a
 * Parcelable. writeToParcel writes the five strings in constructor order, and CREATOR reads them
 * back in that same order.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable

@JsonClass(generateAdapter = true)
@Immutable
data class QuickFilter(
    val value: String?,
    val name: String,
    val key: String,
    @Json(name = "background_color")
    val backgroundColor: String?,
    @Json(name = "background_url")
    val backgroundUrl: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuickFilter> {
            override fun createFromParcel(parcel: Parcel): QuickFilter {
                return QuickFilter(
                    value = parcel.readString(),
                    name = parcel.readString()!!,
                    key = parcel.readString()!!,
                    backgroundColor = parcel.readString(),
                    backgroundUrl = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<QuickFilter?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel field for field. The nullable fields rely on
     * writeString accepting null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(name)
        dest.writeString(key)
        dest.writeString(backgroundColor)
        dest.writeString(backgroundUrl)
    }
}

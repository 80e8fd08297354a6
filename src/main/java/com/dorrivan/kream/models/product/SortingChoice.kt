/*
 * Holds one sorting option, read from JSON through Moshi with analytics_value mapped to
 * analyticsValue, and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR's createFromParcel must handle the four strings in the same order, because a Parcel is
 * read back by position.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SortingChoice(val sort: String,
                         val display: String,
                         val description: String? = null,
                         @Json(name = "analytics_value") val analyticsValue: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sort)
        parcel.writeString(display)
        parcel.writeString(description)
        parcel.writeString(analyticsValue)
    }

    class SortingChoiceCreator : Parcelable.Creator<SortingChoice> {
        override fun createFromParcel(parcel: Parcel): SortingChoice {
            // Reads in writeToParcel's order. Sort and display must be non-null, so a parcel
            // holding null for either one throws here.
            return SortingChoice(parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SortingChoice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = SortingChoiceCreator()
    }
}

/*
 * Holds a link's required title and its optional description and URL. Moshi parses it through
 * LinkDisplayItemJsonAdapter, and it passes through Android parcels as three strings.
 */
package com.dorrivan.kream.models.common

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable

@Immutable
@JsonClass(generateAdapter = true)
data class LinkDisplayItem constructor(
    val title: String,
    val description: String?,
    val url: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkDisplayItem> = LinkDisplayItemCreator()
    }

    class LinkDisplayItemCreator : Parcelable.Creator<LinkDisplayItem> {
        /**
         * Reads the three strings in the order writeToParcel wrote them; a null in the title slot
         * makes the !! throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): LinkDisplayItem {
            return LinkDisplayItem(
                title = parcel.readString()!!,
                description = parcel.readString(),
                url = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LinkDisplayItem?> {
            return arrayOfNulls(size)
        }

    }
}

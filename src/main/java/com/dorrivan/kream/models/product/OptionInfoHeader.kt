/*
 * Option info header decoded from JSON by a generated Moshi adapter, with info_id and
 * destination_url renamed, and passed through Android Parcels by a hand-written Parcelable. Every
 * field is nullable. writeToParcel stores a 0/1 presence flag before infoId, title and tag and
 * writes the strings directly, and OptionInfoHeaderCreator reads them back in the same order.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable

import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import androidx.compose.runtime.Immutable
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
@Immutable
data class OptionInfoHeader(
    @Json(name = "info_id")
    val infoId: Int?,
    val title: TextDisplayItem?,
    @Json(name = "destination_url")
    val destinationUrl: String?,
    val description: String?,
    val tag: TagItem?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (infoId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(infoId)
        }
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            title.writeToParcel(parcel, flags)
        }
        parcel.writeString(destinationUrl)
        parcel.writeString(description)
        if (tag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tag.writeToParcel(parcel, flags)
        }
    }

    class OptionInfoHeaderCreator : Parcelable.Creator<OptionInfoHeader> {
        override fun createFromParcel(parcel: Parcel): OptionInfoHeader {
            // Arguments are evaluated left to right, matching the write order, and each flag read
            // decides whether the next value is read. For example, a parcel starting with 1, 42
            // yields infoId 42, while a leading 0 yields null and the next int is title's flag.
            return OptionInfoHeader(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcelableCreator<TextDisplayItem>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<TagItem>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OptionInfoHeader?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionInfoHeader> = OptionInfoHeaderCreator()
    }

}

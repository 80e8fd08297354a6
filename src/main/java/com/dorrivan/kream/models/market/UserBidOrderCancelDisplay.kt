/*
 * Holds the cancel-bid display data (an optional header, an optional list of display sections and
 * an optional bid id) and can be built from JSON or passed between Android components as a Parcel.
 * The Parcel path is written by hand. writeToParcel writes the header, then the items, then the
 * bid id, and CREATOR reads them back in exactly that order, so the two must be changed together.
 */
package com.dorrivan.kream.models.market

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Immutable
data class UserBidOrderCancelDisplay(
    val header: OrderHeader?,
    val items: List<GenericDisplaySection>?,
    @Json(name = "bid_id") val bidId: Int?
) : Parcelable {

    // Each nullable field is preceded by a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (header == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            header.writeToParcel(parcel, flags)
        }
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the elements so the reader knows how many sections to rebuild.
            // An empty list writes flag 1 and count 0, so it comes back as an empty list rather
            // than null.
            parcel.writeInt(items.size)
            for (section in items) {
                section.writeToParcel(parcel, flags)
            }
        }
        if (bidId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bidId)
        }
    }

    /**
     * Returning 0 declares no special contents, such as file descriptors, for this object's own
     * fields.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserBidOrderCancelDisplay> {
            override fun createFromParcel(parcel: Parcel): UserBidOrderCancelDisplay {
                // Each read consumes exactly what the matching write produced. Reading out of
                // order would shift every later int and corrupt the fields that follow.
                val header = if (parcel.readInt() == 0) null else OrderHeader.CREATOR.createFromParcel(parcel)
                val items: ArrayList<GenericDisplaySection>?
                if (parcel.readInt() == 0) {
                    items = null
                } else {
                    val size = parcel.readInt()
                    items = ArrayList(size)
                    for (i in 0 until size) {
                        items.add(GenericDisplaySection.CREATOR.createFromParcel(parcel))
                    }
                }
                // A flag of 0 means null. Any other flag means the next int is the bid id itself.
                val bidId = if (parcel.readInt() != 0) parcel.readInt() else null
                return UserBidOrderCancelDisplay(header, items, bidId)
            }

            override fun newArray(size: Int): Array<UserBidOrderCancelDisplay?> {
                return arrayOfNulls(size)
            }
        }
    }
}

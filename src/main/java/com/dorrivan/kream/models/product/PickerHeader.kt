/*
 * Carries a picker's header, with target, text, optional text lookups and info URL, both from JSON
 * via Moshi and through a Parcel. writeToParcel and CREATOR.createFromParcel must handle fields in
 * the same order: target, text, the lookup list behind a presence flag, then infoUrl.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import com.dorrivan.kream.models.common.TextLookup
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class PickerHeader(
    val target: String?,
    val text: String?,
    @Json(name = "text_lookups") val textLookups: List<TextLookup>?,
    @Json(name = "info_url") val infoUrl: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(target)
        out.writeString(text)
        // The local copy lets the null check smart-cast the property.
        val textLookups = textLookups
        if (textLookups == null) {
            // A 0 flag alone encodes a null list; an empty list writes 1 then 0, so null and empty
            // stay distinct after the round trip.
            out.writeInt(0)
        } else {
            // presence flag, then the element count
            out.writeInt(1)
            out.writeInt(textLookups.size)
            val it = textLookups.iterator()
            while (it.hasNext()) {
                // Each lookup writes itself, and the reader rebuilds it with TextLookup's
                // parcelable creator, so both sides must agree on its layout.
                it.next().writeToParcel(out, flags)
            }
        }
        out.writeString(infoUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickerHeader> = object : Parcelable.Creator<PickerHeader> {
            override fun createFromParcel(parcel: Parcel): PickerHeader {
                val target = parcel.readString()
                val text = parcel.readString()
                val textLookups = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The list is sized to the count read; for example 3 gives three
                    // createFromParcel calls, in the order the items were written.
                    val size = parcel.readInt()
                    val list = ArrayList<TextLookup>(size)
                    repeat(size) {
                        list.add(parcelableCreator<TextLookup>().createFromParcel(parcel))
                    }
                    list
                }
                val infoUrl = parcel.readString()
                return PickerHeader(target, text, textLookups, infoUrl)
            }

            override fun newArray(size: Int): Array<PickerHeader?> = arrayOfNulls(size)
        }
    }
}

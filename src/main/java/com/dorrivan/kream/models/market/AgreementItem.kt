/*
 * Holds one agreement entry from JSON and also writes it to and reads it from an Android Parcel,
 * where writeToParcel and CREATOR must use the same field order.
 */
package com.dorrivan.kream.models.market

import android.os.Parcel
import android.os.Parcelable


import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgreementItem(
    @Json(name = "check_action")
    val checkAction: String?,
    val link: LinkItem?,
    val description: String?,
    val items: List<AgreementItemSection>?,
    val title: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Nullable nested objects get a 0 or 1 flag before their data; strings go in directly because
     * Parcel strings may be null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(checkAction)
        // Nullable values are prefixed with a presence flag
        if (link == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            link.writeToParcel(out, flags)
        }
        out.writeString(description)
        if (items == null) {
            out.writeInt(0)
        } else {
            // The count follows the flag, so an empty list writes 1 then 0 and reads back empty,
            // not null.
            out.writeInt(1)
            out.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(title)
    }

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<AgreementItem> = object : Parcelable.Creator<AgreementItem> {
            // title is read with !!, so a null in its slot throws.
            override fun createFromParcel(parcel: Parcel): AgreementItem = AgreementItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else LinkItem.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { AgreementItemSection.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<AgreementItem?> = arrayOfNulls(size)
        }
    }
}

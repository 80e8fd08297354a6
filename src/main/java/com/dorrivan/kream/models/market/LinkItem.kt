/*
 * Holds a named link read from JSON and carried through Android Parcels as two strings, name then
 * url.
 */
package com.dorrivan.kream.models.market

import android.os.Parcel
import android.os.Parcelable


import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkItem(
    val name: String?,
    val url: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(url)
    }

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<LinkItem> = object : Parcelable.Creator<LinkItem> {
            // Reads name before url, matching writeToParcel; either may come back null since
            // writeString accepts null.
            override fun createFromParcel(parcel: Parcel): LinkItem = LinkItem(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<LinkItem?> = arrayOfNulls(size)
        }
    }
}

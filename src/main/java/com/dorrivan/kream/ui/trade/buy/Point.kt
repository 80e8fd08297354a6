package com.dorrivan.kream.ui.trade.buy

import a1.ParcelWriter
import android.os.Parcel
import android.os.Parcelable
import g6.ParcelCreator
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Point(
    val value: Double? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null value is written as a single 0 int, so reading can tell it apart from a present
        // value.
        if(value == null)
            parcel.writeInt(0)
        else
            ParcelWriter.writeWithFlag(parcel, 1, value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Point> = ParcelCreator(14)
    }
}

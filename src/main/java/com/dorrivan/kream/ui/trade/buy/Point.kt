/*
 * Holds an optional point amount that can be read from and written to JSON by the generated Moshi
 * adapter and passed between Android components as a Parcelable. writeToParcel writes an int
 * presence flag before the double, and ParcelCreator reads that flag first, so both must keep this
 * order.
 */
package com.dorrivan.kream.ui.trade.buy

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Point(
    val value: Double? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(value == null)
            parcel.writeInt(0)
        else
            parcel.writeInt(1).also { parcel.writeDouble(value) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Point> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<Point> {
        // Reads the presence flag writeToParcel puts first: 0 = no value.
        override fun createFromParcel(parcel: Parcel): Point =
            if (parcel.readInt() == 0) Point() else Point(parcel.readDouble())
        override fun newArray(size: Int): Array<Point?> = arrayOfNulls(size)
    }
}

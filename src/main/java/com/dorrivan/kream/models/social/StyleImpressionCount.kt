/*
 * Wraps an optional total impression count as a Long so that it can be parceled between Android
 * components and read from JSON.
 */
package com.dorrivan.kream.models.social

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable

@JsonClass(generateAdapter = true)
@Immutable
data class StyleImpressionCount(val total: Long?) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
       // A leading 0/1 flag marks whether the nullable total follows
       if(total == null) parcel.writeInt(0) else{ parcel.writeInt(1)
           parcel.writeLong(total)
       }
    }

    class ParcelCreator : Parcelable.Creator<StyleImpressionCount> {
        override fun createFromParcel(parcel: Parcel): StyleImpressionCount {
            // The flag is read first, and the Long only when the flag is nonzero, mirroring
            // writeToParcel. A total of 42 travels as 1 then 42, and a null total as a single 0.
            return StyleImpressionCount(if (parcel.readInt() == 0) null else parcel.readLong())
        }

        override fun newArray(size: Int): Array<StyleImpressionCount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StyleImpressionCount> = ParcelCreator()
    }
}

/*
 * Holds a brand's bgcolor string, which can be read from JSON and passed in a Parcel as a single
 * string.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Immutable
data class BrandMeta(val bgcolor: String?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bgcolor)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads back the one string that writeToParcel wrote, so the two methods must
     * change together.
     */
    companion object CREATOR : Parcelable.Creator<BrandMeta> {
        override fun createFromParcel(parcel: Parcel): BrandMeta {
            return BrandMeta(parcel.readString())
        }

        override fun newArray(size: Int): Array<BrandMeta?> {
            return arrayOfNulls(size)
        }
    }

}

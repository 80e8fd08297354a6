/*
 * Carries a center's phone, name and address as nullable strings, readable from JSON through Moshi
 * and passable between Android components as a Parcelable.
 */
package com.dorrivan.kream.models.app

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.JsonClass

@Immutable
@JsonClass(generateAdapter = true)
data class CenterAddress(val phone: String?, val name: String?, val address: String?) :
    Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CenterAddress> = object : Parcelable.Creator<CenterAddress> {
            // Reads the strings in the exact order writeToParcel writes them (phone, name,
            // address); reordering either side silently swaps fields.
            override fun createFromParcel(source: Parcel) = CenterAddress(
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<CenterAddress?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(phone)
        writeString(name)
        writeString(address)
    }

}

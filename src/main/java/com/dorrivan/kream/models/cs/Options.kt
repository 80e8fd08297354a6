/*
 * Holds one option record (title, key, value, an active flag and a reason, all nullable), built
 * from JSON by Moshi and passed between Android components as a Parcelable. The private
 * constructor must read fields in exactly the order writeToParcel writes them, or every later
 * field shifts.
 */
package com.dorrivan.kream.models.cs

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Immutable
data class Options(
    val title: String?,
    val key: String?,
    val value: String?,
    @Json(name="is_active") val isActive: Boolean?,
    val reason: String?
) : Parcelable {

    /**
     * For isActive, a first int of 0 means null; otherwise a second int gives the value. For
     * example, ints 1 then 0 yield false.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt() != 0
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(key)
        parcel.writeString(value)
        // A presence marker precedes the value of the nullable flag
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        }
        parcel.writeString(reason)
    }

    override fun describeContents() = 0
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR = object: Parcelable.Creator<Options> {
            override fun createFromParcel(parcel: Parcel) = Options(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Options>(size)
        }
    }
}

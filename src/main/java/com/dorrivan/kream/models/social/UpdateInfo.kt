/*
 * Carries an update's title, last-updated time and link. Moshi maps them from the JSON keys title,
 * date_updated and url, and the class moves between Android components as a Parcelable; every
 * field may be null.
 */
package com.dorrivan.kream.models.social

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime
import androidx.compose.runtime.Immutable

@Immutable
@JsonClass(generateAdapter = true)
data class UpdateInfo(val title: String?,
                      @Json(name = "date_updated")
                      val dateUpdated: ZonedDateTime?,
                      val url: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // The time is written as a Serializable, and createFromParcel reads string, serializable,
        // string in this same order, so any change here must be mirrored there.
        out.writeSerializable(dateUpdated)
        out.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateInfo> = UpdateInfoCreator()
    }

    class UpdateInfoCreator : Parcelable.Creator<UpdateInfo> {
        override fun createFromParcel(parcel: Parcel): UpdateInfo {
            return UpdateInfo(parcel.readString(), parcel.readSerializable() as ZonedDateTime?, parcel.readString())
        }

        override fun newArray(size: Int): Array<UpdateInfo?> {
            return arrayOfNulls(size)
        }
    }
}

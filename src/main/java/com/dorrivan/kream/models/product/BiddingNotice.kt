/*
 * Holds a time-limited notice with optional texts and a destination URL, filled by Moshi from
 * snake_case JSON keys. It is passed through Android parcels field by field. isExpired compares
 * expireAt against the current clock on every read, so its result can change over the object's
 * lifetime.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
@Immutable
data class BiddingNotice(
    @Json(name = "expire_at")
    val expireAt: Date?,
    @Json(name = "highlight_text")
    val highlightText: String?,
    @Json(name = "title_text")
    val titleText: String?,
    @Json(name = "badge_text")
    val badgeText: String?,
    @Json(name = "destination_url")
    val destinationUrl: String?
) : Parcelable {

    /**
     * True when there is no expiry date or the expiry date still lies in the future.
     */
    val isExpired: Boolean
        get() {
            // An expireAt equal to the current instant counts as passed, so the getter then
            // returns false.
            return !(expireAt != null && expireAt <= Date())
        }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Date goes in as a Serializable, and null is allowed. The write order here must match the
        // read order in createFromParcel.
        out.writeSerializable(expireAt)
        out.writeString(highlightText)
        out.writeString(titleText)
        out.writeString(badgeText)
        out.writeString(destinationUrl)
    }

    companion object CREATOR : Parcelable.Creator<BiddingNotice> {
        /**
         * The four strings are read back by position, so reordering either side would silently
         * swap texts between fields.
         */
        override fun createFromParcel(parcel: Parcel): BiddingNotice = BiddingNotice(
            parcel.readSerializable() as Date?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<BiddingNotice?> = arrayOfNulls(size)
    }
}

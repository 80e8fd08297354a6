/*
 * Describes a social user offered as a search suggestion. Moshi's @Json names map snake_case JSON
 * keys onto its properties, and it can also be passed as a Parcelable. Strings are written with
 * writeString, which accepts null, and followerCount as a plain int. verifiedType sits behind a
 * presence flag plus its constant name, and createFromParcel reads everything back in the same
 * sequence.
 */
package com.dorrivan.kream.models.search

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorrivan.kream.models.social.VerifiedType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Immutable
data class SocialUserSuggestItem(
    val id: String? = null,
    @Json(name = "display_name")
    val displayName: String? = null,
    @Json(name = "username")
    val userName: String? = null,
    @Json(name = "follower_count")
    val followerCount: Int = 0,
    @Json(name = "profile_image_url")
    val profileImageUrl: String? = null,
    @Json(name = "verified_type")
    val verifiedType: VerifiedType? = null,
    @Json(name = "counter_display")
    val counterDisplay: String? = null,
    @Json(name = "destination_url")
    val destinationUrl: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(displayName)
        parcel.writeString(userName)
        // followerCount is a non-null Int defaulting to 0, so it needs no presence flag, and a
        // missing JSON key yields 0.
        parcel.writeInt(followerCount)
        parcel.writeString(profileImageUrl)
        // Uses the same 0/1 presence flag as SearchSuggestItem; the enum is stored by name and
        // restored with valueOf.
        if (verifiedType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(verifiedType.name)
        }
        parcel.writeString(counterDisplay)
        parcel.writeString(destinationUrl)
    }

    companion object CREATOR : Parcelable.Creator<SocialUserSuggestItem> {
        override fun createFromParcel(parcel: Parcel): SocialUserSuggestItem {
            // Positional arguments must follow writeToParcel's order exactly: three strings, the
            // int, a string, the flagged enum, then two strings.
            return SocialUserSuggestItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else VerifiedType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Required by Parcelable.Creator; it returns an array of the requested size with every
         * slot null.
         */
        override fun newArray(size: Int): Array<SocialUserSuggestItem?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a deferred product authentication, read from JSON by Moshi and passed between Android
 * components as a Parcelable. writeToParcel flattens the four fields in a fixed order, and
 * DeferredProductAuthenticationCreator rebuilds them in that same order. A field added on one side
 * must be added at the same position on the other.
 */
package com.dorrivan.kream.models.market

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable
import java.util.Date

@JsonClass(generateAdapter = true)
@Immutable
data class DeferredProductAuthentication(
    @Json(name = "image_urls")
    val imageUrls: List<String>?,
    @Json(name = "user_response")
    val userResponse: ProductAuthenticationUserResponse,
    @Json(name = "date_user_response_expires")
    val dateUserResponseExpires: Date?,
    val reasons: List<String>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeferredProductAuthentication> =
            DeferredProductAuthenticationCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(imageUrls)
        // The enum goes in as its constant name, and the creator turns it back with enumValueOf,
        // which throws if the name matches no constant.
        parcel.writeString(userResponse.name)
        parcel.writeSerializable(dateUserResponseExpires)
        parcel.writeStringList(reasons)
    }

    class DeferredProductAuthenticationCreator :
        Parcelable.Creator<DeferredProductAuthentication> {
        override fun createFromParcel(parcel: Parcel): DeferredProductAuthentication {
            // Reads follow writeToParcel's order: image URLs, user response name, expiry date,
            // reasons.
            return DeferredProductAuthentication(
                parcel.createStringArrayList(),
                enumValueOf(parcel.readString()!!),
                parcel.readSerializable() as Date?,
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<DeferredProductAuthentication?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a deregistration check and flattens it into a Parcel: whether deregistration is allowed,
 * the reasons against it, a credit amount and two texts. createFromParcel reads the fields back in
 * the exact write order, so any change to the properties must touch both methods together.
 */
package com.dorrivan.kream.models.user

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Immutable
@JsonClass(generateAdapter = true)
data class UserDeregisterReview(
    @Json(name = "is_deregister_available") val isDeregisterAvailable: Boolean?,
    @Json(name = "unavailable_reasons") val unavailableReasons: List<String>?,
    @Json(name = "usable_credit") val usableCredit: Double?,
    val title: String?,
    val description: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Write order is flag marker and value, list, credit marker and double, title, then
     * description. For example, a null flag with credit 5.0 starts 0, list, 1, 5.0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable primitives are preceded by a 0/1 presence marker.
        out.writeInt(if (this.isDeregisterAvailable == null) 0 else { out.writeInt(1); if (this.isDeregisterAvailable) 1 else 0 })
        // A null list comes back as null from createStringArrayList, so the list needs no separate
        // marker.
        out.writeStringList(this.unavailableReasons)
        if (this.usableCredit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this.usableCredit)
        }
        out.writeString(this.title)
        out.writeString(this.description)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDeregisterReview> = UserDeregisterReviewCreator()
    }
    class UserDeregisterReviewCreator : Parcelable.Creator<UserDeregisterReview> {
        override fun createFromParcel(parcel: Parcel): UserDeregisterReview = UserDeregisterReview(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<UserDeregisterReview?>(size)
    }
}

/*
 * Holds one optional flag, request_review in JSON, and moves it through Android Parcels, where
 * writeToParcel and createFromParcel must agree on the same int sequence.
 */
package com.dorrivan.kream.models.user

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Immutable
@JsonClass(generateAdapter = true)
data class UserAppReview(
    @Json(name = "request_review") val requestReview: Boolean?
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The inner writeInt(1) runs while the outer argument is being evaluated, so it comes before
     * the value: true writes 1,1, false writes 1,0 and null writes 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0/1 marks whether the nullable value follows.
        out.writeInt(if (this.requestReview == null) 0 else { out.writeInt(1); if (this.requestReview) 1 else 0 })
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAppReview> = UserAppReviewCreator()
    }
    class UserAppReviewCreator : Parcelable.Creator<UserAppReview> {
        override fun createFromParcel(parcel: Parcel): UserAppReview = UserAppReview(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<UserAppReview?>(size)
    }
}

/*
 * Holds a memo type and text pair, converted to JSON by its Moshi adapter and passed through a
 * Parcel by the hand-written writer and creator below.
 */
package com.dorrivan.kream.models.user

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Immutable
data class UserShippingMemoParam(
    @Json(name = "shipping_memo_type")
    val shippingMemoType: Int?,
    val description: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // A type of 3 with text "Leave at door" writes 1, 3 and then the string. A null type
            // writes only 0 before the string.
            when (shippingMemoType) {
                null -> {
                    writeInt(0)
                }
                else -> {
                    writeInt(1)
                    writeInt(shippingMemoType)
                }
            }
            writeString(description)
        }
    }

    class UserShippingMemoParamCreator : Parcelable.Creator<UserShippingMemoParam> {
        override fun createFromParcel(parcel: Parcel): UserShippingMemoParam {
            return UserShippingMemoParam(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserShippingMemoParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserShippingMemoParam> =
            UserShippingMemoParamCreator()
    }
}

/*
 * Holds the paging and filter values for a feed request and flattens them into a Parcel.
 * writeToParcel writes the fields in a fixed order, and ParamCreator reads them back in that same
 * order. Each nullable Int is written as a 0/1 presence flag, followed by the value only when the
 * flag is 1.
 */
package com.dorrivan.kream.usecase.social

import android.os.Parcel
import android.os.Parcelable
import com.dorrivan.kream.data.social.SocialVideoOnly
import androidx.compose.runtime.Immutable

@Immutable
data class GetFeedHomeCardParam(
    val path: String,
    override var cursor: String? = null,
    override var onlyVideo: Boolean = false,
    override var targetPostId: Int? = null,
    val perPage: Int? = null
) : SocialVideoOnly() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(path)
            writeString(cursor)
            writeInt(if (onlyVideo) 1 else 0)
            // For example, targetPostId 42 writes 1 and then 42, while null writes only 0, so a
            // reader must check the flag before reading a value.
            if (targetPostId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(targetPostId!!)
            }
            if (perPage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(perPage)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetFeedHomeCardParam> = ParamCreator()
    }

    class ParamCreator : Parcelable.Creator<GetFeedHomeCardParam> {

        override fun createFromParcel(parcel: Parcel): GetFeedHomeCardParam {
            // Reads must follow writeToParcel's order exactly. path was written from a non-null
            // String, which is why its read is forced non-null.
            return GetFeedHomeCardParam(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<GetFeedHomeCardParam?> = arrayOfNulls(size)
    }
}

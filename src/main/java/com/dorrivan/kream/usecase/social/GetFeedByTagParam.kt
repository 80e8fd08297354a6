/*
 * Parcelable parameters for a tag-based feed query, which carry a tag plus the cursor, video-only
 * and target-post options from SocialVideoOnly. The parcel stores values without names, so
 * writeToParcel and ParamCreator must keep the same field order and encoding.
 */
package com.dorrivan.kream.usecase.social

import android.os.Parcel
import android.os.Parcelable
import com.dorrivan.kream.data.social.SocialVideoOnly

data class GetFeedByTagParam(
    val tag: String,
    override var cursor: String? = null,
    override var onlyVideo: Boolean = false,
    override var targetPostId: Int? = null,
) : SocialVideoOnly() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) { // ⚠ *ORDER MATTERS*
        with(out) {
            writeString(tag)
            writeString(cursor)
            writeInt(if (onlyVideo) 1 else 0)
            // A leading flag shows whether a post id follows: null writes only 0, while 42 writes
            // 1 and then 42.
            if (targetPostId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(targetPostId!!)
            }
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<GetFeedByTagParam> = ParamCreator()
    }

    class ParamCreator : Parcelable.Creator<GetFeedByTagParam> {
        override fun createFromParcel(parcel: Parcel): GetFeedByTagParam = parcel.run {
            val tag = readString()!!
            val cursor = readString()
            val onlyVideo = readInt() != 0
            // Reads mirror the writes: a 0 flag gives null with no further read, and any other
            // flag means the next int is the id.
            val targetPostId = if (readInt() == 0) null else readInt()
            GetFeedByTagParam(tag, cursor, onlyVideo, targetPostId)
        }

        override fun newArray(size: Int): Array<GetFeedByTagParam?> {
            return arrayOfNulls(size)
        }
    }
}

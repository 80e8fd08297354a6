/*
 * Holds the sort, paging cursor, video-only flag and target post for a style query, and lets them
 * pass through a Parcel. isVideoOnly and postId are aliases that read and write onlyVideo and
 * targetPostId. withSort changes this instance rather than copying it. writeToParcel and
 * HaveStyleParamCreator must keep the same field order: sort, cursor, flag, then the optional post
 * id.
 */
package com.dorrivan.kream.services.user

import android.os.Parcel
import android.os.Parcelable
import com.dorrivan.kream.data.social.SocialVideoOnly
import androidx.compose.runtime.Immutable

@Immutable
data class HaveStyleParam(
        var sort: String? = null,
        override var cursor: String? = null,
        override var onlyVideo: Boolean = false,
        override var targetPostId: Int? = null
) : SocialVideoOnly() {
    override var isVideoOnly: Boolean
        get() = onlyVideo
        set(value) {
            onlyVideo = value
        }
    var postId: Int?
        get() = targetPostId
        set(value) {
            targetPostId = value
        }

    fun withSort(newSort: String?): HaveStyleParam {
        sort = newSort
        return this
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sort)
        out.writeString(cursor)
        out.writeInt(if (onlyVideo) 1 else 0)
        // A leading 0/1 marks whether targetPostId is present.
        val postId = targetPostId
        if (postId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(postId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HaveStyleParam> = HaveStyleParamCreator()
    }

    class HaveStyleParamCreator : Parcelable.Creator<HaveStyleParam> {
        override fun createFromParcel(parcel: Parcel): HaveStyleParam =
                HaveStyleParam(parcel.readString(), parcel.readString(), parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt())

        override fun newArray(size: Int): Array<HaveStyleParam?> = arrayOfNulls(size)
    }
}

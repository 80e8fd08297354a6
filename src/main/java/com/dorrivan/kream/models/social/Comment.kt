/*
 * Holds one comment as read from JSON and lets Android pass it between components as a Parcel.
 * writeToParcel writes the eleven properties in declaration order. Every nullable one except text
 * and dateCreated goes behind an int flag: 0 for null, 1 for present. CREATOR.createFromParcel
 * reads them back in exactly that order, so a change to one side must be mirrored in the other.
 * Nested Lookup, SocialUser and PaginatedComments values are written by their own writeToParcel
 * and read by their own CREATOR, so each pair must consume exactly the bytes it produced, or every
 * later field shifts.
 */
package com.dorrivan.kream.models.social

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * id is the only non-null property; every other one may be missing and then stays null.
 */
@Immutable
@JsonClass(generateAdapter = true)
data class Comment(
    @Json(name = "like_count") var likeCount: Long?,
    val lookup: List<Lookup>?,
    val text: String?,
    @Json(name = "comment_count") var commentCount: Int?,
    val likers: List<SocialUser>?,
    val id: Int,
    @Json(name = "social_user") val socialUser: SocialUser?,
    @Json(name = "reply_id") val replyId: Int?,
    @Json(name = "date_created") val dateCreated: ZonedDateTime?,
    @Json(name = "is_liked") var isLiked: Boolean?,
    var comments: PaginatedComments?
) : Parcelable {
    /**
     * No file descriptors are written, so the content-description mask is 0.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This null-flag pattern repeats below. For example, likeCount = 5 writes int 1 then long
        // 5, while null writes only int 0, so the reader knows whether a value follows.
        if (likeCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // likeCount is a var, so Kotlin can't smart-cast it after the null check, and !! is
            // needed here.
            parcel.writeLong(likeCount!!)
        }
        if (lookup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The element count goes before the items so the reader can size its list and knows
            // when to stop.
            parcel.writeInt(lookup!!.size)
            lookup!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // text needs no flag because writeString records null itself and readString hands it back
        // as null.
        parcel.writeString(text)
        if (commentCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(commentCount!!)
        }
        if (likers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(likers.size)
            likers.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(id)
        if (socialUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            socialUser.writeToParcel(parcel, flags)
        }
        if (replyId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(replyId)
        }
        // dateCreated goes through Java serialization, which handles null and ZonedDateTime
        // directly, so it has no flag either.
        parcel.writeSerializable(dateCreated)
        if (isLiked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean? takes two ints to keep three states: null is 0; false is 1, 0; true is 1,
            // 1.
            parcel.writeInt(if (isLiked!!) 1 else 0)
        }
        if (comments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            comments!!.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Comment> = object : Parcelable.Creator<Comment> {
            override fun createFromParcel(parcel: Parcel): Comment {
                // Reads must run in the same order as writeToParcel, and each flag int decides
                // whether the value after it is read.
                val likeCountInt = parcel.readInt()
                val likeCount: Long? = if (likeCountInt == 0) null else parcel.readLong()
                val lookupInt = parcel.readInt()
                val lookup: List<Lookup>? = if (lookupInt == 0) null else {
                    val size = parcel.readInt()
                    // An empty list was written as flag 1 and size 0, so it comes back as an empty
                    // list, not null.
                    val list = ArrayList<Lookup>(size)
                    for (i in 0 until size) {
                        val item = Lookup.CREATOR.createFromParcel(parcel)
                        list.add(item)
                    }
                    list
                }
                val textInt = parcel.readString()
                val commentCountInt = parcel.readInt()
                val commentCount: Int? = if (commentCountInt == 0) null else parcel.readInt()
                val likersInt = parcel.readInt()
                val likers: List<SocialUser>? = if (likersInt == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<SocialUser>(size)
                    for (i in 0 until size) {
                        val item = SocialUser.CREATOR.createFromParcel(parcel)
                        list.add(item)
                    }
                    list
                }
                val idInt = parcel.readInt()
                val socialUserInt = parcel.readInt()
                val socialUser: SocialUser? = if (socialUserInt == 0) null else {
                    SocialUser.CREATOR.createFromParcel(parcel)
                }
                val replyIdInt: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                // The nullable cast accepts the null that writeSerializable stored for a missing
                // date.
                val dateCreated = parcel.readSerializable() as ZonedDateTime?
                val isLikedInt = parcel.readInt()
                // Any nonzero second int reads as true.
                val isLiked: Boolean? = if (isLikedInt == 0) null else parcel.readInt() != 0
                val commentsInt = parcel.readInt()
                val comments = if (commentsInt != 0) {
                    PaginatedComments.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
                return Comment(likeCount, lookup, textInt, commentCount, likers, idInt, socialUser,
                        replyIdInt, dateCreated, isLiked, comments)
            }

            override fun newArray(size: Int): Array<Comment?> {
                return arrayOfNulls(size)
            }
        }
    }
}

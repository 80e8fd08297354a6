/*
 * Holds one social profile that a generated Moshi adapter decodes from JSON, with snake_case keys
 * mapped by @Json names, and copies it into a Parcel and back by hand. writeToParcel and
 * CREATOR.createFromParcel share one layout: fields go in constructor order, and each nullable
 * non-string field is preceded by an int flag of 0 or 1. Nested MeRelationship and SocialPost
 * values write and read themselves inline through their own writeToParcel and CREATOR, so those
 * layouts must also stay in step.
 */
package com.dorrivan.kream.models.social

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable

@Immutable
@JsonClass(generateAdapter = true)
data class SocialUser(
        val id: String,
        @Json(name ="is_following") var isFollowing: Boolean?,
        @Json(name ="display_name") val displayName: String?,
        val username: String,
        @Json(name ="profile_image_url") val profileImageUrl: String?,
        val bio: String?,
        val relationship: MeRelationship?,
        @Json(name ="verified_type") val verifiedType: VerifiedType?,
        @Json(name ="social_user_type") val socialUserType: SocialUserType?,
        @Json(name ="latest_posts") val latestPosts: List<SocialPost>?,
        @Json(name ="social_rank") val socialRank: Int?,
        @Json(name ="follower_count") var followerCount: Int?
) : Parcelable {

    /** The id under the name the style screens read it. */
    val userId: String
        get() = id

    /** The handle under the name the hashtag feed list reads it. */
    val userName: String
        get() = username

    /**
     * Returns 0 because no field holds a file descriptor or other special object that the Parcel
     * must track.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding, removing or reordering a field here means changing createFromParcel in the same way,
     * or every later read takes the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // A nullable Boolean takes two ints, the flag and then 1 or 0, so true writes 1, 1; false
        // writes 1, 0; and null writes only 0.
        if (isFollowing == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isFollowing!!) 1 else 0)
        }

        // Strings carry no flag because writeString records null itself and readString returns it
        // as null.
        dest.writeString(displayName)
        dest.writeString(username)
        dest.writeString(profileImageUrl)
        dest.writeString(bio)

        if (relationship == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            relationship.writeToParcel(dest, flags)
        }

        if (verifiedType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Enums are written by constant name, so a renamed constant no longer matches a name
            // written before the rename.
            dest.writeString(verifiedType.name)
        }

        if (socialUserType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(socialUserType.name)
        }

        if (latestPosts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the posts so the reader knows how many to rebuild; two posts
            // write 1, 2, then each post's own fields.
            dest.writeInt(latestPosts.size)
            for (postItem: SocialPost in latestPosts) {
                postItem.writeToParcel(dest, flags)
            }
        }

        if (socialRank == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(socialRank)
        }

        if (followerCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(followerCount!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialUser> = object : Parcelable.Creator<SocialUser> {
            // Reads in exactly the order writeToParcel writes, taking each flag before deciding
            // whether a value follows.
            override fun createFromParcel(parcel: Parcel): SocialUser {
                val id = parcel.readString()
                var isFollowing: Boolean? = null
                if (parcel.readInt() == 0) {
                    isFollowing = null
                } else {
                    isFollowing = parcel.readInt() != 0
                }

                val displayName = parcel.readString()
                val username = parcel.readString()
                val profileImageUrl = parcel.readString()
                val bio = parcel.readString()

                var relationship: MeRelationship? = null
                if (parcel.readInt() == 0) {
                    relationship = null
                } else {
                    relationship = MeRelationship.CREATOR.createFromParcel(parcel)
                }

                var verifiedType: VerifiedType? = null
                if (parcel.readInt() == 0) {
                    verifiedType = null
                } else {
                    verifiedType = VerifiedType.valueOf(parcel.readString()!!)
                }

                var socialUserType: SocialUserType? = null
                if (parcel.readInt() == 0) {
                    socialUserType = null
                } else {
                    socialUserType = SocialUserType.valueOf(parcel.readString()!!)
                }

                var latestPosts: ArrayList<SocialPost>? = null
                if (parcel.readInt() == 0) {
                    latestPosts = null
                } else {
                    // The written size presizes the list and bounds the loop that rebuilds each
                    // post.
                    val latestPostsSize = parcel.readInt()
                    latestPosts = ArrayList<SocialPost>(latestPostsSize)
                    for (i in 0 until latestPostsSize) {
                        latestPosts.add(SocialPost.CREATOR.createFromParcel(parcel))
                    }
                }

                var socialRank: Int? = null
                if (parcel.readInt() == 0) {
                    socialRank = null
                } else {
                    socialRank = parcel.readInt()
                }

                var followerCount: Int? = null
                if (parcel.readInt() == 0) {
                    followerCount = null
                } else {
                    followerCount = parcel.readInt()
                }

                // id and username are non-null in the constructor, so a null read for either
                // throws NullPointerException here.
                return SocialUser(id!!, isFollowing, displayName, username!!, profileImageUrl,
                        bio, relationship, verifiedType, socialUserType,
                        latestPosts, socialRank, followerCount)
            }

            // Returns an array of the requested size filled with nulls, for the Parcelable
            // framework to fill.
            override fun newArray(size: Int): Array<SocialUser?> {
                return arrayOfNulls(size)
            }
        }
    }
}

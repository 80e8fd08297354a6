/*
 * SocialPost is a social post model that Moshi fills from snake_case JSON and that Android can
 * pass around as a hand-written Parcelable. writeToParcel and CREATOR.createFromParcel must read
 * and write the fields in the same order. Each nullable field is preceded by an int presence flag,
 * and each list by its size. The getters buildUrl, firstImageUrl, humanTag and productTagIds
 * derive display values from the post's media and flags and keep no state of their own.
 */
package com.dorrivan.kream.models.social

import android.os.Parcel
import android.os.Parcelable
import com.dorrivan.kream.models.common.TagItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable
import java.time.ZonedDateTime
import kotlinx.parcelize.parcelableCreator

/**
 * Because this is a data class, equals and hashCode include the var fields isLiked, isSaved and
 * the counts, so updating them in place changes equality.
 */
@Immutable
@JsonClass(generateAdapter = true)
data class SocialPost(
    @Json(name = "post_type")
    val postType: PostType?,
    val images: List<SocialImage>?,
    val videos: List<SocialVideo>?,
    @Json(name = "social_user")
    val socialUser: SocialUser?,
    @Json(name = "aspect_ratio")
    val aspectRatio: Float?,
    @Json(name = "is_liked")
    var isLiked: Boolean?,
    @Json(name = "is_saved")
    var isSaved: Boolean?,
    @Json(name = "is_human_detected")
    val isHumanDetected: Boolean?,
    @Json(name = "impression_count")
    val impressionCount: StyleImpressionCount?,
    @Json(name = "like_count")
    var likeCount: Long?,
    val likers: List<SocialUser>?,
    @Json(name = "comment_count")
    var commentCount: Long?,
    @Json(name = "saved_count")
    var savedCount: Long?,
    @Json(name = "date_created")
    val dateCreated: ZonedDateTime?,
    val id: Int,
    val lookup: List<Lookup>?,
    val title: String?,
    val text: String?,
    @Json(name = "post_tags")
    val postTags: List<SocialPostTag>?,
) : Parcelable {

    /**
     * The id and an optional type suffix are appended to baseUrl, so base "feed/" with id 42 gives
     * "feed/42?type=video" for a Video post and "feed/42" for an Image or null type.
     */
    fun buildUrl(baseUrl: String?) = baseUrl + id + when (postType) {
        PostType.Video -> "?type=video"
        else -> ""
    }

    /**
     * This is null when images is null or empty.
     */
    val firstImageUrl: String?
        get() = images?.firstOrNull()?.url

    /**
     * 사람 태그를 Null-Safe하게 생성해서 반환
     */
    val humanTag: TagItem?
        get() = if (isHumanDetected == true) {
            // A new TagItem is built on every read, and only when isHumanDetected is exactly true,
            // so false and null both yield null.
            TagItem(
                tag = "HUMAN",
                backgroundColor = "ffffff",
                tagColor = "ff8824",
                borderColor = null,
                iconUrl = null,
            )
        } else null

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The media list is chosen by postType, so an Image post ignores its videos. Null tag lists
     * count as empty. For example, images tagged with products [5, 7] and [5] give [5, 7].
     * distinct keeps first-seen order, and a null postType or media list gives null.
     */
    val productTagIds: List<Int?>?
        get() = when (postType) {
            PostType.Image -> images?.flatMap { it.productTags ?: emptyList() }
            PostType.Video -> videos?.flatMap { it.productTags ?: emptyList() }
            null -> null
        }?.map { tag -> tag.productId }?.distinct()

    /**
     * Each nullable field is written as an int flag, 0 for absent or 1 for present, followed by
     * its value. Lists write their size and then each element, so any change here must be mirrored
     * in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (postType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by name and restored with valueOf, so renaming a PostType
            // constant breaks reading old parcels.
            parcel.writeString(postType.name)
        }
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            for (value in images) {
                value.writeToParcel(parcel, flags)
            }
        }
        if (videos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(videos.size)
            for (value in videos) {
                value.writeToParcel(parcel, flags)
            }
        }
        if (socialUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            socialUser.writeToParcel(parcel, flags)
        }
        if (aspectRatio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(aspectRatio)
        }
        if (isLiked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because isLiked is a var property, which Kotlin will not
            // smart-cast. Booleans are stored as 1 or 0.
            parcel.writeInt(if (isLiked!!) 1 else 0)
        }
        if (isSaved == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSaved!!) 1 else 0)
        }
        if (isHumanDetected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Because isHumanDetected is a val, it smart-casts after the null check, so no !! is
            // needed.
            parcel.writeInt(if (isHumanDetected) 1 else 0)
        }
        if (impressionCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            impressionCount.writeToParcel(parcel, flags)
        }
        if (likeCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(likeCount!!)
        }
        if (likers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(likers.size)
            for (value in likers) {
                value.writeToParcel(parcel, flags)
            }
        }
        if (commentCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(commentCount!!)
        }
        if (savedCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(savedCount!!)
        }
        // dateCreated has no presence flag, because the serializable write itself encodes null.
        parcel.writeSerializable(dateCreated)
        // id is non-null, so it is written without a flag.
        parcel.writeInt(id)
        if (lookup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lookup.size)
            for (value in lookup) {
                value.writeToParcel(parcel, flags)
            }
        }
        // Strings carry their own null marker, so title and text need no flag.
        parcel.writeString(title)
        parcel.writeString(text)
        if (postTags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(postTags.size)
            for (value in postTags) {
                value.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Android looks up this companion as the CREATOR field when rebuilding a SocialPost.
     */
    companion object CREATOR : Parcelable.Creator<SocialPost> {
        override fun createFromParcel(parcel: Parcel): SocialPost {
            // Constructor arguments are evaluated left to right, so each readInt consumes that
            // field's presence flag in exactly the order writeToParcel wrote them.
            return SocialPost(
                if (parcel.readInt() == 0) null else PostType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else ArrayList<SocialImage>().apply {
                    // The range bound is read once, which consumes the list size before the
                    // elements are read.
                    for (i in 0 until parcel.readInt()) {
                        add(SocialImage.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else ArrayList<SocialVideo>().apply {
                    for (i in 0 until parcel.readInt()) {
                        // SocialVideo and SocialPostTag are rebuilt through parcelableCreator,
                        // while the other element types use their CREATOR objects directly.
                        add(parcelableCreator<SocialVideo>().createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else SocialUser.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else StyleImpressionCount.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else ArrayList<SocialUser>().apply {
                    for (i in 0 until parcel.readInt()) {
                        add(SocialUser.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readSerializable() as ZonedDateTime?,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else ArrayList<Lookup>().apply {
                    for (i in 0 until parcel.readInt()) {
                        add(Lookup.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<SocialPostTag>().apply {
                    for (i in 0 until parcel.readInt()) {
                        add(parcelableCreator<SocialPostTag>().createFromParcel(parcel))
                    }
                }
            )
        }

        /**
         * The array starts filled with nulls, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<SocialPost?> {
            return arrayOfNulls(size)
        }
    }
}

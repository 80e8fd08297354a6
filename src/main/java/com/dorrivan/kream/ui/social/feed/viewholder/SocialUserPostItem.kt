/*
 * Wraps a SocialPost and its optional author as a feed list item; its getters re-derive a badge
 * drawable and a layout ratio string from the post on every read, with nothing cached.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.social.post.AspectRatio
import com.dorrivan.kream.util.orZero as intOrZero

sealed interface SocialUserPostItem {

    data class DefaultItem(
        val post: SocialPost,
        val socialUser: SocialUser?,
        val title: String? = null,
    ) : SocialUserPostItem {

        val socialPost: SocialPost get() = post

        val author: SocialUser? get() = socialUser

        val headerTitle: String? get() = title

        val postId: Long get() = socialPost.likeCount ?: 0L

        val postText: String? get() = socialPost.firstImageUrl

        /**
         * An Image post gets the multiple-images badge only when its images size, passed through
         * intOrZero, exceeds one; a Video post always gets the video badge; other types get none.
         */
        val labelResId: Int?
            get() = when (socialPost.postType) {
                PostType.Image -> if (socialPost.images?.size.intOrZero() > 1) {
                    R.drawable.ic_multiple_images
                } else {
                    null
                }
                PostType.Video -> R.drawable.ic_video
                else -> null
            }

        // Ratios of 3:4 or narrower fall back to the default 3:4 layout.
        val aspectRatio: String
            get() {
                val video = socialPost.videos?.firstOrNull()
                val ratio = video?.aspectRatio
                // A first video with ratio 1.5 yields "1.5:1"; no video or a null ratio uses the
                // default.
                return if (ratio != null && ratio > 3f / 4f) {
                    "${ratio}:1"
                } else {
                    AspectRatio.ThreeOnFour.dimensionRatio
                }
            }
    }
}

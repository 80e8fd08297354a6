/*
 * Models recommend-feed rows as a user list or a recommend block laid out horizontally or
 * vertically. Both block types take title from the block's destinationUrl and subtitle from its
 * title. Every derived value is nullable and is recomputed from the wrapped recommend on each
 * read.
 */
package com.dorrivan.kream.ui.social.feed.recommend

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialPostDetailRecommend
import com.dorrivan.kream.models.social.SocialUser

sealed interface FeedRecommendItem {
    data class SimilarInterestUsersItem(
        val users: List<SocialUser>,
    ) : FeedRecommendItem

    data class HorizontalItem(
        val recommend: SocialPostDetailRecommend,
    ) : FeedRecommendItem {

        val title: String?
            get() = recommend.destinationUrl

        /**
         * Only the first item's user counts, so this is null when items is null, empty, or has no
         * user.
         */
        val userPosts: List<SocialPost>?
            get() = recommend.items
                ?.firstOrNull()?.socialUser?.latestPosts

        val firstUser: SocialUser?
            get() = recommend.items
                ?.firstOrNull()?.socialUser

        val subtitle: String?
            get() = recommend.title
    }

    data class VerticalItem(
        val recommend: SocialPostDetailRecommend,
    ) : FeedRecommendItem {

        val title: String?
            get() = recommend.destinationUrl

        val posts: List<SocialPost>?
            get() = recommend.items?.mapNotNull { it.socialPost }

        val subtitle: String?
            get() = recommend.title
    }
}

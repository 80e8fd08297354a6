package com.dorrivan.kream.ui.social.feed.recommend

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialPostDetailRecommend
import com.dorrivan.kream.models.social.SocialUser

internal sealed interface FeedRecommendItem {
    data class SimilarInterestUsersItem(
        val users: List<SocialUser>,
    ) : FeedRecommendItem

    data class HorizontalItem(
        val recommend: SocialPostDetailRecommend,
    ) : FeedRecommendItem {

        val title: String?
            get() = recommend.destinationUrlValue

        /**
         * Only the first item's user counts; null if there are no items or no such user.
         */
        val userPosts: List<SocialPost>?
            get() = recommend.itemsValue
                ?.firstOrNull()?.user?.latestPostsList

        val firstUser: SocialUser?
            get() = recommend.itemsValue
                ?.firstOrNull()?.user

        val subtitle: String?
            get() = recommend.titleValue
    }

    data class VerticalItem(
        val recommend: SocialPostDetailRecommend,
    ) : FeedRecommendItem {

        val title: String?
            get() = recommend.destinationUrlValue

        /**
         * Items lacking a post are skipped; an empty list, not null, when none has one.
         */
        val posts: List<SocialPost>?
            get() = recommend.itemsValue?.mapNotNull { it.post }

        val subtitle: String?
            get() = recommend.titleValue
    }
}

package com.dorrivan.kream.ui.social.homecard

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.ui.social.feed.SocialItem

// Keeps every item except a feed item that shows the given post.
internal class PostFilterPredicate(private val post: SocialPost) : suspend (SocialItem) -> Boolean {
    override suspend fun invoke(item: SocialItem): Boolean {
        return if (item is SocialItem.FeedItem) {
            // Matches by idValue only, so a feed item without a post is kept when the id is
            // non-null.
            item.post?.id != post.id
        } else true
    }
}

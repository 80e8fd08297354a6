package com.dorrivan.kream.ui.social.hashtag

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.ui.social.feed.SocialItem

// Keeps every item except the feed entry that belongs to the given post.
class SocialItemPostFilter(private val post: SocialPost) : suspend (SocialItem) -> Boolean {

    /**
     * Non-feed items, such as loading placeholders, are always kept. A feed item with a null post
     * is kept unless post.id is also null.
     */
    override suspend fun invoke(item: SocialItem) =
        if (item is SocialItem.FeedItem) item.post?.id != post.id
        else true
}

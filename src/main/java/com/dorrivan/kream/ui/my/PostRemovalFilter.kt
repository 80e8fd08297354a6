/*
 * Decides which feed items stay after a post is deleted.
 */
package com.dorrivan.kream.ui.my

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.ui.social.feed.SocialItem

internal class PostRemovalFilter(private val post: SocialPost) :
    suspend (SocialItem) -> Boolean {
    /**
     * Keeps non-FeedItem entries; for example, with a deleted id of 7, a FeedItem with id 7 is
     * dropped and one with id 8 is kept.
     */
    override suspend fun invoke(item: SocialItem): Boolean =
        item !is SocialItem.FeedItem || item.post?.idValue != post.idValue
}

/*
 * Wraps PagingData in a filter using PostFilterPredicate, which drops feed items whose post id
 * equals the given post's id and keeps all other items.
 */
package com.dorrivan.kream.ui.social.homecard

import androidx.paging.PagingData
import androidx.paging.filter
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.ui.social.feed.SocialItem

internal class PostRemovalTransform(private val post: SocialPost) :
    (PagingData<SocialItem>) -> PagingData<SocialItem> {
    override fun invoke(data: PagingData<SocialItem>): PagingData<SocialItem> {
        return data.filter(PostFilterPredicate(post))
    }
}

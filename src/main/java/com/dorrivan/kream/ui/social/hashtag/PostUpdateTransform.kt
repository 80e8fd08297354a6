/*
 * Filters paged feed items through SocialItemPostFilter, dropping the entry for one post. For
 * example, items with post ids 5 and 7, filtered for post 7, leave only 5.
 */
package com.dorrivan.kream.ui.social.hashtag

import androidx.paging.PagingData
import androidx.paging.filter
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.ui.social.feed.SocialItem

class PostUpdateTransform(private val post: SocialPost) : (PagingData<SocialItem>) -> PagingData<SocialItem> {

    override fun invoke(data: PagingData<SocialItem>) = data.filter(SocialItemPostFilter(post))
}

/*
 * Builds a paging transform that removes the deleted post from the loaded feed items.
 */
package com.dorrivan.kream.ui.my

import androidx.paging.PagingData
import androidx.paging.filter
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.ui.social.feed.SocialItem

internal class PagingFilter(private val post: SocialPost) :
    (PagingData<SocialItem>) -> PagingData<SocialItem> {
    /**
     * Returns a new PagingData that runs each item through PostRemovalFilter, so the pager keeps
     * only the items it accepts.
     */
    override fun invoke(data: PagingData<SocialItem>): PagingData<SocialItem> =
        data.filter(PostRemovalFilter(post))
}

/*
 * Removes a post from the hashtag feed by mapping the paging factory's live data through
 * PostUpdateTransform. It is used for deleted posts.
 */
package com.dorrivan.kream.ui.social.hashtag

import com.dorrivan.kream.models.social.SocialPost

class PostUpdateHandler(private val viewModel: HashTagFeedViewModel) : (SocialPost) -> Unit {

    override fun invoke(post: SocialPost) = applyPostUpdate(post)

    private fun applyPostUpdate(post: SocialPost) {
        viewModel.pagingFactory.mapPagingLiveData(PostUpdateTransform(post))
    }
}

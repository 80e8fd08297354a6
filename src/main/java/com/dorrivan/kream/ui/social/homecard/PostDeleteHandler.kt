/*
 * Drops a deleted post by asking the paging source to apply a PostRemovalTransform, which filters
 * out feed items with that post's id.
 */
package com.dorrivan.kream.ui.social.homecard

import com.dorrivan.kream.models.social.SocialPost

internal class PostDeleteHandler(private val viewModel: HomeCardListViewModel) : (SocialPost) -> Unit {
    fun onPostDeleted(post: SocialPost) {
        viewModel.pagingSource.updatePagingData(
            PostRemovalTransform(post)
        )
    }

    override fun invoke(post: SocialPost) {
        onPostDeleted(post)
    }
}

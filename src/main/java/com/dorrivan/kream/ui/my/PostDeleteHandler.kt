/*
 * Handles a deleted post by marking the social summary stale and filtering that post out of the
 * paged feed.
 */
package com.dorrivan.kream.ui.my

import com.dorrivan.kream.models.social.SocialPost

internal class PostDeleteHandler(private val viewModel: MyViewModel) : (SocialPost) -> Unit {
    override fun invoke(post: SocialPost) {
        viewModel.run {
            invalidateSocialUserSummary()
            // Only the loaded pages change here; no reload is requested.
            pagingSourceFactory.transform(PagingFilter(post))
        }
    }
}

/*
 * Reacts to a failed like or unlike: a 404 error code makes the view model launch the post-deleted
 * offer for this post.
 */
package com.dorrivan.kream.ui.social.product.list

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.retrofit.ErrorBody

/**
 * Handler class to deal with updating the like error.
 */
internal class UpdateLikeErrorHandler(
    private val model: ProductFeedListViewModel,
    private val post: SocialPost
) : (ErrorBody?) -> Boolean {
    override fun invoke(errorBody: ErrorBody?): Boolean {
        // A null body compares unequal to 404, so it returns false like any other code.
        return if (errorBody?.code == 404) {
            model.launchPostDeletedOffer(post)
            true
        } else {
            false
        }
    }

}

/*
 * Reacts to a failed save or removal of a post: a 404 error code launches the view model's
 * post-deleted offer and returns true.
 */
package com.dorrivan.kream.ui.social.product.list

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.retrofit.ErrorBody

/**
 * Handle the server error.
 */
internal class UpdateSavedPostErrorHandler(
    private val model: ProductFeedListViewModel,
    private val post : SocialPost
) : (ErrorBody?) ->Boolean {
    override fun invoke(errorBody: ErrorBody?): Boolean {
        // Any other code, or a null body, returns false.
        return if (errorBody?.code == 404) {
            model.launchPostDeletedOffer(post)
            true
        } else false
    }

}

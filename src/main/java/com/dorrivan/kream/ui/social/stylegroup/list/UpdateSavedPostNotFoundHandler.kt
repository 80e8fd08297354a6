/*
 * Same 404 rule for saved-post updates: only code 404 calls postDeletedOffer for the post and
 * returns true; a null body or other codes return false.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.retrofit.ErrorBody

internal class UpdateSavedPostNotFoundHandler(
    private val model: StyleGroupFeedListViewModel,
    private val post: SocialPost
) : (ErrorBody?) -> Boolean {

    override fun invoke(body: ErrorBody?): Boolean {
        return if (body?.code == 404) {
            model.postDeletedOffer(post)
            true
        } else false
    }
}

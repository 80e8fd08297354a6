/*
 * Handles errors from saving a post. A 404 body code makes the view model treat the post as
 * deleted and returns true. A null body or any other code returns false.
 */
package com.dorrivan.kream.ui.social.homecard

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.retrofit.ErrorBody

internal class UpdateSavedPostErrorHandler(
    private val model: HomeCardListViewModel,
    private val post: SocialPost
) : (ErrorBody?) -> Boolean {
    override fun invoke(body: ErrorBody?): Boolean {
        if (body?.code == 404) {
            model.notifyPostDeletedFor(post)
            return true
        }
        return false
    }
}

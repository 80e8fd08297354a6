/*
 * Error handler for like updates: a 404 body calls postDeletedOffer for the post and reports true;
 * other codes or a null body return false.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.retrofit.ErrorBody

internal class UpdateLikeNotFoundHandler(
    private val model: StyleGroupFeedListViewModel,
    private val post: SocialPost
) :
    (ErrorBody?) -> Boolean {
    override fun invoke(body: ErrorBody?): Boolean {
        return if (body?.code == 404) {
            model.postDeletedOffer(post)
            true
        } else false
    }
}

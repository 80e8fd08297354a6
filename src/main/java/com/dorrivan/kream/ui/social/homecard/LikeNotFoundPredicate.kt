package com.dorrivan.kream.ui.social.homecard

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.retrofit.ErrorBody

// Treats a 404 as handled and lets the view model drop the missing post
internal class LikeNotFoundPredicate(
    private val model: HomeCardListViewModel,
    private val post: SocialPost
) : Function1<ErrorBody?, Boolean> {
    override fun invoke(errorBody: ErrorBody?): Boolean {
        // A null body or any other code returns false.
        return if (errorBody?.code != 404) false else {
            // Tells the view model the post was deleted, then reports the error as handled.
            model.notifyPostDeletedFor(post)
            true
        }
    }
}

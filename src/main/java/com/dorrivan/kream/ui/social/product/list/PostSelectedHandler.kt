/*
 * Relays a post to the view model as a SocialPostUpdated side effect through a new intent.
 */
package com.dorrivan.kream.ui.social.product.list

import com.dorrivan.kream.models.social.SocialPost
import org.orbitmvi.orbit.syntax.simple.intent

internal class PostSelectedHandler(
    private val model: ProductFeedListViewModel
) : (SocialPost) -> Unit {

    override fun invoke(post: SocialPost) {
        model.intent {
            postSocialPostUpdated(post)
        }
    }
}

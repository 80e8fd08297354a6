/*
 * Reacts to update actions on posts by handing the post to PostSelectedHandler, which posts
 * SocialPostUpdated.
 */
package com.dorrivan.kream.ui.social.product.list

import app.action.Action
import app.action.onUpdated
import com.dorrivan.kream.models.social.SocialPost
import kotlinx.coroutines.flow.FlowCollector

internal class PostActionCollector(
    private val model: ProductFeedListViewModel
) : FlowCollector<Action<SocialPost>> {

    override suspend fun emit(value: Action<SocialPost>) {
        // No other kind of action is handled here.
        value.onUpdated(PostSelectedHandler(model))
    }
}

/*
 * Hands each Action<SocialPost> to onUpdated with a new PostUpdatedHandler, which turns each post
 * it is given into a SocialPostUpdated side effect.
 */
package com.dorrivan.kream.ui.social.profile.list

import app.action.Action
import app.action.onUpdated
import com.dorrivan.kream.models.social.SocialPost
import kotlinx.coroutines.flow.FlowCollector

class SocialPostActionCollector(
    private val model: SocialProfileListViewModel
) : FlowCollector<Action<SocialPost>> {
    override suspend fun emit(value: Action<SocialPost>) {
        value.onUpdated(PostUpdatedHandler(model))
    }
}

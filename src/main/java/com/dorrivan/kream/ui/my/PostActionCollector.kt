/*
 * Sends each post action from the shared action flow to the right handler: additions go to
 * OnPostAdded and deletions to PostDeleteHandler.
 */
package com.dorrivan.kream.ui.my

import app.action.Action
import app.action.onAdded
import app.action.onDeleted
import com.dorrivan.kream.models.social.SocialPost
import kotlinx.coroutines.flow.FlowCollector

internal class PostActionCollector(private val viewModel: MyViewModel) :
    FlowCollector<Action<SocialPost>> {
    override suspend fun emit(value: Action<SocialPost>) {
        // onDeleted is called on what onAdded returns, so one action is offered to both handlers
        // in turn.
        value.onAdded(OnPostAdded(viewModel))
        .onDeleted(PostDeleteHandler(viewModel))
    }
}

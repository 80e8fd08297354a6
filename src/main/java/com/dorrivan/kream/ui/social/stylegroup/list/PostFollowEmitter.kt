/*
 * Dispatches each follow action by its kind.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import app.action.Action
import app.action.onAdded
import app.action.onDeleted
import com.dorrivan.kream.models.social.SocialUser
import kotlinx.coroutines.flow.FlowCollector

class PostFollowEmitter(
    private val viewModel: StyleGroupFeedListViewModel
) : FlowCollector<Action<SocialUser>> {
    override suspend fun emit(value: Action<SocialUser>) {
        // onAdded gets FollowUserAction and onDeleted gets UnfollowUserAction, so each handler
        // launches the matching follow or unfollow intent on the view model.
        value
            .onAdded(FollowUserAction(viewModel))
            .onDeleted(UnfollowUserAction(viewModel))
    }
}

/*
 * Turns follow actions for a SocialUser into one-shot FollowChanged side effects on the given view
 * model: an added user is posted with true and a deleted user with false, each through the view
 * model's intent block.
 */
package com.dorrivan.kream.ui.social.follow.tab

import app.action.Action
import app.action.onAdded
import app.action.onDeleted
import com.dorrivan.kream.models.social.SocialUser
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class FollowEventCollector(private val viewModel: FollowingListViewModel) : FlowCollector<Action<SocialUser>> {
    override suspend fun emit(value: Action<SocialUser>) {
        value.onAdded {
            viewModel.intent {
                postSideEffect(FollowingEvent.FollowChanged(it, true))
            }
        }.onDeleted {
            viewModel.intent {
                postSideEffect(FollowingEvent.FollowChanged(it, false))
            }
        }
    }
}

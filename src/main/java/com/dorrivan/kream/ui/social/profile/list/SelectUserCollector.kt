/*
 * Maps added and deleted user actions to FollowChanged side effects, with following set to true
 * for added and false for deleted. The affected user is kept so that a second intent can compare
 * it with the profile owner and reload the owner summary when they match.
 */
package com.dorrivan.kream.ui.social.profile.list

import app.action.Action
import app.action.onAdded
import app.action.onDeleted
import com.dorrivan.kream.models.social.SocialUser
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class SelectUserCollector(
    private val model: SocialProfileListViewModel
) : FlowCollector<Action<SocialUser>> {
    override suspend fun emit(value: Action<SocialUser>) {
        // This stays null when the action is neither added nor deleted, so no owner check runs.
        var user: SocialUser? = null
        value.onAdded {
            user = it
            model.intent {
                postSideEffect(SocialProfileAction.FollowChanged(user = it,
                    following = true))
            }
        }.onDeleted {
            user = it
            model.intent {
                postSideEffect(SocialProfileAction.FollowChanged(user = it,
                    following = false))
            }
        }

        // When the changed user is the profile owner, reload the owner summary.
        user?.let {
            model.intent {
                if (it.userId == state.ownerUserValue?.userId) {
                    model.callRefreshOwnerUserSummary()
                }
            }
        }
    }
}

/*
 * Turns each follow action into a FollowChanged side effect on the view model, carrying true for
 * an added user and false for a deleted one. Each callback opens its own intent on the view model
 * to post the effect.
 */
package com.dorrivan.kream.ui.social.stylegroup

import app.action.Action
import app.action.onAdded
import app.action.onDeleted
import com.dorrivan.kream.models.social.SocialUser
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class FollowUserCollector(private val viewModel: StyleGroupFeedViewModel) : FlowCollector<Action<SocialUser>> {
    override suspend fun emit(value: Action<SocialUser>) = handleUsers(value)

    private suspend fun handleUsers(value: Action<SocialUser>) {
        // The deleted handler is chained onto the result of onAdded, so one emitted action passes
        // through both checks in turn.
        value.onAdded { user ->
            viewModel.intent {
                postSideEffect(
                    StyleGroupAction.FollowChanged(
                        user,
                        true
                    )
                )
            }
        }
            .onDeleted { user ->
                viewModel.intent {
                    postSideEffect(
                        StyleGroupAction.FollowChanged(
                            user,
                            false
                        )
                    )
                }
            }
    }
}

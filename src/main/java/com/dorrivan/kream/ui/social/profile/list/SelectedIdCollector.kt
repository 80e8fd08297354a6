/*
 * Turns added or deleted Action events of id and count pairs into SavedPostChanged side effects on
 * the given view model, with selected true on add and false on delete. As a FlowCollector it can
 * be handed straight to a flow's collect call.
 */
package com.dorrivan.kream.ui.social.profile.list

import app.action.Action
import app.action.onAdded
import app.action.onDeleted
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class SelectedIdCollector(private val model: SocialProfileListViewModel) :
    FlowCollector<Action<Pair<Int, Long?>>> {
    /**
     * The count half of the pair may be null and is passed through unchanged.
     */
    override suspend fun emit(value: Action<Pair<Int, Long?>>) {
        value.onAdded {
            model.intent {
                postSideEffect(
                    SocialProfileAction.SavedPostChanged(
                        id = it.first,
                        count = it.second,
                        selected = true
                    )
                )
            }
        }.onDeleted {
            model.intent {
                postSideEffect(
                    SocialProfileAction.SavedPostChanged(
                        id = it.first,
                        count = it.second,
                        selected = false
                    )
                )
            }
        }
    }
}

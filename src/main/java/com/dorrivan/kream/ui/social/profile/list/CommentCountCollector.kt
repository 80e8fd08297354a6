/*
 * Turns update actions carrying a comment count and a post id into CommentCountChanged side
 * effects, posted through the view model's intent. Only the update branch of each action is
 * handled.
 */
package com.dorrivan.kream.ui.social.profile.list

import app.action.Action
import app.action.onUpdated
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class CommentCountCollector(
    private val model: SocialProfileListViewModel
) : FlowCollector<Action<Pair<Int, Long>>> {
    override suspend fun emit(value: Action<Pair<Int, Long>>) {
        // The pair's first value is the new comment count and its second value is the post id.
        value.onUpdated { pair ->
            model.intent {
                postSideEffect(
                    SocialProfileAction.CommentCountChanged(count = pair.first,
                        postId = pair.second)
                )
            }
        }
    }

}

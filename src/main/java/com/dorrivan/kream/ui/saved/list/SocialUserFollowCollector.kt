/*
 * Maps each Action<SocialUser> from the follow flow onto a FollowChanged side effect of the
 * saved-post list view model.
 */
package com.dorrivan.kream.ui.saved.list

import app.action.Action
import app.action.onAdded
import app.action.onDeleted
import com.dorrivan.kream.models.social.SocialUser
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class SocialUserFollowCollector(private val model: SavedPostFeedListViewModel) : FlowCollector<Action<SocialUser>> {
    /**
     * Each branch starts a separate Orbit intent on the model, and that intent posts the event
     * through the model's side-effect stream.
     */
    override suspend fun emit(action: Action<SocialUser>) {
        // Added users are posted as followed, deleted ones as unfollowed
        action.onAdded { user ->
            model.intent { postSideEffect(SavedListEvent.FollowChanged(user, true)) }
        }.onDeleted { user ->
            model.intent { postSideEffect(SavedListEvent.FollowChanged(user, false)) }
        }
    }
}

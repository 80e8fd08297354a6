/*
 * Closes the feed detail screen when an added-user action names the view model's socialUserId. Any
 * other added user, and every other kind of user action, is ignored.
 */
package com.dorrivan.kream.ui.social.feed.detail

import app.action.Action
import app.action.onAdded
import com.dorrivan.kream.models.social.SocialUser
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent

class UserCollector<T : Action<SocialUser>>(private val model:FeedDetailViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collectUsers(value)
    }
    private suspend fun collectUsers(action: Action<SocialUser>) {
        action.onAdded {
            if(it.userId==model.socialUserId){
                model.intent {
                    postSideEffect(FeedDetailSideEffect.NavigateBack)
                }
            }
        }
    }

}

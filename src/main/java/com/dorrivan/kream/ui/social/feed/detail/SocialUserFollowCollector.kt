/*
 * Handles follow and unfollow actions on users by posting a FollowChanged side effect through the
 * model's intent for every user. When the user is the post's author, it rewrites the stored post's
 * isFollowing.
 */
package com.dorrivan.kream.ui.social.feed.detail

import app.action.Action
import app.action.onAdded
import app.action.onDeleted
import com.dorrivan.kream.models.social.SocialUser
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class SocialUserFollowCollector(private val model: FeedDetailViewModel) : FlowCollector<Action<SocialUser>>{
    override suspend fun emit(value: Action<SocialUser>) {
        // This stays null unless the user is the post's author, so other users leave the post
        // unchanged.
        var isFollowing : Boolean? = null
        value.onAdded { user->
            if (model.getPost()?.socialUser?.userId == user.userId) isFollowing = true
            model.intent { postSideEffect(FeedDetailSideEffect.FollowChanged(user, true)) }
        } .onDeleted { user->
            if (model.getPost()?.socialUser?.userId == user.userId) isFollowing = false
            model.intent { postSideEffect(FeedDetailSideEffect.FollowChanged(user, false)) }
        }
        if (isFollowing!=null) model.setPost(model.getPost()?.copy(socialUser = model.getPost()?.socialUser?.copy(isFollowing = isFollowing)))
        // This runs whenever a post exists, even if the stored post was not changed.
        if (model.getPost()!=null) model.getItemsLoader().replacePost(model.getPost()!!,
                model.getNotifyItemChangedCallback(),model.getNotifyItemRangeCallback())
    }
}

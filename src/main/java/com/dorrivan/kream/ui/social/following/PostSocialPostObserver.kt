/*
 * Reacts to post actions and skips nulls: an updated post becomes a PostItemChanged side effect,
 * and a deleted post is removed from the current paged data by filtering.
 */
package com.dorrivan.kream.ui.social.following

import androidx.paging.filter
import app.action.onDeleted
import app.action.onUpdated
import com.dorrivan.kream.ui.social.feed.SocialItem
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class PostSocialPostObserver(private val model: FollowingViewModel) {
    suspend fun observe() = model.postSocialPostUseCase.postActions().filterNotNull().collect {
        it.onUpdated { post -> model.intent { postSideEffect(FollowingEvent.PostItemChanged(post)) } }.onDeleted { post ->
            model.pagingHelper.updatePagingData { pagingData ->
                // Drop the feed item that holds the deleted post
                pagingData.filter { item -> !(item is SocialItem.FeedItem && item.post?.id == post.id) }
            }
        }
    }
}

/*
 * Keeps the profile in step with post events, reacting separately to added, updated and deleted
 * posts.
 */
package com.dorrivan.kream.ui.social.profile

import app.action.onAdded
import app.action.onDeleted
import app.action.onUpdated
import androidx.paging.filter
import com.dorrivan.kream.ui.social.feed.SocialItem
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SocialProfileViewModel.collectSocialPosts() {
    // Skips null events and suspends for as long as the flow keeps emitting.
    profileInteractionUseCase.socialPostFlow.filterNotNull().collect {
        // An added post reloads everything, while an update is only forwarded as a side effect. A
        // deletion refreshes the user summary before dropping that post's feed item.
        it.onAdded { refresh() }
            .onUpdated { post -> intent { postSideEffect(SocialProfileIntent.SocialPostUpdated(post)) } }
            .onDeleted { post ->
                runUpdateSocialUserSummary()
                // Drop the deleted post's feed item from the paged list
                pagingSourceFactory.updatePagingData { data -> data.filter { item -> item !is SocialItem.FeedItem || item.post?.id != post.id } }
            }
    }
}

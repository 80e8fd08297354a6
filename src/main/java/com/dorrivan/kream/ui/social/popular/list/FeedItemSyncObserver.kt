/*
 * Keeps the popular feed's loaded items in step with like changes. It collects each non-null
 * update from the like repository and takes the post and like count from it. It then rewrites
 * every feed item in the current paged list that shows that post, and reports each changed
 * position through itemChangedEvent.
 */
package com.dorrivan.kream.ui.social.popular.list

import androidx.paging.PagedList
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.ui.social.feed.SocialItem
import d.onSuccess
import d.onSuccessValue
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import com.dorrivan.kream.util.Event

internal class FeedItemSyncObserver(
    private val viewModel: PopularListViewModel
) {

    suspend fun observe() {
        viewModel.likePostUseCase.repository.postLikeUpdates.filterNotNull().collect {
            var post: SocialPost? = null
            var likes: Long? = null
            // The liked flag only becomes true when the onSuccess callback runs, so an update
            // handled only by onSuccessValue marks the post as not liked.
            var state = false
            it.onSuccess { (p, l) ->
                post = p; likes = l; state = true
            }
            it.onSuccessValue { (p, l) ->
                post = p; likes = l
            }
            post?.let { p ->
                val pList: PagedList<SocialItem> = viewModel.feedPagedList?.value ?: return@collect
                val snap = pList.snapshot()
                // Apply the new like state to every feed item showing this post
                snap.filter { item -> item is SocialItem.FeedItem && item.post?.id == p.id }.forEach { feed ->
                    val feedItem = feed as SocialItem.FeedItem
                    // This changes the post objects in place, so the list only redraws the
                    // positions sent as events.
                    feedItem.post?.isLiked = state
                    feedItem.post?.likeCount = likes
                    viewModel.itemChangedEvent.value = Event(snap.indexOf(feed))
                }
            }
        }
    }

}

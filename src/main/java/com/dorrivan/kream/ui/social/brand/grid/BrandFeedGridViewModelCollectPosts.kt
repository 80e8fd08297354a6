/*
 * Handles post actions for the brand grid: an updated post is forwarded as a SocialPostUpdated
 * side effect through the view model's intent, while a deleted post is dropped from the paged data
 * held by the view model's paging source factory. Only the updated and deleted cases are handled
 * here.
 */
package com.dorrivan.kream.ui.social.brand.grid

import app.action.Action
import app.action.onDeleted
import app.action.onUpdated
import androidx.paging.filter
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.ui.social.feed.SocialItem
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Posts an update side effect for updated posts and removes deleted posts from the paged feed.
 */
class BrandFeedGridViewModelCollectPosts(private val viewModel: BrandFeedGridViewModel) : FlowCollector<Action<SocialPost>> {

    override suspend fun emit(value: Action<SocialPost>) {
        // On deletion the paging data is filtered: an item is dropped only if it is a FeedItem
        // whose post id equals the deleted post's id, so every other item kind stays.
        value .onUpdated { post ->
                viewModel.intent {
                    // An update is posted as a side effect and leaves the paging data unchanged.
                    postSideEffect(BrandFeedEffect.SocialPostUpdated(post))
                }
            }
            .onDeleted { post ->
                viewModel.pagingSourceFactory.update { data ->
                    data.filter { item ->
                        item !is SocialItem.FeedItem || item.post?.id != post.id
                    }
                }
            }
    }
}

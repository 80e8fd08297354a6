/*
 * Handles each post result: on success it stores the post and starts loading items, comments, user
 * summary and search keyword; on failure it hands the error to the view model's handler.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.models.social.SocialPost
import kotlinx.coroutines.flow.FlowCollector

class PostResultCollector(
    private val model: FeedDetailViewModel
) : FlowCollector<Result<SocialPost>> {
    override suspend fun emit(value: Result<SocialPost>) {
        if (value.isSuccess) {
            value.getOrNull()?.let { result ->
                model.setPost(result)
                // Reads viewType and recommendItems as they stand at this call.
                model.itemsLoader.loadItems(result, model.viewType, model.recommendItems)
                model.loadCommentsPageFor(result.id)
                model.updateSocialUserSummaryFor(result.socialUser?.userId)
                model.updateSearchKeywordFor(result.socialUser?.userId)
            }
        }
        value.exceptionOrNull()?.let { e ->
            model.handleErrorFor(e) {
                model.postDeletedOffer()
            }
        }
    }
}

/*
 * Watches the post use case's stream of post actions and skips null emissions. On each deletion,
 * it removes every feed item whose post has the deleted id from the paging data of every style
 * group factory the view model holds at that moment.
 */
package com.dorrivan.kream.ui.social

import app.action.onDeleted
import androidx.paging.filter
import com.dorrivan.kream.ui.social.feed.SocialItem
import kotlinx.coroutines.flow.filterNotNull

class SocialPostUpdatesCollector(
    private val viewModel: SocialViewModel,
) {
    /**
     * This suspends for as long as the flow is collected, so it must run in its own coroutine.
     * Non-feed items are always kept, and so are feed items with a null post.
     */
    suspend fun collectPostUpdates() {
        viewModel.postSocialPostUseCase
            .flow()
            .filterNotNull()
            .collect { postAction ->
                postAction.onDeleted { data ->
                    // Remove items showing this post from every style group feed.
                    viewModel.styleGroupFactories.values.forEach { factory ->
                        factory.mapPagingLiveData { pagingData ->
                            pagingData.filter { socialItem ->
                                when (socialItem) {
                                    is SocialItem.FeedItem -> socialItem.post?.id != data.id
                                    else -> true
                                }
                            }
                        }
                    }
                }
            }
    }
}

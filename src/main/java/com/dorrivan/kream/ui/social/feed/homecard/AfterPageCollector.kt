/*
 * Collects the results of a later-page request and passes them to the paging load callback. A
 * successful page maps each post to a feed item that carries the page extras, and the page is
 * keyed onward by its next key.
 */
package com.dorrivan.kream.ui.social.feed.homecard

import androidx.paging.PageKeyedDataSource
import com.dorrivan.kream.models.social.PaginatedSocialPost
import com.dorrivan.kream.ui.social.feed.SocialItem
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import util.onError
import util.onSuccess

class AfterPageCollector(
    private val callback: PageKeyedDataSource.LoadCallback<String, SocialItem>,
    private val source: HomeCardFeedKeyDataSource,
) : FlowCollector<Resource<PaginatedSocialPost>> {
    override suspend fun emit(value: Resource<PaginatedSocialPost>) {
        value.onSuccess { post ->
            val data = mutableListOf<SocialItem>()
            data += post.items.map { item ->
                SocialItem.FeedItem(item, post.extras, source.lastLoadedAt)
            }
            // A null next key tells paging that there are no later pages to load.
            callback.onResult(data, post.next)
        }
        // A failed page is delivered empty, which ends forward loading.
        value.onError { callback.onResult(emptyList(), null) }
    }
}

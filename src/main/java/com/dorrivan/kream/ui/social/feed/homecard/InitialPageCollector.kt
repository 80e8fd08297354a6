/*
 * Collects the results of the first-page request. On success it stamps the source with the current
 * time and maps each post to a feed item that carries the page extras and that time. It then gives
 * both adjacent keys to the paging initial callback, so loading can continue in either direction.
 */
package com.dorrivan.kream.ui.social.feed.homecard

import androidx.paging.PageKeyedDataSource
import com.dorrivan.kream.models.social.PaginatedSocialPost
import com.dorrivan.kream.ui.social.feed.SocialItem
import java.time.LocalDateTime
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import util.onError
import util.onSuccess

class InitialPageCollector(
    private val source: HomeCardFeedKeyDataSource,
    private val callback: PageKeyedDataSource.LoadInitialCallback<String, SocialItem>,
) : FlowCollector<Resource<PaginatedSocialPost>> {
    override suspend fun emit(value: Resource<PaginatedSocialPost>) {
        value.onSuccess { post ->
            source.lastLoadedAt = LocalDateTime.now()
            val data = mutableListOf<SocialItem>()
            data += post.items.map { item ->
                SocialItem.FeedItem(item, post.extras, source.lastLoadedAt)
            }
            callback.onResult(data, post.previous, post.next)
        }
        // A failed first page is delivered empty with no keys, so the load ends.
        value.onError { callback.onResult(emptyList(), null, null) }
    }
}

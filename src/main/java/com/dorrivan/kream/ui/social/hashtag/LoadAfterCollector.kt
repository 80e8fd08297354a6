package com.dorrivan.kream.ui.social.hashtag

import androidx.paging.PageKeyedDataSource
import com.dorrivan.kream.models.social.PaginatedSocialPost
import com.dorrivan.kream.ui.social.feed.SocialItem
import extensions.onError
import extensions.onSuccess
import resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class LoadAfterCollector(
    private val callback: PageKeyedDataSource.LoadCallback<String, SocialItem>,
    private val source: FeedByTagDataSource,
) : FlowCollector<Resource<PaginatedSocialPost>> {
    /**
     * A success hands on its posts; an error an empty page, which ends appending. A null nextKey
     * tells paging there is nothing more to append.
     */
    override suspend fun emit(value: Resource<PaginatedSocialPost>) = value.onSuccess { data ->
        callback.onResult(
            data.items.map { item ->
                SocialItem.FeedItem(
                    social = item,
                    now = data.now,
                    lastLoadTime = source.lastLoadTime
                )
            },
            data.nextKey
        )
    }.onError { callback.onResult(emptyList(), null) }
}

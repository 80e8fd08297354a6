package com.dorrivan.kream.ui.social.hashtag

import androidx.paging.PageKeyedDataSource
import com.dorrivan.kream.models.social.PaginatedSocialPost
import com.dorrivan.kream.ui.social.feed.SocialItem
import extensions.onError
import extensions.onSuccess
import resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class LoadBeforeCollector(
    private val callback: PageKeyedDataSource.LoadCallback<String, SocialItem>,
    private val source: FeedByTagDataSource
) : FlowCollector<Resource<PaginatedSocialPost>> {
    /**
     * Hands on previousKey instead of nextKey; a null previousKey stops prepending. An error hands
     * on an empty page, which stops prepending too.
     */
    override suspend fun emit(value: Resource<PaginatedSocialPost>) = value.onSuccess { data ->
        callback.onResult(
            data.items.map { item ->
                SocialItem.FeedItem(
                    social = item,
                    now = data.now,
                    lastLoadTime = source.lastLoadTime,
                )
            },
            data.previousKey
        )
    }.onError { callback.onResult(emptyList(), null) }
}

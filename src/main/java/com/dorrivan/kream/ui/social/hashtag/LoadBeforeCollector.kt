package com.dorrivan.kream.ui.social.hashtag

import androidx.paging.PageKeyedDataSource
import com.dorrivan.kream.models.social.PaginatedSocialPost
import com.dorrivan.kream.ui.social.feed.SocialItem
import extensions.onSuccess
import resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class LoadBeforeCollector(
    private val callback: PageKeyedDataSource.LoadCallback<String, SocialItem>,
    private val source: FeedByTagDataSource
) : FlowCollector<Resource<PaginatedSocialPost>> {
    /**
     * Hands on previousKey instead of nextKey; a null previousKey stops prepending. Non-success
     * emissions never reach the callback.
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
    }
}

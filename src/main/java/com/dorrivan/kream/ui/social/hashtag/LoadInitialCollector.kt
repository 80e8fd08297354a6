/*
 * Turns each result of the initial tag load into the first page. It stamps the source's
 * lastLoadTime, then maps posts to feed items or falls back to an empty-tag placeholder, and
 * passes both page keys. On error it shows the placeholder with null keys, so paging loads nothing
 * before or after it.
 */
package com.dorrivan.kream.ui.social.hashtag

import androidx.paging.PageKeyedDataSource
import com.dorrivan.kream.models.social.PaginatedSocialPost
import com.dorrivan.kream.ui.social.feed.SocialItem
import extensions.onError
import extensions.onSuccess
import resource.Resource
import java.time.LocalDateTime
import kotlinx.coroutines.flow.FlowCollector

class LoadInitialCollector(
    private val source: FeedByTagDataSource,
    private val callback: PageKeyedDataSource.LoadInitialCallback<String, SocialItem>,
) : FlowCollector<Resource<PaginatedSocialPost>> {
    override suspend fun emit(value: Resource<PaginatedSocialPost>) {
        // Set before any mapping, even when the result is an error, so these items and all later
        // pages share this time.
        source.lastLoadTime = LocalDateTime.now()
        value.onSuccess { data ->
            val items = mutableListOf<SocialItem>()

            if (data.items.isNotEmpty()) {
                items.addAll(
                    data.items.map { social ->
                        SocialItem.FeedItem(
                            social = social,
                            now = data.now,
                            lastLoadTime = source.lastLoadTime,
                        )
                    }
                )
            } else {
                // No posts for this tag: show the empty-tag placeholder
                items.add(
                    SocialItem.EmptyTagItem(
                        tag = source.tag
                    )
                )
            }

            // A null previousKey or nextKey stops loading in that direction.
            callback.onResult(
                items,
                data.previousKey,
                data.nextKey
            )
        }

        value.onError {
            callback.onResult(
                mutableListOf(SocialItem.EmptyTagItem(source.tag)),
                null,
                null
            )
        }
    }
}

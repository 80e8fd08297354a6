/*
 * Pages the "following" social feed for the Paging library by calling GetFeedUseCase with a key
 * pair and turning each returned post into a SocialItem.FeedItem stamped with loadTime.
 * loadInitial requests with a null key and puts Footer first, adding Empty when there are no posts
 * or the call fails. loadAfter and loadBefore request the page key and return nextKey or
 * previousKey as the following cursor. Every load blocks its thread with runBlocking until the
 * flow finishes. loadTime is shared by all three methods and reassigned by loadInitial.
 */
package com.dorrivan.kream.ui.social.following

import androidx.paging.PageKeyedDataSource
import com.dorrivan.kream.ui.social.feed.SocialItem
import extension.onFailure
import extension.onSuccess
import java.time.LocalDateTime
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import usecase.GetFeedUseCase

class FollowingFeedKeyDataSource(
    val feedUseCase: GetFeedUseCase,
) : PageKeyedDataSource<String, SocialItem>() {

    // Reference time handed to every feed item; reset on each initial load
    var loadTime: LocalDateTime
    init {
        loadTime = LocalDateTime.now()
    }

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, SocialItem>
    ) {
        // runBlocking holds the paging thread until collection ends, and every value the flow
        // emits calls onResult again.
        runBlocking {
            feedUseCase("following" to params.key).collect {
                it.onSuccess {
                    val items = it.posts.map { post ->
                        SocialItem.FeedItem(
                            post,
                            it.info,
                            loadTime
                        )
                    }
                    callback.onResult(items, it.nextKey)
                }
                // A failed page is delivered empty, which ends paging this way.
                it.onFailure { callback.onResult(emptyList(), null) }
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, SocialItem>
    ) {
        runBlocking {
            feedUseCase("following" to params.key).collect {
                it.onSuccess {
                    val items = it.posts.map { post ->
                        SocialItem.FeedItem(
                            post,
                            it.info,
                            loadTime
                        )
                    }
                    // Going backwards uses previousKey, and a null key here stops earlier pages
                    // from loading.
                    callback.onResult(items, it.previousKey)
                }
                it.onFailure { callback.onResult(emptyList(), null) }
            }
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, SocialItem>
    ) {
        runBlocking {
            feedUseCase("following" to null).collect {
                // This is set before the success check, so a failed initial load also updates the
                // stamp.
                loadTime = LocalDateTime.now()
                it.onSuccess {
                    val items = mutableListOf<SocialItem>()
                    // Footer leads the list, so zero posts gives [Footer, Empty].
                    items.add(SocialItem.Footer)
                    if (it.posts.isEmpty()) {
                        items.add(SocialItem.Empty)
                    }
                    items.addAll(it.posts.map { post ->
                        SocialItem.FeedItem(
                            post,
                            it.info,
                            loadTime
                        )
                    })
                    callback.onResult(items, it.previousKey, it.nextKey)
                }
                it.onFailure {
                    val items = mutableListOf<SocialItem>()
                    items.add(SocialItem.Footer)
                    items.add(SocialItem.Empty)
                    // Null keys on both sides mean no further pages are requested for this list.
                    callback.onResult(items, null, null)
                }
            }
        }
    }
}

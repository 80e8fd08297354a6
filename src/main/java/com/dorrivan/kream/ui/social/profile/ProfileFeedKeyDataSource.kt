/*
 * Supplies the Android Paging library with one user's profile feed, page by page, using string
 * page keys. Each load method calls the feed use case with the user id and a key, then collects
 * the resulting flow into a private collector. The collector turns the posts into feed items and
 * passes them, with the neighbouring key, to the paging callback. The initial collector resets the
 * shared refreshTime, which items from later pages also carry. When userId is null, the use case
 * is never called and no callback receives a result.
 */
package com.dorrivan.kream.ui.social.profile

import androidx.paging.PageKeyedDataSource
import com.dorrivan.kream.models.social.PaginatedSocialPost
import com.dorrivan.kream.ui.social.feed.SocialItem
import java.time.LocalDateTime
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import resource.Resource
import usecase.GetFeedUseCase
import util.onError
import util.onSuccess

class ProfileFeedKeyDataSource(private val getFeedUseCase: GetFeedUseCase, private val userId: String?, private var initialKey: String?, private val emptyTitle: String?, private val emptyMessage: String?, private val showEmptyButton: Boolean?) : PageKeyedDataSource<String, SocialItem>() {

    /**
     * Starts as the construction time and is reset on each initial emission. Every FeedItem gets
     * the value current when its page is mapped, so before and after pages carry the time of the
     * latest initial load.
     */
    private var refreshTime: LocalDateTime = LocalDateTime.now()

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, SocialItem>) {
        // Blocks the calling paging thread until the page has been delivered
        runBlocking {
            userId?.let { id ->
                getFeedUseCase.execute(Pair(id, params.key))
                    .collect(BeforeResultCollector(callback, this@ProfileFeedKeyDataSource))
            }
        }
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, SocialItem>) {
        runBlocking {
            userId?.let { id ->
                getFeedUseCase.execute(Pair(id, params.key))
                    .collect(AfterResultCollector(callback, this@ProfileFeedKeyDataSource))
            }
        }
    }

    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, SocialItem>) {
        runBlocking {
            userId?.let { id ->
                getFeedUseCase.execute(Pair(id, initialKey))
                    .collect(InitialResultCollector(this@ProfileFeedKeyDataSource, callback))
            }
        }
    }

    private class BeforeResultCollector(private val callback: LoadCallback<String, SocialItem>, private val source: ProfileFeedKeyDataSource) : FlowCollector<Resource<PaginatedSocialPost>> {
        override suspend fun emit(value: Resource<PaginatedSocialPost>) {
            // A success hands on its posts; an error an empty page, which ends loading this way.
            value.onSuccess { paginatedSocialPost ->
                val dataList = ArrayList<SocialItem>()

                // The paging library reads a null previousKey as "no more pages before this one",
                // which stops further loadBefore calls.
                val previousKey = paginatedSocialPost.previousKey
                val result = paginatedSocialPost.items

                val socialItems = ArrayList<SocialItem>()
                for (post in result) {
                    // Each item gets the whole users collection of its page, not only the author
                    // of that post.
                    socialItems.add(SocialItem.FeedItem(post, paginatedSocialPost.users, source.refreshTime))
                }
                dataList.addAll(socialItems)
                // For example, three posts with previousKey "p1" give a three-item page, and the
                // next loadBefore receives "p1" as its key.
                callback.onResult(dataList, previousKey)
            }
            value.onError { callback.onResult(emptyList(), null) }
        }
    }

    private class AfterResultCollector(private val callback: LoadCallback<String, SocialItem>, private val source: ProfileFeedKeyDataSource) : FlowCollector<Resource<PaginatedSocialPost>> {
        override suspend fun emit(value: Resource<PaginatedSocialPost>) {
            value.onSuccess { paginatedSocialPost ->
                val dataList = ArrayList<SocialItem>()

                val nextKey = paginatedSocialPost.nextKey
                val result = paginatedSocialPost.items

                val socialItems = ArrayList<SocialItem>()
                for (post in result) {
                    socialItems.add(SocialItem.FeedItem(post, paginatedSocialPost.users, source.refreshTime))
                }
                dataList.addAll(socialItems)
                // A null nextKey tells the paging library that the end of the list is reached, so
                // no further loadAfter follows.
                callback.onResult(dataList, nextKey)
            }
            value.onError { callback.onResult(emptyList(), null) }
        }
    }

    private class InitialResultCollector(private val source: ProfileFeedKeyDataSource, private val callback: LoadInitialCallback<String, SocialItem>) : FlowCollector<Resource<PaginatedSocialPost>> {
        override suspend fun emit(value: Resource<PaginatedSocialPost>) {
            // This runs before success or error is checked, so a failed emission also moves the
            // timestamp.
            source.refreshTime = LocalDateTime.now()
            value.onSuccess { paginatedSocialPost ->
                val dataList = ArrayList<SocialItem>()

                val previousKey = paginatedSocialPost.previousKey
                val nextKey = paginatedSocialPost.nextKey
                val result = paginatedSocialPost.items

                // With zero posts the page becomes a single Empty placeholder, so a successful
                // first load never hands over an empty list.
                if (result.isEmpty()) {
                    dataList.add(SocialItem.Empty(source.emptyTitle, source.emptyMessage, source.showEmptyButton))
                }

                val socialItems = ArrayList<SocialItem>()
                for (post in result) {
                    socialItems.add(SocialItem.FeedItem(post, paginatedSocialPost.users, source.refreshTime))
                }
                dataList.addAll(socialItems)
                // Both neighbour keys come from the same response, which lets paging extend the
                // list in either direction.
                callback.onResult(dataList, previousKey, nextKey)
            }
            value.onError {
                // A failed first page is shown as the empty placeholder
                val dataList = ArrayList<SocialItem>()
                dataList.add(SocialItem.Empty(source.emptyTitle, source.emptyMessage, source.showEmptyButton))
                // Passing null for both keys means nothing further is loaded before or after the
                // placeholder.
                callback.onResult(dataList, null, null)
            }
        }
    }
}

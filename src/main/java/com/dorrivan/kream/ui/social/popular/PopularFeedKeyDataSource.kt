/*
 * Pages the "popular" social feed, using the string tokens that the feed use case returns as page
 * keys. Each load blocks on GetFeedUseCase and wraps the returned posts as FeedItem rows, skipping
 * any post id already emitted. It then passes those rows and the previous or next key to the
 * paging callback. The initial page also carries a Footer, an optional popular-keywords row built
 * from cached filters, and a Notice when no posts arrive or the load fails. All loads share
 * seenPostIds and lastRefreshTime, and invalidate clears the ids.
 */
package com.dorrivan.kream.ui.social.popular

import androidx.paging.PageKeyedDataSource
import com.dorrivan.kream.data.product.FilterRepository
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.SocialItem.FeedItem
import com.dorrivan.kream.ui.social.feed.SocialItem.Footer
import com.dorrivan.kream.ui.social.feed.SocialItem.Notice
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import usecase.GetFeedUseCase
import util.onFailure
import util.onSuccess
import java.time.LocalDateTime

class PopularFeedKeyDataSource(
    private val getFeedUseCase: GetFeedUseCase,
    private val filterRepository: FilterRepository
) :
    PageKeyedDataSource<String, SocialItem>() {

    /**
     * Timestamp given to every FeedItem; it changes only when an initial load succeeds, so later
     * pages reuse that time.
     */
    private var lastRefreshTime: LocalDateTime = LocalDateTime.now()
    /**
     * Ids of posts already wrapped as FeedItem; being a list, each contains check scans it
     * linearly.
     */
    private val seenPostIds = mutableListOf<Int>()

    override fun invalidate() {
        seenPostIds.clear()
        super.invalidate()
    }

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, SocialItem>
    ) {
        // Blocks the calling thread until the use case flow completes.
        runBlocking {
            getFeedUseCase(Pair("popular", null)).collect {
                it.onSuccess { post ->
                    lastRefreshTime = LocalDateTime.now()
                    val list = arrayListOf<SocialItem>().apply {
                        add(Footer)
                        createPopularKeywordItem()?.let { keyItem -> add(keyItem) }
                        // Footer always comes first; with zero posts and two quick filters the
                        // page is [Footer, PopularKeywords, Notice].
                        if (post.items.isEmpty()) this.add(Notice)
                        addAll(post.items.toUnseenFeedItems())
                    }
                    callback.onResult(list, post.previous, post.next)
                }
                it.onFailure {
                    val list = arrayListOf<SocialItem>().apply {
                        add(Footer)
                        createPopularKeywordItem()?.let { keyItem -> add(keyItem) }
                        add(Notice)
                    }
                    // Null keys mean the pager has no page to request before or after this one.
                    callback.onResult(list, null, null)
                }
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, SocialItem>
    ) {
        runBlocking {
            getFeedUseCase(Pair("popular", params.key)).collect { resource ->
                resource.onSuccess { post ->
                    val list = arrayListOf<SocialItem>().apply {
                        addAll(post.items.toUnseenFeedItems())
                    }
                    // If every post was already seen the list is empty, but post.previous is still
                    // passed on as the next key.
                    callback.onResult(list, post.previous)
                }
                // A failed page is delivered empty, which ends paging this way.
                resource.onFailure { callback.onResult(emptyList(), null) }
            }
        }
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, SocialItem>) {
        runBlocking {
            getFeedUseCase(Pair("popular", params.key)).collect {
                it.onSuccess { post ->
                    val list = arrayListOf<SocialItem>().apply {
                        addAll(post.items.toUnseenFeedItems())
                    }
                    callback.onResult(list, post.next)
                }
                // On failure the page is empty and the null key stops further loadAfter calls.
                it.onFailure { callback.onResult(emptyList(), null) }
            }
        }
    }

    /** Wraps only posts not shown yet and remembers their ids. */
    private fun List<SocialPost>.toUnseenFeedItems(): ArrayList<SocialItem> =
        arrayListOf<SocialItem>().also { unseenFeedItems ->
            this.forEach { socialPost ->
                this@PopularFeedKeyDataSource.seenPostIds.let { seenPostIds ->
                    socialPost.takeUnless { seenPostIds.contains(it.id) }?.apply {
                        // Ids are recorded as each post is wrapped, so repeats within one response
                        // are dropped too: ids 5, 5, 7 yield two items.
                        unseenFeedItems.add(
                            FeedItem(socialPost, showTimestamp = this@PopularFeedKeyDataSource.lastRefreshTime).also {
                                this@PopularFeedKeyDataSource.seenPostIds.add(socialPost.id)
                            }
                        )
                    }
                }
            }
        }

    private fun createPopularKeywordItem(): SocialItem? {
        var popularKeywordItem: SocialItem? = null
        // Reads the current cached value without waiting; null filters, no "social" entry or empty
        // quickFilters all yield no keyword row.
        filterRepository.filters.value?.let {
            it.onSuccess { result ->
                result["social"]?.quickFilters?.let { quickFilters ->
                    if (quickFilters.isNotEmpty()) popularKeywordItem = SocialItem.PopularKeywords(quickFilters)
                }
            }
            // Filters could not be loaded, so request them again
            it.onFailure { filterRepository.fetchFilters() }
        }
        return popularKeywordItem
    }
}

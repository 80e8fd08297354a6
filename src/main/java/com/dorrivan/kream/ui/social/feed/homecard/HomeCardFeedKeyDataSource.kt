/*
 * Pages a home card's social feed by string keys. Each page is fetched through the use case as a
 * flow and collected by one of three collectors, which call the paging callbacks. The first page
 * asks with a null key. Later and earlier pages send the key that paging kept from the previous
 * result. The collectors read lastLoadedAt here, and only InitialPageCollector writes it.
 */
package com.dorrivan.kream.ui.social.feed.homecard

import androidx.paging.PageKeyedDataSource
import com.dorrivan.kream.ui.social.feed.SocialItem
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import usecase.GetFeedHomeCardsUseCase

class HomeCardFeedKeyDataSource(
    val getFeedHomeCardsUseCase: GetFeedHomeCardsUseCase,
    val cardId: String?
) : PageKeyedDataSource<String, SocialItem>() {

    /**
     * Starts at construction time and is reset on each successful first page. Every item built
     * after that is stamped with it.
     */
    var lastLoadedAt: LocalDateTime = LocalDateTime.now()

    /**
     * Load the initial page, e.g. filling both directions if applicable.
     */
    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, SocialItem>
    ) {
        // The flow is collected synchronously, so the callback has run before this returns.
        runBlocking {
            // A null card id skips the request, so the callback is never called.
            cardId ?: return@runBlocking
            getFeedHomeCardsUseCase(cardId to null).collect(InitialPageCollector(this@HomeCardFeedKeyDataSource, callback))
        }
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, SocialItem>) {
        runBlocking {
            cardId ?: return@runBlocking
            // The key is the next key that an earlier result handed to paging.
            getFeedHomeCardsUseCase(cardId to params.key).collect(AfterPageCollector(callback, this@HomeCardFeedKeyDataSource))
        }
    }

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, SocialItem>) {
        runBlocking {
            cardId ?: return@runBlocking
            // The key is the previous key that an earlier result handed to paging.
            getFeedHomeCardsUseCase(cardId to params.key).collect(BeforePageCollector(callback, this@HomeCardFeedKeyDataSource))
        }
    }
}

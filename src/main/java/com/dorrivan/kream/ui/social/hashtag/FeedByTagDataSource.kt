/*
 * Feeds one tag's posts to the paging library: each load runs the tag feed use case with a (tag,
 * key) pair and collects the flow with a collector for that direction, blocking the calling thread
 * via runBlocking until the flow ends. The initial collector resets lastLoadTime, which every
 * collector stamps onto its items.
 */
package com.dorrivan.kream.ui.social.hashtag

import androidx.paging.PageKeyedDataSource
import com.dorrivan.kream.ui.social.feed.SocialItem
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import com.dorrivan.kream.usecase.social.GetFeedByTagUseCase

class FeedByTagDataSource(
    val getFeedByTagUseCase: GetFeedByTagUseCase,
    val tag: String,
    var initialKey: String?
) : PageKeyedDataSource<String, SocialItem>() {

    /**
     * Reset on each initial load; pages appended or prepended later reuse it, so they carry the
     * initial load's time.
     */
    var lastLoadTime: LocalDateTime = LocalDateTime.now()

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, SocialItem>
    ) = runBlocking {
        getFeedByTagUseCase.execute(tag to params.key)
            .collect(LoadAfterCollector(callback, this@FeedByTagDataSource))
    }

    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, SocialItem>
    ) = runBlocking {
        getFeedByTagUseCase.execute(tag to params.key)
            .collect(LoadBeforeCollector(callback, this@FeedByTagDataSource))
    }

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, SocialItem>
    ) = runBlocking {
        getFeedByTagUseCase.execute(tag to initialKey)
            .collect(LoadInitialCollector(this@FeedByTagDataSource, callback))
    }
}

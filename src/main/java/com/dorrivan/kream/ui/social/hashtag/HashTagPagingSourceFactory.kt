/*
 * Sets up paging for the hashtag feed, with pages of 30 items keyed by String. The first list
 * shown is eight loading placeholders.
 */
package com.dorrivan.kream.ui.social.hashtag

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.util.PagingSourceFactory
import kotlinx.coroutines.CoroutineScope

class HashTagPagingSourceFactory(
    private val viewModel: HashTagFeedViewModel,
    scope: CoroutineScope
) : PagingSourceFactory<String, SocialItem>(scope) {

    private val pagingConfig = PagingConfig(pageSize = 30)

    override val config: PagingConfig = pagingConfig

    override fun getInitialList(): List<SocialItem> = List(8) { SocialItem.LoadingItem }

    /**
     * Reads hashTag and cursor from the view model on every call, so each new source uses their
     * current values.
     */
    override fun createPagingSource(): PagingSource<String, SocialItem> = FeedByTagPagingSource(
        viewModel.feedByTagUseCase,
        viewModel.hashTag,
        viewModel.cursor
    )
}

/*
 * Builds the paging setup for the home card feed. Pages hold 30 items and are keyed by String.
 * Each paging source is created from the view model's feed use case and feed source, and loading
 * placeholders fill the list first.
 */
package com.dorrivan.kream.ui.social.homecard

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.util.PagingSourceFactory
import kotlinx.coroutines.CoroutineScope

class HomeCardPagingSourceFactory(
    private val viewModel: HomeCardListViewModel,
    scope: CoroutineScope
) : PagingSourceFactory<String, SocialItem>(scope) {

    private val pagingConfig = PagingConfig(30)

    override val config: PagingConfig
        get() = pagingConfig

    override fun createPagingSource(): PagingSource<String, SocialItem> {
        return HomeCardFeedKeyDataSource(
            viewModel.feedHomeCardsUseCase,
            viewModel.feedSource
        )
    }

    // Placeholder items shown until the first page arrives
    override fun getInitialList(): List<SocialItem> {
        // MutableList puts the same LoadingItem value into each of the eight slots.
        return MutableList(8) { SocialItem.LoadingItem }
    }

}

/*
 * Creates home feed paging sources for one collection tab. Each source takes the tab identity and
 * the use cases from the view model, and gets a reload callback that points back to it.
 */
package com.dorrivan.kream.ui.home.collection

import analytics.EventTracker
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import com.dorrivan.kream.usecase.home.GetHomeTabParam
import com.dorrivan.kream.util.PagingSourceFactory
import kotlinx.coroutines.CoroutineScope

class HomeCollectionPagingSourceFactory(
    private val viewModel: HomeCollectionViewModel,
    private val analytics: EventTracker,
    scope: CoroutineScope
) : PagingSourceFactory<String, HomeCollectionAdapterItem>(
    scope
) {
    /**
     * Pages hold five items each, and placeholders are turned off.
     */
    override val config: PagingConfig =
        PagingConfig(pageSize = 5, enablePlaceholders = false)

    override fun getInitialList() =
        ArrayList<HomeCollectionAdapterItem>().apply {
            add(HomeCollectionAdapterItem.LoadingHomeBannerItem)
            // The initial list is one banner loading row followed by three card loading rows,
            // because the loop runs for i = 0, 1 and 2.
            for (i in 0..2) add(HomeCollectionAdapterItem.LoadingHomeCardItem)
        }

    /**
     * A new source is built on each call, so tab and tabKey are read from the view model at that
     * moment.
     */
    override fun createPagingSource(): PagingSource<String, HomeCollectionAdapterItem> =
        HomeFeedPagingSource(
            GetHomeTabParam(viewModel.tab, viewModel.tabKey),
            viewModel.getHomeTabUseCase,
            viewModel.getLargeScreenUseCase,
            analytics,
            ReloadPageLambda(viewModel)
        )
}

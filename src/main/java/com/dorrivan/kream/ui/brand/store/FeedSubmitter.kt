package com.dorrivan.kream.ui.brand.store

import androidx.paging.PagingData
import com.dorrivan.kream.models.product.Product
import kotlinx.coroutines.flow.FlowCollector

/** Collects the feed source's updates and hands each one to the view model. */
internal suspend fun BrandStoreFeedViewModel.collectFeed() {
    // Suspends until the updates flow completes or the calling coroutine is cancelled.
    feedSource.updates().collect(FeedSubmitter(this))
}

internal class FeedSubmitter(
    private val viewModel: BrandStoreFeedViewModel,
) : FlowCollector<PagingData<Product>> {
    /**
     * Each emitted PagingData goes straight to the view model's adapter, without filtering or
     * transformation.
     */
    override suspend fun emit(value: PagingData<Product>) {
        viewModel.adapter.submitData(value)
    }
}

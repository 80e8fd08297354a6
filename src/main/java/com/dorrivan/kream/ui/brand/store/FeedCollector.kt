/*
 * Stores each value that reaches this collector as the product paging data in the view model's
 * Orbit state, replacing the previous paging data through a reduce inside an intent.
 */
package com.dorrivan.kream.ui.brand.store

import androidx.paging.PagingData
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

class FeedCollector<T>(private val viewModel: BrandStoreFeedViewModel) : FlowCollector<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        viewModel.intent {
            // Only the PagingData class is checked at runtime, because the ShopAdapterItem type
            // argument is erased.
            reduce { state.copy(productPagingData = value as PagingData<ShopAdapterItem>) }
        }
    }
}

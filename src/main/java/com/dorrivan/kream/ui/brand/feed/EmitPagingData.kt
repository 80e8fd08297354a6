/*
 * Opens an Orbit intent for each paging snapshot so that reduceWithPagingData can store it in
 * state.
 */
package com.dorrivan.kream.ui.brand.feed

import androidx.paging.PagingData
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem
import org.orbitmvi.orbit.syntax.simple.intent

internal suspend fun BrandFeedViewModel.emitPagingData(data: PagingData<ShopAdapterItem>) {
    intent {
        reduceWithPagingData(data)
    }
}

package com.dorrivan.kream.ui.brand.feed

import androidx.paging.PagingData
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Returns a copy of the current state with productPagingData set to the given snapshot; reduce
 * stores the result.
 */
internal fun SimpleContext<BrandFeedState>.withPagingData(data: PagingData<ShopAdapterItem>) =
    state.copy(productPagingData = data)

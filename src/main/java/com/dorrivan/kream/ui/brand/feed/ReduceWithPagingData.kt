package com.dorrivan.kream.ui.brand.feed

import androidx.paging.PagingData
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Replaces the paging data in state with the given snapshot through Orbit's reduce, which runs
 * withPagingData against the current state.
 */
internal suspend fun SimpleSyntax<BrandFeedState, BrandFeedSideEffect>.reduceWithPagingData(data: PagingData<ShopAdapterItem>) =
    reduce {
        withPagingData(data)
    }

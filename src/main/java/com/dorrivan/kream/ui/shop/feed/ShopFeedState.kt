/*
 * Holds the shop feed screen's state: paged products, quick filter items, nullable trending
 * keywords and a progress flag, each with an empty or placeholder default.
 */
package com.dorrivan.kream.ui.shop.feed

import androidx.paging.PagingData
import com.dorrivan.kream.models.product.TrendingKeyword

data class ShopFeedState(
    val productPagingData: PagingData<ShopAdapterItem> = PagingData.empty(),
    // 로딩 중에 보여줄 기본 퀵 필터 아이템
    val quickFilterViewItems: List<FeedItem> = mutableListOf<FeedItem>().apply {
        add(FeedItem.LoadingItem)
        add(FeedItem.DividerItem)
        /**
         * The placeholder is one loading item, a divider, then six more loading items, eight
         * entries in all.
         */
        repeat(6) { add(FeedItem.LoadingItem) }
    },
    val trendingViewItems: List<TrendingKeyword>? = null,
    val isProgressVisible: Boolean = false
)

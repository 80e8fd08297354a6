/*
 * Stores each paging data emission from the feed pager in the view model state as
 * productPagingData.
 */
package com.dorrivan.kream.ui.shop.feed

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun ShopFeedViewModel.collectProductPaging() = feedPager.pagingFlow()
    .collect { data ->
        intent {
            reduce { state.copy(productPagingData = data) }
        }
    }

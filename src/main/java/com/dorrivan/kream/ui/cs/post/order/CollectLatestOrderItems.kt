/*
 * Feeds each paging snapshot into the fragment's adapter; collectLatest cancels a pending
 * submitData once a newer snapshot arrives.
 */
package com.dorrivan.kream.ui.cs.post.order

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CsOrderListFragment.collectLatestOrderItems(orders: Flow<PagingData<CsOrderItem>>) = orders
    .collectLatest { pagingData: PagingData<CsOrderItem> ->
        adapter.submitData(pagingData)
    }

/*
 * Holds the list's paging stream; it defaults to empty paging data, so a newly built state has no
 * rows.
 */
package com.dorrivan.kream.ui.transaction.deferred

import androidx.paging.PagingData

data class DeferredBidListState(
    val pagingData: PagingData<DeferredBidListItem> = PagingData.empty(),
)

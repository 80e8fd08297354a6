/*
 * Holds the raffle list's paged items, which start empty.
 */
package com.dorrivan.kream.ui.home.raffle

import androidx.paging.PagingData

data class RaffleState(
    val pagingData: PagingData<RaffleItem> = PagingData.empty(),
)

/*
 * Paging transform that drops raffle entries for one product from a saved-items stream.
 */
package com.dorrivan.kream.ui.saved

import androidx.paging.PagingData
import androidx.paging.filter

private class DropRaffleItem(private val productId: Int) :
    (PagingData<SavedItem>) -> PagingData<SavedItem> {
    override fun invoke(data: PagingData<SavedItem>): PagingData<SavedItem> = data.filter {
        // Items of any other type pass regardless of id.
        it !is SavedItem.RaffleItem || it.productId != productId
    }
}

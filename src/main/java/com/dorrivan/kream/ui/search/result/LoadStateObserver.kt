/*
 * Reads the refresh load state of the paged results and clears isLoading once a refresh ends,
 * whether by error or success; while loading, nothing changes.
 */
package com.dorrivan.kream.ui.search.result

import androidx.compose.runtime.MutableState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.dorrivan.kream.ui.search.SearchResultFragment
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem

internal class LoadStateObserver(
    private val items: LazyPagingItems<ShopAdapterItem>,
    private val fragment: SearchProductFragment,
    private val isLoading: MutableState<Boolean>,
) {
    fun observe() {
        when (items.loadState.refresh) {
            is LoadState.Error -> isLoading.value = false
            is LoadState.NotLoading -> {
                isLoading.value = false

                // Only a successful refresh touches the app bar, and nothing happens when there is
                // no parent or the parent is another fragment type.
                fragment.parentFragment?.let { (it as? SearchResultFragment)?.updateAppBarScrollFlags() }
            }
            is LoadState.Loading -> Unit
        }
    }
}

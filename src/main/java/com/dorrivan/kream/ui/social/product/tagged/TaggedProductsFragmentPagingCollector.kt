/*
 * Handles each paging load state. A refresh error clears the loading flag. A refresh that finishes
 * right after a loading emission also clears the flag and scrolls to the top. The ready flag
 * carries "refresh is loading" over to the next call.
 */
package com.dorrivan.kream.ui.social.product.tagged

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal val emit: suspend (TaggedProductsFragment, CombinedLoadStates) -> Unit = { fragment, state ->
    when (state.refresh) {
        is LoadState.Error -> {
            fragment.fragmentViewModel().setLoading(false)
        }
        is LoadState.NotLoading -> {
            // Only jump back to the top once a pending refresh has finished.
            if (fragment.isReady) {
                fragment.fragmentViewModel().setLoading(false)
                fragment.layoutManager.scrollToPosition(0)
            }
        }
        LoadState.Loading -> {
        }
    }

    fragment.setReady(state.refresh is LoadState.Loading)
}

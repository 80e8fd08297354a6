package com.dorrivan.kream.ui.social.hashtag

import androidx.paging.LoadState
import androidx.paging.CombinedLoadStates

/**
 * Selects a single load state out of the combined load states.
 */
object RefreshStateSelector {
    /**
     * Reads the same e() state that PagingStateCollector tests.
     */
    operator fun invoke(value: CombinedLoadStates): LoadState {
        return value.e()
    }
}

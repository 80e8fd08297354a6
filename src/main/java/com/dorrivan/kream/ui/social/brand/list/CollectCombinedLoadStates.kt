package com.dorrivan.kream.ui.social.brand.list

import androidx.paging.e_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun Flow<e_2>.collectCombinedLoadStates(
    fragment: BrandFeedListFragment
) {
    // collectLatest cancels an unfinished handler when a newer value arrives.
    collectLatest { combinedLoadStates -> fragment.handleCombinedLoadStates(combinedLoadStates) }
}

/*
 * Feeds each paging load-state update to the fragment's handler. collectLatest cancels a handler
 * call that has not finished when a newer state arrives.
 */
package com.dorrivan.kream.ui.social.brand.list

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun Flow<CombinedLoadStates>.collectCombinedLoadStates(
    fragment: BrandFeedListFragment
) {
    collectLatest { combinedLoadStates -> fragment.handleCombinedLoadStates(combinedLoadStates) }
}

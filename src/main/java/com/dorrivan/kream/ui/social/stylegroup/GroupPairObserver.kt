/*
 * Feeds each non-null styleGroupsState value to a GroupPairCollector for this view model.
 */
package com.dorrivan.kream.ui.social.stylegroup

import kotlinx.coroutines.flow.filterNotNull

suspend fun StyleGroupFeedViewModel.observeGroupPairs() {
    socialTabRepository
        .styleGroupsState
        .filterNotNull()
        .collect(GroupPairCollector(this))
}

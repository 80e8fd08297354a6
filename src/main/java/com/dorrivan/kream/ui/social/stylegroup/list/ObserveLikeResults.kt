package com.dorrivan.kream.ui.social.stylegroup.list

import kotlinx.coroutines.flow.g_2

internal suspend fun StyleGroupFeedListViewModel.observeLikeResults() {
    // Runs until the likes flow ends; failed results are dropped without any error shown.
    g_2.t0(socialTabRepository.likeResults).collect { result ->
        result.onSuccess { (sgId, sg) ->
            // Only apply results that belong to the tab shown by this list
            if (sgId != null && this.tab == sgId) {
                setStyleGroup(styleGroup = sg)
            }
        }
    }
}

/*
 * Feeds post-like events, passed through t0, into a collector built for this view model.
 */
package com.dorrivan.kream.ui.search.result

import kotlinx.coroutines.flow.t0

internal suspend fun SearchStyleViewModel.collectPostLikes() {
    postLikePostUseCase.postLikeEvents().t0().collect(
        postLikeCollector(this)
    )
}

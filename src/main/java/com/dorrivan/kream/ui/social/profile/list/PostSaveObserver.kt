package com.dorrivan.kream.ui.social.profile.list

import kotlinx.coroutines.flow.t0

/**
 * Suspends for as long as the flow runs, sending each action to PostSaveCollector.
 */
internal suspend fun SocialProfileListViewModel.observePostSave() {
    postSavePostUseCase
        .actionFlow()
        .t0()
        .collect(PostSaveCollector(model = this))
}

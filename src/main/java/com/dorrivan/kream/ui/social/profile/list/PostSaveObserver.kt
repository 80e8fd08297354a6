/*
 * Collects non-null save actions from postSavePostUseCase into a PostSaveCollector, suspending
 * until the flow ends.
 */
package com.dorrivan.kream.ui.social.profile.list

import kotlinx.coroutines.flow.filterNotNull

internal suspend fun SocialProfileListViewModel.observePostSave() {
    postSavePostUseCase
        .actionFlow()
        .filterNotNull()
        .collect(PostSaveCollector(model = this))
}

/*
 * Drops null actions from postSocialPostUseCase and hands each remaining action to a
 * SocialPostActionCollector.
 */
package com.dorrivan.kream.ui.social.profile.list

import kotlinx.coroutines.flow.filterNotNull

internal suspend fun SocialProfileListViewModel.collectSocialPostActions() {
    postSocialPostUseCase.actions.filterNotNull().collect(SocialPostActionCollector(this))
}

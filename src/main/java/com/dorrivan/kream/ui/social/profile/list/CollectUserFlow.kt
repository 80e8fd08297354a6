/*
 * Skips null users on the app-wide user flow and passes each User to a MyFeedUserCollector.
 */
package com.dorrivan.kream.ui.social.profile.list

import com.dorrivan.kream.KreamApp
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun SocialProfileListViewModel.collectUserFlow() {
    KreamApp.instance.userFlow.filterNotNull().collect(MyFeedUserCollector(this))
}

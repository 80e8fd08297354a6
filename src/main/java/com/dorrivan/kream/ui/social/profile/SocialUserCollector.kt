/*
 * Passes each non-null social user from followUseCase to SocialUserResultHandler.
 */
package com.dorrivan.kream.ui.social.profile

import kotlinx.coroutines.flow.filterNotNull

suspend fun SocialProfileViewModel.collectSocialUser() {
    followUseCase.socialUserFlow.filterNotNull().collect(SocialUserResultHandler(this))
}

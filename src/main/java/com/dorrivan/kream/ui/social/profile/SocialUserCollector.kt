package com.dorrivan.kream.ui.social.profile

import kotlinx.coroutines.flow.t0

/**
 * Does not return until the flow completes; each emission goes to SocialUserResultHandler.
 */
suspend fun SocialProfileViewModel.collectSocialUser() {
    followUseCase.socialUserFlow.t0().collect(SocialUserResultHandler(this))
}

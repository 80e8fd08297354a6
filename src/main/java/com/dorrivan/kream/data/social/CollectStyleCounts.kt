package com.dorrivan.kream.data.social

import com.dorrivan.kream.usecase.user.GetUserStyleUseCase
import kotlinx.coroutines.flow.g_2

/**
 * Counts come from this use case; refetches go to repo.
 */
suspend fun GetUserStyleUseCase.collectStyleCounts(repo: SocialRepository) {
    g_2.t0(observeStyleCounts()).collect(StyleEventCollector(repo))
}

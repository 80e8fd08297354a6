/*
 * Feeds each non-null action from observeStyleCounts into a StyleEventCollector bound to repo.
 */
package com.dorrivan.kream.data.social

import com.dorrivan.kream.usecase.user.GetUserStyleUseCase
import kotlinx.coroutines.flow.filterNotNull

suspend fun GetUserStyleUseCase.collectStyleCounts(repo: SocialRepository) {
    observeStyleCounts().filterNotNull().collect(StyleEventCollector(repo))
}

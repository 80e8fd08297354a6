/*
 * Collects the summary use case's flow, dropping nulls, into a SocialProfileSummaryCollector,
 * suspending while it collects.
 */
package com.dorrivan.kream.ui.social.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

suspend fun CoroutineScope.observeSummary(model: SocialProfileViewModel) {
    model.socialUserSummaryUseCase.execute().filterNotNull().collect(SocialProfileSummaryCollector(model))
}

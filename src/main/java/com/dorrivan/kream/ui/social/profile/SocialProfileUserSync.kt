/*
 * Collects the app-wide userFlow with nulls skipped, so each non-null user leads to a summary
 * refresh through SocialProfileUserCollector.
 */
package com.dorrivan.kream.ui.social.profile

import com.dorrivan.kream.KreamApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

suspend fun CoroutineScope.observeUser(model: SocialProfileViewModel) {
    KreamApp.instance.userFlow.filterNotNull().collect(SocialProfileUserCollector(model))
}

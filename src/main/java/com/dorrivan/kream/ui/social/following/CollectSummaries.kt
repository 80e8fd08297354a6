/*
 * Collects the summary flow, after g_2.t0, into a SummaryFlowCollector bound to this view model.
 */
package com.dorrivan.kream.ui.social.following

suspend inline fun FollowingViewModel.collectSummaries() =
    kotlinx.coroutines.flow.g_2.t0(socialUserSummaryUseCase.summaryFlow()).collect(
        SummaryFlowCollector(this)
    )

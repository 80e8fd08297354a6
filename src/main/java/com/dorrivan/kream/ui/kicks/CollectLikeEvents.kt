/*
 * Suspends while collecting the like use case's flow, passing each event to a LikeEventCollector
 * bound to this view model.
 */
package com.dorrivan.kream.ui.kicks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.t0

suspend fun CoroutineScope.collectLikeEvents(viewModel: KicksViewModel) {
    viewModel.postLikePostUseCase.flow().t0().collect(LikeEventCollector(viewModel))
}

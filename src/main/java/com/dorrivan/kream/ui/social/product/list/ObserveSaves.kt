package com.dorrivan.kream.ui.social.product.list

import kotlinx.coroutines.flow.t0

/**
 * Suspends until the action flow completes, handing every action to SaveCollector.
 */
suspend fun ProductFeedListViewModel.observeSaves() {
    savePostUseCase.actions.t0().collect(SaveCollector(this@observeSaves))
}

/*
 * Feeds every non-null save action to a SaveCollector, suspending until the flow completes.
 */
package com.dorrivan.kream.ui.social.product.list

import kotlinx.coroutines.flow.filterNotNull

suspend fun ProductFeedListViewModel.observeSaves() {
    savePostUseCase.actions.filterNotNull().collect(SaveCollector(this@observeSaves))
}

/*
 * Pipes postSavePostUseCase's flow through t0 into an IntPairsCollector bound to this view model.
 */
package com.dorrivan.kream.ui.saved.list

import kotlinx.coroutines.flow.t0

suspend fun SavedPostFeedListViewModel.collectIntPairs() {
    postSavePostUseCase.toFlow()
            .t0()
            .collect(IntPairsCollector(this))
}

/*
 * Passes each PagingData from the factory's flow to updatePagingData; collectLatest cancels an
 * unfinished update when a newer value arrives.
 */
package com.dorrivan.kream.ui.my

import kotlinx.coroutines.flow.collectLatest

private suspend fun MyViewModel.collectPagingData() {
    pagingSourceFactory.pagingDataFlow.collectLatest { pagingData ->
        updatePagingData(pagingData)
    }
}

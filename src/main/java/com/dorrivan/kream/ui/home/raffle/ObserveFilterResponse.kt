/*
 * Waits for non-null filter responses and, on each success, reloads raffles only if no paging data
 * has been loaded yet.
 */
package com.dorrivan.kream.ui.home.raffle

import kotlinx.coroutines.flow.filterNotNull

suspend fun observeFilterResponse(viewModel: RaffleViewModel) {
    viewModel.filterRepository.productRaffleFilterFlow.filterNotNull().collect {
        it.onSuccess {
            if (viewModel.pagingSourceFactory.pagingLiveData.value == null) {
                viewModel.reloadRaffles()
            }
        }
    }
}

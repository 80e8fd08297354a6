package com.dorrivan.kream.ui.home.raffle

import kotlinx.coroutines.flow.t0

suspend fun observeFilterResponse(viewModel: RaffleViewModel) {
    viewModel.filterRepository.filterResponse().t0().collect {
        it.onSuccess {
            // Refreshes only when no paging state exists yet; failures are ignored.
            if (viewModel.pagingSourceFactory.state().value == null) {
                viewModel.refresh()
            }
        }
    }
}

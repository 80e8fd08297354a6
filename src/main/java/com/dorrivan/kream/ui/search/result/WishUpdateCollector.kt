/*
 * Suspends while collecting the wish use case's updates after t0, handing each action to an
 * OptionsEmitter.
 */
package com.dorrivan.kream.ui.search.result

import kotlinx.coroutines.flow.t0

class WishUpdateCollector(private val viewModel: SearchProductViewModel) {
    suspend operator fun invoke() {
        viewModel.wishUseCase.updates.t0().collect(OptionsEmitter(viewModel))
    }
}

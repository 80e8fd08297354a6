/*
 * Collects the wish use case's product options events and hands each emitted value to the result
 * of a new wishCollector() call; invoke suspends while collecting.
 */
package com.dorrivan.kream.ui.home.collection

import kotlinx.coroutines.flow.t0

class HomeCollectionOptionsCollector(
    private val viewModel: HomeCollectionViewModel
) {
    suspend operator fun invoke() {
        viewModel.wishUseCase.productOptionsEvent()
            .t0()
            .collect { options ->
                viewModel.wishCollector().invoke(options)
            }
    }
}

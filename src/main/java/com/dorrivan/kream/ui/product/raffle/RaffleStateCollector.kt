/*
 * Refreshes raffle details on every emission of a Boolean flow, ignoring the emitted value, unless
 * selectedRaffleId is -1.
 */
package com.dorrivan.kream.ui.product.raffle

import kotlinx.coroutines.flow.FlowCollector

class RaffleStateCollector(
    private val model: ProductRaffleDetailViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (model.selectedRaffleId != -1) {
            model.updateProductRaffleDetail()
        }
    }
}

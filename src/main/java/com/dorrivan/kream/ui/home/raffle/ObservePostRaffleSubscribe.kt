/*
 * Reacts to raffle subscription events: a deletion refreshes the item at its index, and an
 * addition posts an UpdateItem side effect for that index.
 */
package com.dorrivan.kream.ui.home.raffle

import app.action.onAdded
import app.action.onDeleted
import kotlinx.coroutines.flow.t0
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun observePostRaffleSubscribe(viewModel: RaffleViewModel) {
    viewModel.postRaffleSubscribeUseCase.events().t0().collect {
        it.onDeleted { index ->
            viewModel.notifyItemChanged(index)
        }.onAdded { index: Int ->
            viewModel.intent {
                postSideEffect(RaffleUiEvent.UpdateItem(index, false))
            }
        }
    }
}

/*
 * Holds the state of the purchase-complete screen, seeded from the bid in the navigation
 * arguments, and asks the UI to show an in-app review.
 */
package com.dorrivan.kream.ui.trade.buy.complete

import androidx.lifecycle.SavedStateHandle
import com.dorrivan.kream.ui.base.SavedStateBaseViewModel
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

class BuyProductCompleteViewModel(
    savedStateHandle: SavedStateHandle
) : SavedStateBaseViewModel<BuyProductCompleteState, BuyProductCompleteEvent>(
    savedStateHandle
) {

    /**
     * The arguments are read when the view model is built, so a missing or null bid throws at that
     * point.
     */
    val args = BuyProductCompleteFragmentArgs.fromSavedStateHandle(savedStateHandle)

    override fun getInitialState(): BuyProductCompleteState {
        return BuyProductCompleteState(
            bidDetail = args.bid
        )
    }

    // The in-app review is requested at most once per screen state.
    fun launchInAppReview() = intent {
        if (state.alreadyAskedForReview) return@intent
        // The flag is set in state before the event is posted, so any later call returns early.
        reduce {
            state.copy(
                alreadyAskedForReview = true
            )
        }
        postSideEffect(BuyProductCompleteEvent.LaunchInAppReview.INSTANCE)
    }
}

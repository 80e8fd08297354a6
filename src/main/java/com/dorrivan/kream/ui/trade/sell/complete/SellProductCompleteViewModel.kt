/*
 * Seeds the sell-complete screen state from its navigation arguments and requests the in-app
 * review prompt at most once per state.
 */
package com.dorrivan.kream.ui.trade.sell.complete

import androidx.lifecycle.SavedStateHandle
import com.dorrivan.kream.ui.base.SavedStateBaseViewModel
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

class SellProductCompleteViewModel(
    savedStateHandle: SavedStateHandle
) : SavedStateBaseViewModel<SellProductCompleteState, SellProductCompleteEvent>(savedStateHandle) {

    private val args: SellProductCompleteFragmentArgs =
        SellProductCompleteFragmentArgs.fromSavedStateHandle(savedStateHandle)

    override fun initialState(): SellProductCompleteState = SellProductCompleteState(
        askDetail = args.ask,
    )

    fun launchInAppReview() = intent {
        if (state.alreadyAskedForReview) return@intent

        // The flag is set before the side effect is posted, so a repeated call returns at the
        // guard instead of posting a second review event.
        reduce { state.copy(alreadyAskedForReview = true) }

        postSideEffect(SellProductCompleteEvent.LaunchInAppReview.INSTANCE)
    }
}

/*
 * Writes each incoming KicksLoadState to loadState through an Orbit intent; while
 * LoginRefreshState is set, every value except an ErrorState is dropped.
 */
package com.dorrivan.kream.ui.kicks

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

class RefreshLoadStateHandler(
    private val model: KicksMainViewModel
) : Function1<KicksLoadState, Unit> {
    override fun invoke(uiState: KicksLoadState) {
        // This is read at call time, outside the intent, while each reduce copies the state it is
        // given.
        val state = model.state
        if (state.loadState != KicksLoadState.LoginRefreshState) {
            model.intent {
                reduce {
                    this.state.copy(loadState = uiState)
                }
            }
        } else if (uiState is KicksLoadState.ErrorState) {
            // While a login refresh is pending, only an error replaces the load state
            model.intent {
                reduce {
                    this.state.copy(loadState = uiState)
                }
            }
        }
        // Runs whether or not loadState was replaced.
        model.handlePostDetailNotFoundError(uiState)
    }
}

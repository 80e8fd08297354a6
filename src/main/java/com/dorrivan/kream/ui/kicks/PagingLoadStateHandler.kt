/*
 * Copies each KicksLoadState into the view model's loadState through an Orbit intent, unless
 * LoginRefreshState is held, when only an ErrorState gets through.
 */
package com.dorrivan.kream.ui.kicks

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

class PagingLoadStateHandler(
    private val model: KicksMainViewModel
) : Function1<KicksLoadState, Unit> {
    override fun invoke(uiState: KicksLoadState) {
        // This state is read when invoke is called, outside the intent; the reduce below copies
        // its own current state.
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
        // Called for every value, including ones not stored.
        model.handlePostDetailNotFoundError(uiState)
    }
}

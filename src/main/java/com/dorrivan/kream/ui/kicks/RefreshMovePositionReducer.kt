/*
 * Reducer that returns the current state with only movePosition replaced.
 */
package com.dorrivan.kream.ui.kicks

import org.orbitmvi.orbit.syntax.simple.SimpleContext

class RefreshMovePositionReducer(
    private val position: Int?
) : Function1<SimpleContext<KicksMainState>, KicksMainState> {
    override fun invoke(context: SimpleContext<KicksMainState>): KicksMainState {
        val state = context.state
        // A null position is stored as -1, so 5 stays 5 and null becomes -1.
        return state.copy(movePosition = position ?: -1)
    }
}

/*
 * Reducer that copies the current KicksState with only longPressed replaced. Every other field,
 * post included, carries over unchanged.
 */
package com.dorrivan.kream.ui.kicks

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LongPressedReducer(
    private val longPressed: Boolean
): (SimpleContext<KicksState>) -> KicksState {
    override fun invoke(p1: SimpleContext<KicksState>): KicksState {
        val state = p1.state.copy(
            longPressed = longPressed
        )
        return state
    }

}

/*
 * Stateless reducer that copies KicksState with videoLoaded set to true and leaves the other
 * fields unchanged.
 */
package com.dorrivan.kream.ui.kicks

import org.orbitmvi.orbit.syntax.simple.SimpleContext

object VideoLoadedReducer : (SimpleContext<KicksState>) -> KicksState {
    override fun invoke(p1: SimpleContext<KicksState>): KicksState {
        return p1.state.copy(videoLoaded = true)
    }
}

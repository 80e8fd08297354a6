/*
 * Orbit intent with no input that applies VideoLoadedReducer, so running it marks the video as
 * loaded in KicksState.
 */
package com.dorrivan.kream.ui.kicks

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class VideoLoadedIntent : suspend (SimpleSyntax<KicksState, KicksNavigation>) -> Unit {
    override suspend fun invoke(p1: SimpleSyntax<KicksState, KicksNavigation>) {
        p1.reduce(VideoLoadedReducer)
    }
}

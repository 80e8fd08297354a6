/*
 * Orbit intent that stores the given long-press flag in KicksState by running LongPressedReducer.
 * It posts no side effect.
 */
package com.dorrivan.kream.ui.kicks

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LongPressedIntent(
    private val longPressed: Boolean
): suspend (SimpleSyntax<KicksState, KicksNavigation>) -> Unit {
    override suspend fun invoke(p1: SimpleSyntax<KicksState, KicksNavigation>) {
        p1.reduce(LongPressedReducer(longPressed))
    }

}

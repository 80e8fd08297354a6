/*
 * Orbit intent that runs LikeTempReducer, which flips the post's like flag and count at once. The
 * liked value passed in is the state before the change.
 */
package com.dorrivan.kream.ui.kicks

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LikeTempIntent(
    private val liked: Boolean,
    private val model: KicksViewModel
): suspend (SimpleSyntax<KicksState, KicksNavigation>) -> Unit {
    override suspend fun invoke(p1: SimpleSyntax<KicksState, KicksNavigation>) {
        p1.reduce(LikeTempReducer(liked,model))
    }

}

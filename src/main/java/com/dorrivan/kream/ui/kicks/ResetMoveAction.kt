/*
 * A reducer step, run inside an Orbit intent, that copies the kicks state with `movePosition` set
 * to -1.
 */
package com.dorrivan.kream.ui.kicks

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class ResetMoveAction {
    suspend operator fun invoke(context: SimpleSyntax<KicksMainState, KicksAction>) =
        context.reduce {
            state.copy(
                movePosition = -1
            )
        }
}

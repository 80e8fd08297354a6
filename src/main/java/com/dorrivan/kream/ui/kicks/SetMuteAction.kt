/*
 * A reducer step, run inside an Orbit intent, that copies the kicks state with `isMute` set to the
 * flag given at construction.
 */
package com.dorrivan.kream.ui.kicks

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class SetMuteAction(private val mute: Boolean) {
    suspend operator fun invoke(context: SimpleSyntax<KicksMainState, KicksAction>) =
        context.reduce {
            state.copy(
                isMute = this@SetMuteAction.mute
            )
        }
}

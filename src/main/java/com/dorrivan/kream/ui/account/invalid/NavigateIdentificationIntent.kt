/*
 * Posts a NavigateIdentification side effect through the given Orbit scope. The state type is
 * Unit, so side effects are its only output.
 */
package com.dorrivan.kream.ui.account.invalid

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

object NavigateIdentificationIntent {

    suspend operator fun invoke(
        container: SimpleSyntax<Unit, InvalidEvent>,
    ) {
        container.postSideEffect(InvalidEvent.NavigateIdentification)
    }
}

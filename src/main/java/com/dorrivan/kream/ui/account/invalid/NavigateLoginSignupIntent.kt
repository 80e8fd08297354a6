/*
 * Works like the identification intent but posts NavigateLoginSignup. Being an invoke operator, it
 * is called like a function with the container.
 */
package com.dorrivan.kream.ui.account.invalid

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

object NavigateLoginSignupIntent {

    suspend operator fun invoke(
        container: SimpleSyntax<Unit, InvalidEvent>,
    ) {
        container.postSideEffect(InvalidEvent.NavigateLoginSignup)
    }
}

/*
 * Posts the LoginChanged side effect through the given Orbit intent context and leaves state
 * unchanged.
 */
package com.dorrivan.kream.ui.social.homecard

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class LoginChangedEffect {
    suspend operator fun invoke(
        context: SimpleSyntax<HomeCardListState, HomeCardEvent>
    ) {
        context.postSideEffect(HomeCardEvent.LoginChanged)
    }
}

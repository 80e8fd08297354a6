/*
 * Posts the side effect that asks the exhibition screen to open login or sign-up.
 */
package com.dorrivan.kream.ui.exhibition

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ExhibitionState, ExhibitionEvent>.navigateLoginSignUpAction() = postSideEffect(ExhibitionEvent.NavigateLoginSignUp)

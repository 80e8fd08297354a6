/*
 * Posts a login/sign-up navigation side effect through Orbit and leaves Inventory95DetailState
 * unchanged.
 */
package com.dorrivan.kream.ui.product.inventory95

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<Inventory95DetailState, Inventory95Effect>.navigateLoginSignUp() {
    postSideEffect(Inventory95Effect.NavigateLoginSignUp)
}

/*
 * Posts a ShowAlert side effect with the given message and cancelable flag, and never changes
 * Inventory95DetailState.
 */
package com.dorrivan.kream.ui.product.inventory95

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<Inventory95DetailState, Inventory95Effect>.navigateWeb(
    message: String,
    cancelable: Boolean
) {
    postSideEffect(Inventory95Effect.ShowAlert(message, cancelable))
}

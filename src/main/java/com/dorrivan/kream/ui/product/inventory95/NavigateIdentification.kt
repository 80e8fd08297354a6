/*
 * Lets an intent post the NavigateIdentification effect, leaving navigation to whatever collects
 * the effects.
 */
package com.dorrivan.kream.ui.product.inventory95

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<Inventory95DetailState, Inventory95Effect>.navigateIdentification() {
    postSideEffect(Inventory95Effect.NavigateIdentification)
}

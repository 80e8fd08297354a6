/*
 * Posts ShowItemSelected carrying the given id from within an intent on the detail screen's
 * container.
 */
package com.dorrivan.kream.ui.product.inventory95

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<Inventory95DetailState, Inventory95Effect>.navigateInventory95Detail(id: Int) {
    postSideEffect(Inventory95Effect.ShowItemSelected(id))
}

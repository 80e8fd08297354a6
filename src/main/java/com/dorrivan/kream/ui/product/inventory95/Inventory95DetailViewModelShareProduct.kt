/*
 * Posts a ShowConfirmDialog side effect with the loaded product's name and subtitle; in every
 * other case it posts nothing.
 */
package com.dorrivan.kream.ui.product.inventory95

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<Inventory95DetailState, Inventory95Effect>.shareProduct() {
    state.productOrNull?.let {
        val subtitle = it.subtitle
        // A null or empty subtitle, such as "", ends the call with no effect.
        val isCanShareProduct = !(subtitle.isNullOrEmpty())
        it.takeIf { isCanShareProduct }?.let { product ->
            postSideEffect(Inventory95Effect.ShowConfirmDialog(product.name, product.subtitle!!))
        }
    }
}

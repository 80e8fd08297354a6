/*
 * Posts an effect that asks the screen to open the image viewer with the given URLs, starting
 * position and transition name.
 */
package com.dorrivan.kream.ui.product.inventory95

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<Inventory95DetailState, Inventory95Effect>.navigateImageViewer(
    urls: List<String>,
    position: Int,
    transitionName: String
) {
    postSideEffect(Inventory95Effect.NavigateImageViewer(urls, position, transitionName))
}

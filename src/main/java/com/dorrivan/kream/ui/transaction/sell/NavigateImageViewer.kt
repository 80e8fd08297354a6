/*
 * Posts a side effect that hands the image URLs, position and title to the screen for an image
 * viewer.
 */
package com.dorrivan.kream.ui.transaction.sell

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<AskDetailState, SellEvent>.navigateImageViewer(imageUrls: List<String>, position: Int, title: String) {
    postSideEffect(SellEvent.ImageViewer(imageUrls, position, title))
}

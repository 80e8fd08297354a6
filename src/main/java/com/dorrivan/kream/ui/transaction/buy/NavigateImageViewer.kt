/*
 * Passes the image URLs, starting position and title unchanged into an ImageViewer side effect
 * without reading any state.
 */
package com.dorrivan.kream.ui.transaction.buy

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<BidDetailState, BuyAction>.navigateImageViewer(
    imageUrls: List<String>,
    position: Int,
    title: String,
) {
    postSideEffect(
        BuyAction.ImageViewer(
            imageUrls = imageUrls,
            position = position,
            title = title
        )
    )
}

/*
 * Asks the screen to open the brand feed for the given brand name by posting a single navigation
 * side effect.
 */
package com.dorrivan.kream.ui.product.raffle

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ProductRaffleDetailState,
        ProductRaffleAction>.navigateBrandFeedEffect(

    brandName: String,
) {
    postSideEffect(ProductRaffleAction.NavigateBrandFeed(brandName))
}

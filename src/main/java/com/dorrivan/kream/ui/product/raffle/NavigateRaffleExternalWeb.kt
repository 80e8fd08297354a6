/*
 * Opens the raffle's external web page, then has the view model track that action for the given
 * raffle and source.
 */
package com.dorrivan.kream.ui.product.raffle

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ProductRaffleDetailState,
        ProductRaffleAction>.navigateRaffleExternalWebEffect(

    url: String,
    model: ProductRaffleDetailViewModel,
    source: String,
    raffleId: Int,
    action: String
) {
    postSideEffect(ProductRaffleAction.NavigateRaffleExternalWeb(url))

    // The keyword is null when the state holds no product.
    model.trackRaffleAction(
        source = source,
        raffleId = raffleId,
        action = action,
        keyword = state.product?.name
    )
}

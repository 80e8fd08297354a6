/*
 * Posts an AddPortfolio side effect whose bundle tells PortfolioActivity to open its AddPortfolio
 * launch target, prefilled with the product key, selected option value and price from the bid
 * detail.
 */
package com.dorrivan.kream.ui.transaction.buy

import androidx.core.os.bundleOf
import com.dorrivan.kream.ui.portfolio.PortfolioActivity
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BidDetailState, BuyAction>.navigateAddPortfolio() {
    // With no detail there is no side effect.
    val detailState = state.detail ?: return
    postSideEffect(
        BuyAction.AddPortfolio(
            bundleOf(
                "launch_fragment" to PortfolioActivity.Launch.AddPortfolio,
                "productIdKey" to detailState.productKey,
                "product_selected_option_key" to detailState.productOption.value,
                "product_buy_price_key" to detailState.price
            )
        )
    )
}

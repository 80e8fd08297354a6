/*
 * Lists the one-off events the buying list emits. Each event carries what its destination needs: a
 * bid id and tab, a whole Bid, a URL, or a product id with an optional action. Because the
 * interface is sealed, a when over it can cover all five cases without an else branch.
 */
package com.dorrivan.kream.ui.transaction.buy

import androidx.compose.runtime.internal.StabilityInferred
import com.dorrivan.kream.models.market.Bid
import com.dorrivan.kream.ui.transaction.Tab

sealed interface BuyingEffect {
    @StabilityInferred(parameters = 1)
    data class NavigateBuyingDetail(val bidId: Int, val tab: Tab) : BuyingEffect

    @StabilityInferred(parameters = 0)
    data class NavigateReturnShipment(val bid: Bid) : BuyingEffect

    @StabilityInferred(parameters = 0)
    data class NavigateDeferredBidDetail(val bid: Bid) : BuyingEffect

    @StabilityInferred(parameters = 1)
    data class WebScheme(val url: String) : BuyingEffect

    @StabilityInferred(parameters = 1)
    data class NavigatePostStyle(val action: String?, val productId: Int) : BuyingEffect
}

/** The buying list pages' side effects, under the name the pager screens and the list fragment use. */
typealias BuyingPagerSideEffect = BuyingEffect

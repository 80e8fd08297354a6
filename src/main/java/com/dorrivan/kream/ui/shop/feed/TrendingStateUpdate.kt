/*
 * Reducer that replaces only the trending keyword items in ShopFeedState with those from the
 * response, or an empty list when the response has none.
 */
package com.dorrivan.kream.ui.shop.feed

import com.dorrivan.kream.models.product.ProductFilterResponse
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TrendingStateUpdate(private val response: ProductFilterResponse) : (SimpleContext<ShopFeedState>) -> ShopFeedState {

    override fun invoke(context: SimpleContext<ShopFeedState>): ShopFeedState = context.state.copy(
        trendingViewItems = response.trendingKeywords ?: emptyList()
    )
}

package com.dorrivan.kream.ui.brand.feed

import com.dorrivan.kream.models.product.ProductOption
import org.orbitmvi.orbit.syntax.simple.intent

internal fun BrandFeedViewModel.handleOptions(pair: Pair<Int, List<ProductOption>>) {
    // Splits the product id from its options, then posts WishUpdated inside an Orbit intent.
    val (productId, options) = pair
    intent {
        postWishUpdated(productId, options)
    }
}

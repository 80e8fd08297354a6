/*
 * Posts a side effect that shows the add-to-wishlist bottom sheet for the captured product.
 */
package com.dorrivan.kream.ui.shop.feed

import com.dorrivan.kream.models.product.Product
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private class ShowAddWishBottomSheetBlock(
    private val product: Product,
    private val ampParam: Map<String, Any>
) {
    suspend operator fun invoke(ctx: SimpleSyntax<ShopFeedState, ShopFeedAction>) {
        // The parameter map is copied into a new HashMap, so the side effect holds its own set of
        // entries, separate from the caller's map.
        ctx.postSideEffect(ShopFeedAction.ShowAddWishBottomSheet(product, HashMap(ampParam)))
    }
}

/*
 * Opens the review screen for a product by posting OpenReviewScreen with a bundle holding
 * DefaultArgs built from the product id, hasProfile as itemKey, and destination "product".
 */
package com.dorrivan.kream.ui.product

import androidx.core.os.bundleOf
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun SimpleSyntax<ProductDetailState, ProductEvent2>.navigateProductDetailEffect(
    productId: Int,
    hasProfile: String,
) {
    postSideEffect(ProductEvent2.OpenReviewScreen(
        bundleOf("product_detail_args_key" to ProductDetailArgs.DefaultArgs(
            itemId = productId, itemKey = hasProfile, destination = "product")
        )
    ))
}

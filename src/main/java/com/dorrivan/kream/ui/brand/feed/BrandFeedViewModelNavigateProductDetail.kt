/*
 * Wraps the product id and category in default product detail arguments, with the fixed third
 * value "brandFeed", and posts them as a NavigateProductDetail side effect.
 */
package com.dorrivan.kream.ui.brand.feed

import com.dorrivan.kream.ui.product.ProductDetailArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BrandFeedState, BrandFeedSideEffect>.navigateProductDetail(
    productId: Int,
    category: String,
) = postSideEffect(
    BrandFeedSideEffect.NavigateProductDetail(
        ProductDetailArgs.DefaultArgs(
            productId, category, "brandFeed"
        )
    )
)

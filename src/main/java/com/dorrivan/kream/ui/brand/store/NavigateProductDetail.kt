/*
 * Posts a product detail navigation effect built from the given id and option, with brandStore as
 * the third argument.
 */
package com.dorrivan.kream.ui.brand.store

import com.dorrivan.kream.ui.product.ProductDetailArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BrandStoreFeedState, BrandStoreEffect>.navigateProductDetailEffect(
    id: Int,
    option: String,
) {
    // Only one effect is posted. The third argument is fixed, so every call carries brandStore.
    postSideEffect(
        BrandStoreEffect.NavigateProductDetail(
            ProductDetailArgs.DefaultArgs(
                id,
                option,
                "brandStore",
            )
        )
    )
}

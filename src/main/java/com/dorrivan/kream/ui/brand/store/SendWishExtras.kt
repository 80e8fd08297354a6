/*
 * Builds a bundle holding a lightweight form of the product and the tracking parameters, then
 * posts it as a NavigateExtras effect.
 */
package com.dorrivan.kream.ui.brand.store

import androidx.core.os.bundleOf
import app.format.ProductConverter
import com.dorrivan.kream.models.product.Product
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun sendWishExtras(
    context: SimpleSyntax<BrandStoreFeedState, BrandStoreEffect>,
    product: Product,
    amplitudeParam: Map<String, Any?>,
) {
    val bundle = bundleOf(
        "product_key" to ProductConverter.toLightweight(product),
        "amplitudeParamKey" to hashMapOf<String, Any?>().apply {
            putAll(amplitudeParam)
        }
    )
    context.postSideEffect(BrandStoreEffect.NavigateExtras(bundle))
}

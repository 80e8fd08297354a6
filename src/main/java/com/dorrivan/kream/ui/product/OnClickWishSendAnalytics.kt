/*
 * Posts an OpenSaleDetail side effect whose bundle holds a lightweight copy of the product and the
 * analytics parameters.
 */
package com.dorrivan.kream.ui.product

import androidx.core.os.bundleOf
import app.format.ProductConverter
import com.dorrivan.kream.models.product.Product
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun sendWishAnalytics(
    context: SimpleSyntax<ProductDetailState, ProductEvent2>,
    product: Product,
    params: Map<String, Any>
) {
    // The params are copied into a HashMap because bundleOf stores them as Serializable, and a
    // plain Map would not be accepted.
    context.postSideEffect(
        ProductEvent2.OpenSaleDetail(
            bundleOf(
                "product_key" to ProductConverter.toLightweight(product),
                "amplitudeParamKey" to HashMap(params)
            )
        )
    )
}

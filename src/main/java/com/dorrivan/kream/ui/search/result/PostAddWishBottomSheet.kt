/*
 * Posts an Orbit side effect asking the UI to show the add-wish bottom sheet, with its arguments
 * packed into a Bundle.
 */
package com.dorrivan.kream.ui.search.result

import androidx.core.os.bundleOf
import app.format.toLightweight
import com.dorrivan.kream.models.product.Product
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * The product is stored through toLightweight, and the map is copied into a HashMap so the Bundle
 * holds a Serializable value.
 */
suspend fun SimpleSyntax<SearchProductState, SearchProductAction>.postAddWishBottomSheet(
    product: Product,
    amplitudeParams: Map<String, Any?>
) = postSideEffect(
    SearchProductAction.ShowAddWishBottomSheet(
        bundleOf(
            "product_key" to product.toLightweight(),
            "amplitudeParamKey" to HashMap(amplitudeParams)
        )
    )
)

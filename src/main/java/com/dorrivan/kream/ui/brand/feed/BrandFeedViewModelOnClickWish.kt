/*
 * Packs the product, reduced by toLightweight, and the amplitudeParams map into a Bundle under
 * fixed keys, then posts it as a NavigateWithExtras event; the map is copied into a HashMap so
 * bundleOf can store it as a Serializable value.
 */
package com.dorrivan.kream.ui.brand.feed

import androidx.core.os.bundleOf
import com.dorrivan.kream.models.product.Product
import app.format.toLightweight
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BrandFeedState, BrandFeedEvent>.onClickWish(
    item: Product, amplitudeParams: Map<String, Any>
) = postSideEffect(
    BrandFeedEvent.NavigateWithExtras(
        bundleOf(
            "product_key" to item.toLightweight(),
            "amplitudeParamKey" to HashMap(amplitudeParams)
        )
    )
)

package com.dorrivan.kream.ui.brand.feed

import androidx.core.os.bundleOf
import com.dorrivan.kream.models.product.Product
import app.format.ProductConverter
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * The params are copied into a HashMap so bundleOf gets a Serializable value. The product goes in
 * converted by toLightweight.
 */
internal suspend fun SimpleSyntax<BrandFeedState, BrandFeedSideEffect>.onClickWish(
    item: Product, amplitudeParams: Map<String, Any>
) = postSideEffect(
    BrandFeedSideEffect.NavigateWithExtras(
        bundleOf(
            "product_key" to ProductConverter.toLightweight(item),
            "amplitudeParamKey" to HashMap(amplitudeParams)
        )
    )
)

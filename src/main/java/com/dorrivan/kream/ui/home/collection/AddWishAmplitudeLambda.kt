/*
 * Opens the add-to-wishlist bottom sheet for one product by posting a side effect that carries a
 * Bundle. The Bundle holds a lightweight form of the product and the analytics parameters. State
 * is not changed.
 */
package com.dorrivan.kream.ui.home.collection

import androidx.core.os.bundleOf
import com.dorrivan.kream.models.product.Product
import app.format.toLightweight
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class AddWishAmplitudeLambda(
    private val product: Product,
    private val amplitudeParams: Map<String, Any?>
) {
    suspend operator fun invoke(context: SimpleSyntax<HomeCollectionState, CollectionEffect>) {
        // The parameters are copied into a HashMap, which is Serializable, so bundleOf can store
        // the map as one value.
        context.postSideEffect(
            CollectionEffect.ShowAddWishBottomSheet(
                bundleOf(
                    "product_key" to product.toLightweight(),
                    "amplitudeParamKey" to HashMap(amplitudeParams)
                )
            )
        )
    }
}

/*
 * Posts a NavigateProductDetail side effect for the product given at construction, passing on only
 * the product's id.
 */
package com.dorrivan.kream.ui.home.collection

import com.dorrivan.kream.models.product.Product
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class NavigateProductDetailAction(
    private val product: Product
) {
    suspend operator fun invoke(context: SimpleSyntax<HomeCollectionState, CollectionEffect>) {
        context.postSideEffect(CollectionEffect.NavigateProductDetail(product.id))
    }
}

/*
 * Intent step that only posts a RefreshRecommendItems side effect, without reducing or otherwise
 * changing the product detail state.
 */
package com.dorrivan.kream.ui.product

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

object OnWishUpdatedStep {
    suspend operator fun invoke(container: SimpleSyntax<ProductDetailState, ProductEvent2>) {
        container.postSideEffect(ProductEvent2.RefreshRecommendItems)
    }
}

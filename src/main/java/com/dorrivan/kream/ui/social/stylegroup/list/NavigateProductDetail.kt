/*
 * Posts a side effect asking the screen to open product detail for the given product id, with the
 * source fixed to "social".
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import com.dorrivan.kream.ui.product.ProductDetailArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<StyleGroupListState, StyleGroupListEvent>.navigateProductDetail(
    id: Int
) {
    postSideEffect(
        sideEffect = StyleGroupListEvent.NavigateProductDetail(
            args = ProductDetailArgs.DefaultArgs(
                id = id,
                source = "social"
            )
        )
    )
}

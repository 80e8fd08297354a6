/*
 * Posts a side effect asking the UI to open a product's detail screen, with the navigation source
 * always set to "social".
 */
package com.dorrivan.kream.ui.social.following

import com.dorrivan.kream.ui.product.ProductDetailArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend inline fun SimpleSyntax<Unit, FollowingEvent>.navigateProductDetail(productId: Int) =
    postSideEffect(
        FollowingEvent.NavigateProductDetail(
            ProductDetailArgs.DefaultArgs(
                id = productId,
                source = "social"
            )
        )
    )

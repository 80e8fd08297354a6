/*
 * Opens the social feed for one product by posting OpenSocial with ProductFeed args, with the sort
 * fixed to "featured".
 */
package com.dorrivan.kream.ui.product

import com.dorrivan.kream.ui.social.SocialArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun SimpleSyntax<ProductDetailState, ProductEvent2>.navigateProductFeedEffect(
    productId: Int,
) {
    postSideEffect(
        ProductEvent2.OpenSocial(SocialArgs.ProductFeed(productId, sort = "featured")),
    )
}

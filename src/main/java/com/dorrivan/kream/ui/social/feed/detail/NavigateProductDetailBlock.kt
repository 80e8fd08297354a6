/*
 * Forwards the stored ProductDetailArgs in a NavigateProductDetail side effect when invoked from
 * an Orbit SimpleSyntax scope; state is not reduced.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.ui.product.ProductDetailArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class NavigateProductDetailBlock(private val args: ProductDetailArgs) {
    suspend fun SimpleSyntax<FeedDetailState, FeedDetailSideEffect>.invoke() = postSideEffect(FeedDetailSideEffect.NavigateProductDetail(args))
}

/*
 * Holds the product detail arguments and, when invoked inside an Orbit intent with its context,
 * posts them unchanged as a navigation side effect without touching the list state.
 */
package com.dorrivan.kream.ui.social.hashtag.list

import com.dorrivan.kream.ui.product.ProductDetailArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class NavigateProductDetailBlock(
    private val args: ProductDetailArgs
) {

    suspend operator fun invoke(
        context: SimpleSyntax<HashTagFeedListState, HashTagFeedListAction>
    ) {
        context.postSideEffect(
            HashTagFeedListAction.NavigateProductDetail(args)
        )
    }
}

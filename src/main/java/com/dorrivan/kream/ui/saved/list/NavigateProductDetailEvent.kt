/*
 * Posts a side effect that opens product detail for the given id, always tagging the source as
 * social.
 */
package com.dorrivan.kream.ui.saved.list

import com.dorrivan.kream.ui.product.ProductDetailArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SavedPostFeedListState, SavedListEvent>.navigateProductDetailEvent(
    id: Int,
) {
    postSideEffect(SavedListEvent.NavigateProductDetail(ProductDetailArgs.DefaultArgs(id, source = "social")))
}

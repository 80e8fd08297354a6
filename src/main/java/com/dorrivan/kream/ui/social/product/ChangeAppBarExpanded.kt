/*
 * Forwards an app bar expand or collapse request to the view as a side effect, without changing
 * state.
 */
package com.dorrivan.kream.ui.social.product

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ProductFeedState, ProductFeedEvent>.changeAppBarExpanded(
    expanded: Boolean,
    stability: Boolean,
) {
    postSideEffect(ProductFeedEvent.AppBarExpanded(expanded, stability))
}

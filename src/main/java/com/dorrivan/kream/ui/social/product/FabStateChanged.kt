/*
 * Posts a side effect telling the view whether the floating action button is expanded; state stays
 * unchanged.
 */
package com.dorrivan.kream.ui.social.product

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ProductFeedState, ProductFeedEvent>.fabStateChanged(fabExpanded: Boolean) {
    postSideEffect(ProductFeedEvent.FabStateChanged(fabExpanded))
}

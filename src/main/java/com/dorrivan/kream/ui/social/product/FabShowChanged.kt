/*
 * Tells the view to show or hide the floating action button through a side effect.
 */
package com.dorrivan.kream.ui.social.product

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ProductFeedState, ProductFeedEvent>.fabShowChanged(show: Boolean) {
    postSideEffect(ProductFeedEvent.FabShowChanged(show))
}

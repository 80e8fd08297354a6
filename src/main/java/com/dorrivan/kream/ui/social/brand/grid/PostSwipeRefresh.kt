/*
 * Posts a side effect telling the screen to show or hide its swipe-refresh indicator.
 */
package com.dorrivan.kream.ui.social.brand.grid

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun SimpleSyntax<BrandFeedState, BrandFeedEffect>.postSwipeRefresh(show: Boolean) {
    postSideEffect(BrandFeedEffect.ShowSwipeRefresh(show))
}

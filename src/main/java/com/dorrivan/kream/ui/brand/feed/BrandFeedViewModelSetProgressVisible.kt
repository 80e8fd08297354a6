/*
 * Sets the progress flag in state by passing reduce a BrandFeedViewModelSetProgressVisibleReducer
 * that carries the given visibility.
 */
package com.dorrivan.kream.ui.brand.feed

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<BrandFeedState, BrandFeedSideEffect>.setProgressVisible(
    visibility: Boolean
) = reduce(BrandFeedViewModelSetProgressVisibleReducer(visibility = visibility))

/*
 * Reduces the feed state so isProgressVisible matches the given flag, copying every other field.
 */
package com.dorrivan.kream.ui.brand.store

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<BrandStoreFeedState, BrandStoreEffect>.setProgressVisible(visible: Boolean) = reduce { state.copy(isProgressVisible = visible) }

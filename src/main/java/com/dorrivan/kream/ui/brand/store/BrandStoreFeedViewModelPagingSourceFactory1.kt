/*
 * Hides the progress indicator by reducing the feed state with isProgressVisible false.
 */
package com.dorrivan.kream.ui.brand.store

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<BrandStoreFeedState, BrandStoreEffect>.pagingSourceFactory1() = reduce { state.copy(isProgressVisible = false) }

/*
 * Rebuilds the quick-filter chips inside an Orbit reduce, falling back to the view model's
 * filterMap.
 */
package com.dorrivan.kream.ui.brand.feed

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<BrandFeedState, BrandFeedSideEffect>.updateQuickFilter(filters: Map<String, String>?, model: BrandFeedViewModel) {
    // Only null falls back; an empty map is used as given.
    val finalFilters = filters ?: model.filterMap
    reduce { quickFilterState(model, finalFilters, state) }
}

/*
 * Reducer that returns the current state with initialized set to true.
 */
package com.dorrivan.kream.ui.brand.store

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal val MarkInitialized: SimpleContext<BrandStoreFeedState>.() -> BrandStoreFeedState = {
    state.copy(initialized = true)
}

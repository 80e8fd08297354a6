/*
 * Starts a refresh by emitting the displayed tab's key, or ends one by posting StopRefreshing.
 */
package com.dorrivan.kream.ui.brand.store

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<BrandStoreState, BrandStoreEvent>.setRefreshing(
    refreshing: Boolean,
    viewModel: BrandStoreViewModel
) {
    if (refreshing) {
        // With no tab displayed, nothing is emitted.
        viewModel.displayTab?.let {
            viewModel.mutableEvents.emit(it.keyValue)
        }
    } else {
        postSideEffect(BrandStoreEvent.StopRefreshing)
    }
}

/*
 * Posts a ProductChanged side effect for each product update the updater emits.
 */
package com.dorrivan.kream.ui.shop.feed

import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * A product equal to the one just before it is dropped, so a repeat posts nothing.
 */
internal suspend fun ShopFeedViewModel.collectProducts() = productUpdater.productFlow()
    .distinctUntilChanged()
    .collect { updatedProduct ->
        intent {
            postSideEffect(ShopFeedAction.ProductChanged(updatedProduct))
        }
    }

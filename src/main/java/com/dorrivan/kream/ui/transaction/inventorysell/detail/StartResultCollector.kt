/*
 * Applies the result of loading an InventoryAsk through the given Orbit context. A failure clears
 * the rows and posts LoadFailed, and a success caches the product when needed and then builds the
 * detail state.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail

import com.dorrivan.kream.models.seller.InventoryAsk
import com.dorrivan.kream.ui.transaction.inventorysell.productValue
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger2
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class StartResultCollector(
    private val model: InventorySellingDetailViewModel,
    private val context: SimpleSyntax<InventorySellingDetailState, DetailEffect>,
) : FlowCollector<Result<InventoryAsk>> {
    override suspend fun emit(value: Result<InventoryAsk>) {
        val result = value.getOrElse { e ->
            Logger2.e(e)
            context.clearDetailItems()
            context.postSideEffect(DetailEffect.LoadFailed((e)))
            // Returning here skips caching and createDetailState, so the cleared lists stay empty
            // after a failure.
            return
        }
        // The product is cached only when the ask did not come from the cache, which avoids
        // writing the same data back.
        if (!result.isCached) {
            model.cacheProductUseCase.cache(result.productValue)
        }
        context.createDetailState(result)
    }
}

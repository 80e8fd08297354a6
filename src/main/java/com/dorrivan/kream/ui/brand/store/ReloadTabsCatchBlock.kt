/*
 * Shaped as a Flow catch action: when a flow of brand store tab results throws, it ends the
 * loading state.
 */
package com.dorrivan.kream.ui.brand.store

import com.dorrivan.kream.models.product.PaginatedBrandStoreTab
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class ReloadTabsCatchBlock(
    private val model: BrandStoreViewModel
) : suspend (FlowCollector<Result<PaginatedBrandStoreTab>>, Throwable) -> Unit {
    override suspend fun invoke(
        flow: FlowCollector<Result<PaginatedBrandStoreTab>>,
        e: Throwable
    ) {
        // The throwable is neither re-emitted nor shown; only SetLoading(false) is posted.
        model.intent {
            postSideEffect(BrandStoreEvent.SetLoading(false))
        }
    }
}

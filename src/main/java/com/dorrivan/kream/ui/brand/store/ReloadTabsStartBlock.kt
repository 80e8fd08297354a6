/*
 * Shaped as a Flow onStart action: before a flow of brand store tab results emits, it posts
 * SetLoading(true), which ReloadTabsCatchBlock turns off on failure.
 */
package com.dorrivan.kream.ui.brand.store

import com.dorrivan.kream.models.product.PaginatedBrandStoreTab
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class ReloadTabsStartBlock(private val model: BrandStoreViewModel) :
    suspend (FlowCollector<Result<PaginatedBrandStoreTab>>) -> Unit {
    override suspend fun invoke(flow: FlowCollector<Result<PaginatedBrandStoreTab>>) {
        model.intent {
            postSideEffect(BrandStoreEvent.SetLoading(true))
        }
    }
}

/*
 * Collects inventory count results and applies each successful one to MyState through
 * InventoryCountReducer, using the Orbit syntax context given at construction.
 */
package com.dorrivan.kream.ui.my

import com.dorrivan.kream.models.seller.InventoryCount
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private class InvalidateCountsCollector(private val context: SimpleSyntax<MyState, MyNavigation>) :
    FlowCollector<Result<InventoryCount>> {

    override suspend fun emit(value: Result<InventoryCount>) {
        // Failed results are dropped without any state change, so the previous count stays.
        if (value.isSuccess) {
            val count = value.getOrThrow()
            context.reduce(InventoryCountReducer(count))
        }
    }

}

/*
 * Reducer that replaces only the price category in the current sales-info state.
 */
package com.dorrivan.kream.ui.product.salesinfo

import com.dorrivan.kream.ui.product.view.item.PriceCategory
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Implements the function type, so an instance can be handed directly to reduce.
 */
internal class ChangeTabReducer(
    private val category: PriceCategory
) : (SimpleContext<SalesInfoState>) -> SalesInfoState {
    override fun invoke(context: SimpleContext<SalesInfoState>): SalesInfoState {
        return context.state.copy(category = category)
    }
}

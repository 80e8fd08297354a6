/*
 * Reducer that swaps in the given sort string, copying every other state field unchanged.
 */
package com.dorrivan.kream.ui.product.salesinfo

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class UpdateSortReducer(
    private val sort: String
) : (SimpleContext<SalesInfoState>) -> SalesInfoState {
    override fun invoke(context: SimpleContext<SalesInfoState>): SalesInfoState {
        return context.state.copy(sort = sort)
    }
}

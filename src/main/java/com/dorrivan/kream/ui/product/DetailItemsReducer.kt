/*
 * Maps a detail-item list to a state change that only touches progress visibility.
 */
package com.dorrivan.kream.ui.product

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DetailItemsReducer(private val items: ArrayList<ProductDetailCommonItemType>) :
    (SimpleContext<ProductDetailState>) -> ProductDetailState {
    /**
     * The items are not stored; an empty list shows progress.
     */
    override fun invoke(context: SimpleContext<ProductDetailState>) =
        context.state.copy(isProgressVisible = items.isEmpty())
}

/*
 * Reducer that replaces the state's relatedItem with one built from a product carousel, the
 * product id, the scroll offset and index, and the move flag given at construction.
 */
package com.dorrivan.kream.ui.search.result

import com.dorrivan.kream.models.product.ProductCarousel
import header.toStableHeader
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class RelatedProductReducer(
    private val carousel: ProductCarousel,
    private val productId: Int,
    private val scrollOffset: Int,
    private val scrollIndex: Int,
    private val needToMove: Boolean
) : (SimpleContext<SearchProductState>) -> SearchProductState {
    override fun invoke(context: SimpleContext<SearchProductState>): SearchProductState {
        val state = context.state
        // copy keeps every other field, so only relatedItem changes. A null header2 stays null
        // through the safe call.
        return state.copy(
            relatedItem = RelatedItem(
                productId,
                carousel.header2?.toStableHeader(),
                carousel.button2,
                // null when the carousel has no items; items without a product are skipped
                carousel.items2?.mapNotNull { it.product2 },
                scrollOffset,
                scrollIndex,
                needToMove
            )
        )
    }
}

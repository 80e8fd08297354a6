/*
 * Binds one price range to a select callback, so calling it as a plain function passes that range
 * on.
 */
package com.dorrivan.kream.ui.product.view.item

class PriceRangeSelectAction(
    private val onSelect: (range: PriceRange) -> Unit,
    private val range: PriceRange
) : () -> Unit {
    override fun invoke() {
        onSelect(range)
    }
}

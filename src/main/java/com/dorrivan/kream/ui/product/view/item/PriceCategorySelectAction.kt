/*
 * Binds one price category to a select callback, so calling it as a plain function passes that
 * category on.
 */
package com.dorrivan.kream.ui.product.view.item

class PriceCategorySelectAction(
    private val onSelect: (category: PriceCategory) -> Unit,
    private val category: PriceCategory
) : () -> Unit {
    override fun invoke() {
        onSelect(category)
    }
}

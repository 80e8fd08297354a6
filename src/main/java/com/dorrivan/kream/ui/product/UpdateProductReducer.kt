package com.dorrivan.kream.ui.product

import com.dorrivan.kream.models.product.Product
import kotlinx.collections.immutable.toImmutableList
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class UpdateProductReducer(
    private val product: Product,
    private val items: ArrayList<ProductDetailCommonItemType>,
    private val footerItems: List<ProductDetailCommonItemType>
) :
    (SimpleContext<ProductDetailState>) -> ProductDetailState {
    /**
     * Copies both lists so later edits to the caller's ArrayList don't reach state; resets
     * currentOption to the loaded product's option key, discarding any chosen size.
     */
    override fun invoke(context: SimpleContext<ProductDetailState>): ProductDetailState =
        context.state.copy(
            product = product,
            productId = product.id,
            currentOption = product.optionKey,
            detailItems = items.toImmutableList(),
            detailFooterItems = footerItems.toImmutableList()
        )
}

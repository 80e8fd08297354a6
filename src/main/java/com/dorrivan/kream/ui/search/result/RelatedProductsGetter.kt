/*
 * Returns the related item's products property, read again on each call.
 */
package com.dorrivan.kream.ui.search.result

import com.dorrivan.kream.models.product.Product

private class RelatedProductsGetter(
    private val item: RelatedItem,
) : () -> List<Product> {
    override fun invoke(): List<Product> = item.products
}

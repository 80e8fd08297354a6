/*
 * Orbit intent helper that applies UpdateProductReducer, replacing the product, its option and
 * both detail lists.
 */
package com.dorrivan.kream.ui.product

import com.dorrivan.kream.models.product.Product
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * The side-effect type here is ProductEvent2, unlike the other product helpers.
 */
internal suspend fun SimpleSyntax<ProductDetailState, ProductEvent2>.updateProduct(
    product: Product,
    items: ArrayList<ProductDetailCommonItemType>,
    footerItems: List<ProductDetailCommonItemType>
) {
    reduce(UpdateProductReducer(product, items, footerItems))
}

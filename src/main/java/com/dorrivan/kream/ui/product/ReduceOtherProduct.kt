/*
 * Reducer that swaps in the given product and copies every other state field unchanged.
 */
package com.dorrivan.kream.ui.product

import com.dorrivan.kream.models.product.Product
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun SimpleSyntax<ProductDetailState, ProductEvent>.reduceOtherProduct(product: Product) =
    reduce { state.copy(product = product) }

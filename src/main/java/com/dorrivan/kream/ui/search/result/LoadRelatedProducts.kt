/*
 * Applies related-product loading to the search state in an Orbit reduce.
 */
package com.dorrivan.kream.ui.search.result

import com.dorrivan.kream.models.product.ProductCarousel
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<SearchProductState, SearchProductAction>.loadRelatedProducts(
    carousel: ProductCarousel, sectionIndex: Int, itemIndex: Int, totalItems: Int, reverse: Boolean
) {
    // All arguments pass unchanged to relatedProductsReducer, whose result becomes the new state.
    reduce { relatedProductsReducer(state, carousel, sectionIndex, itemIndex, totalItems, reverse) }
}

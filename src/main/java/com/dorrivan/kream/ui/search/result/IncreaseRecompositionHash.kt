/*
 * Refreshes one product item in the search state by copying the refresher with that product's id
 * and calling refresh, inside an Orbit reduce.
 */
package com.dorrivan.kream.ui.search.result

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<SearchProductState, SearchProductAction>.increaseRecompositionHash(productId: Int) {
    reduce {
        state.copy(
            productItemRefresher = state.productItemRefresher.run { copy(id = productId).refresh() }
        )
    }
}

/*
 * Posts a ShowSnackBar side effect carrying the given item; this call does not reduce the state.
 */
package com.dorrivan.kream.ui.product

import com.dorrivan.kream.models.app.SnackBarItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ProductDetailState, ProductEvent>.showAddWishSnackBar(item: SnackBarItem) {
    postSideEffect(ProductEvent.ShowSnackBar(item))
}

/*
 * Posts a size-select dialog event built from the loaded product's info text and options,
 * substituting an empty list for null options, and does nothing until a product is loaded.
 */
package com.dorrivan.kream.ui.portfolio

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<AddPortfolioState, PortfolioEvent>.showSizeSelectDialog() {
    val productDetail = state.productValue ?: return
    postSideEffect(
        PortfolioEvent.ShowSizeSelectDialog(
            productInfoUrl = productDetail.additionalInfoText,
            sizeOptions = productDetail.productOptions ?: emptyList(),
        )
    )
}

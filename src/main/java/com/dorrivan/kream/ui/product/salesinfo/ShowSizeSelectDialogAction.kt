/*
 * Posts a side effect carrying a new size selection dialog, built from the selected product and
 * the current option. Nothing is posted when no product is selected.
 */
package com.dorrivan.kream.ui.product.salesinfo

import com.dorrivan.kream.ui.product.SizeSelectDialog
import com.dorrivan.kream.ui.portfolio.additionalInfoText
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SalesInfoState, SizeSelectDialogDirections>.showSizeSelectDialog() {
    val selectedProduct = state.selectedProduct ?: return

    postSideEffect(
        SizeSelectDialogDirections.ShowSizeSelectDialog(
            SizeSelectDialog.newInstance(
                type = SizeSelectDialog.Type.NORMAL,
                productName = selectedProduct.additionalInfoText,
                itemOption = state.option,
                productOptions = selectedProduct.productOptions ?: listOf(),
                selectable = true
            )
        )
    )
}

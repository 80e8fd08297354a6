/*
 * Asks the UI, through a side effect, to open the add-wish bottom sheet for a product.
 */
package com.dorrivan.kream.ui.saved

import com.dorrivan.kream.models.product.Product
import app.format.toLightweight
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SavedTabState, SavedTabEvent>.showAddWishBottomSheetAction(
    product: Product,
    params: Map<String, Any>,
) {
    // The params are copied into a new HashMap, so later changes to the caller's map do not reach
    // the event.
    postSideEffect(
        SavedTabEvent.ShowAddWishBottomSheet(
            product.toLightweight(),
            HashMap(params),
        )
    )
}

/*
 * Hands onUpdated a callback that posts a WishUpdated side effect from the pair's Int and option
 * list; this function does not suspend.
 */
package com.dorrivan.kream.ui.home.collection

import app.action.Action
import app.action.onUpdated
import com.dorrivan.kream.models.product.ProductOption
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

fun HomeCollectionViewModel.observeWishUpdates(
    action: Action<Pair<Int, List<ProductOption>>>
) {
    action.onUpdated {
        intent {
            postSideEffect(CollectionEffect.WishUpdated(it.first, it.second))
        }
    }
}

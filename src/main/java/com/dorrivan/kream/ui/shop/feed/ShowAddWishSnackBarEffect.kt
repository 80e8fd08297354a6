/*
 * Holds a SnackBarItem; calling it inside an Orbit intent posts a ShowAddWishSnackBar side effect
 * to the view and leaves the state as it is.
 */
package com.dorrivan.kream.ui.shop.feed

import com.dorrivan.kream.models.app.SnackBarItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ShowAddWishSnackBarEffect(
    private val snackBarItem: SnackBarItem
) {

    suspend operator fun invoke(
        context: SimpleSyntax<ShopFeedState, ShopFeedAction>
    ) = context.postSideEffect(ShopFeedAction.ShowAddWishSnackBar(snackBarItem))
}

/*
 * Wraps the view model's add-wish snack bar display as a function that takes a SnackBarItem.
 */
package com.dorrivan.kream.ui.shop.feed

import com.dorrivan.kream.models.app.SnackBarItem

private class ShowAddWishSnackBarReference(
    private val receiver: ShopFeedViewModel
) : (SnackBarItem) -> Unit {
    override fun invoke(p1: SnackBarItem) {
        receiver.showAddWishSnackBar(p1)
    }
}

/*
 * Function object that forwards a SnackBarItem to the view model's showAddWishSnackBar.
 */
package com.dorrivan.kream.ui.home.collection

import com.dorrivan.kream.models.app.SnackBarItem

internal class ShowAddWishSnackBarReference(
    private val receiver: HomeCollectionViewModel
) : (SnackBarItem) -> Unit {
    override fun invoke(p1: SnackBarItem) {
        receiver.showAddWishSnackBar(p1)
    }
}

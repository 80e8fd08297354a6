/*
 * Function object that passes a snack bar item to the view model's showAddWishSnackBar.
 */
package com.dorrivan.kream.ui.exhibition

import com.dorrivan.kream.models.app.SnackBarItem

internal class ShowAddWishSnackBarRef(private val receiver: ExhibitionViewModel) :
    (SnackBarItem) -> Unit {
    override fun invoke(p1: SnackBarItem) = receiver.showAddWishSnackBar(p1)
}

/*
 * Turns each SnackBarItem this callback receives into a call to the view model's
 * showAddWishSnackBar.
 */
package com.dorrivan.kream.ui.saved

import com.dorrivan.kream.models.app.SnackBarItem

internal class SavedFragmentOnCreate27(private val viewModel: SavedFragmentViewModel) : (SnackBarItem) -> Unit {
    override fun invoke(snackBar: SnackBarItem) {
        viewModel.showAddWishSnackBar(snackBar)
    }
}

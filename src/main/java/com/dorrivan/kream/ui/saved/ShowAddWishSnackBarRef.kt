/*
 * Adapts the view model's add-wish snack bar method into a function value that takes a
 * SnackBarItem.
 */
package com.dorrivan.kream.ui.saved

import com.dorrivan.kream.models.app.SnackBarItem

internal class ShowAddWishSnackBarRef(
    private val receiver: SavedFragmentViewModel,
) : (SnackBarItem) -> Unit {
    override fun invoke(item: SnackBarItem) {
        receiver.showAddWishSnackBar(item)
    }
}

/*
 * Function object that forwards each SnackBarItem to the view model's showAddWishSnackBar, for use
 * as a callback.
 */
package com.dorrivan.kream.ui.search.result

import com.dorrivan.kream.models.app.SnackBarItem

class ShowAddWishSnackBarRef(private val viewModel: SearchProductViewModel) : (SnackBarItem) -> Unit {
    override fun invoke(snackBarItem: SnackBarItem) {
        viewModel.showAddWishSnackBar(snackBarItem)
    }
}

package com.dorrivan.kream.ui.brand.store

import com.dorrivan.kream.models.app.SnackBarItem

/** Adapts showAddWishSnackBar, which returns a Job, to a Unit-returning function. */
internal class ShowAddWishSnackBarRef(
    private val viewModel: BrandStoreFeedViewModel,
) : (SnackBarItem) -> Unit {
    /**
     * Any result of showAddWishSnackBar is discarded, so callers only get Unit.
     */
    override fun invoke(item: SnackBarItem) {
        viewModel.showAddWishSnackBar(item)
    }
}

package com.dorrivan.kream.ui.brand.store

import com.dorrivan.kream.models.app.SnackBarItem

// Forwards a wish snackbar to the view model.
internal class BrandStoreFeedSnackBarForwarder(private val viewModel: BrandStoreFeedViewModel) : (SnackBarItem) -> Unit {
    override fun invoke(item: SnackBarItem) {
        // Each item is forwarded as is; nothing is filtered or deduplicated here.
        viewModel.showAddWishSnackBar(item)
    }
}

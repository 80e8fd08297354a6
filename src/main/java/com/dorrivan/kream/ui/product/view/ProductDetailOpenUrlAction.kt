package com.dorrivan.kream.ui.product.view

import com.dorrivan.kream.ui.product.ProductDetailViewModel

class ProductDetailOpenUrlAction(
    private val viewModel: ProductDetailViewModel
) : (String) -> Unit {

    /**
     * Opens the given page with the toolbar shown.
     */
    fun openUrl(url: String) {
        viewModel.navigateWeb(
            url = url,
            isToolbar = true
        )
    }

    override fun invoke(url: String) {
        openUrl(url)
    }
}

/** The view model's form that hands this listener out (the detail rows take it from ProductDetailItemsRenderer). */
fun ProductDetailViewModel.openUrl(): (String) -> Unit = ProductDetailOpenUrlAction(this)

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

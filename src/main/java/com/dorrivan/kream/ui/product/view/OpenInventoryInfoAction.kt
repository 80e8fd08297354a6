package com.dorrivan.kream.ui.product.view

import com.dorrivan.kream.ui.product.ProductDetailViewModel

/**
 * Opens a fixed web page about the inventory.
 */
class OpenInventoryInfoAction(
    private val viewModel: ProductDetailViewModel
) : () -> Unit {

    fun openIntervalInfo() {
        // Unlike the other web actions here, this passes false as the second argument.
        viewModel.navigateWeb("https://shop.example/about/inventory?type=verified_95", false)
    }

    override fun invoke() {
        openIntervalInfo()
    }
}

/** The view model's form that hands this listener out (the detail rows take it from ProductDetailItemsRenderer). */
fun ProductDetailViewModel.onRefresh(): () -> Unit = OpenInventoryInfoAction(this)

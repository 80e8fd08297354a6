package com.dorrivan.kream.ui.product.view

import com.dorrivan.kream.tracker.util.trackClickProductLink
import com.dorrivan.kream.ui.product.ProductDetailViewModel
import com.dorrivan.kream.ui.product.productIdValue

// ProductDetailItemsView 내부 전용 listener class 타입
private class ProductTagClickListener(
    private val model: ProductDetailViewModel,
    private val screenName: String,
) : (String) -> Unit {
    override fun invoke(tagName: String) {
        onTagClick(tagName)
    }

    private fun onTagClick(tagName: String) {
        // Every tag scrolls to tab index 0. The tag name is used only as the tracking category.
        model.requestTabScroll(0)
        model.trackClickProductLink(
            productId = model.state.productIdValue,
            category = tagName,
            screenName = screenName,
        )
    }
}

/** The view model's form that hands this listener out (the detail rows take it from ProductDetailItemsRenderer). */
fun ProductDetailViewModel.onTagClick(screenName: String): (String) -> Unit = ProductTagClickListener(this, screenName)

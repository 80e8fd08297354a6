package com.dorrivan.kream.ui.product.view

import com.dorrivan.kream.ui.product.ProductDetailViewModel
import com.dorrivan.kream.ui.product.video.RelatedProductVideoItem

// ProductDetailItemsView 내부 전용 listener class 타입
private class ProductVideoClickListener(
    private val model: ProductDetailViewModel,
) : (RelatedProductVideoItem) -> Unit {
    override fun invoke(videoItem: RelatedProductVideoItem) {
        onVideoClick(videoItem)
    }

    /**
     * The whole video item is handed on, and no tracking event is logged for this click.
     */
    private fun onVideoClick(videoItem: RelatedProductVideoItem) {
        model.navigateProductVideo(videoItem)
    }
}

/** The view model's form that hands this listener out (the detail rows take it from ProductDetailItemsRenderer). */
fun ProductDetailViewModel.onVideoClick(): (RelatedProductVideoItem) -> Unit = ProductVideoClickListener(this)

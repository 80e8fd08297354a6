/*
 * Handles a tap on a style review card by navigating either to the review's own web link or to the
 * post feed, and then recording a style-post click.
 */
package com.dorrivan.kream.ui.product.view

import com.dorrivan.kream.models.product.ProductReviewItem
import com.dorrivan.kream.tracker.util.trackClickStylePost
import com.dorrivan.kream.ui.product.ProductDetailViewModel

// ProductDetailItemsView 내부 전용 listener class 타입
private class ProductReviewClickListener(
    private val model: ProductDetailViewModel,
    private val screenName: String,
) : (ProductReviewItem, Int) -> Unit {
    override fun invoke(item: ProductReviewItem, clickPosition: Int) {
        onReviewClick(item, clickPosition)
    }

    private fun onReviewClick(item: ProductReviewItem, clickPosition: Int) {
        val destinationUrl = item.destinationUrl
        // A destination URL is used when present. Without one, the feed opens at the post and
        // image that the review refers to.
        if (destinationUrl != null) {
            model.navigateWeb(url = destinationUrl, isInternalDeeplink = true)
        } else {
            model.navigateProductFeed(
                socialPostId = item.socialPostId,
                socialPostImageId = item.imageId,
            )
        }
        // Tracking runs after both branches, and the zero-based position is sent one-based, so the
        // first card reports 1.
        model.trackClickStylePost(
            screenName = screenName,
            socialPostId = item.socialPostId,
            postType = item.postType,
            clickPosition = clickPosition + 1,
        )
    }
}

/** The view model's form that hands this listener out (the detail rows take it from ProductDetailItemsRenderer). */
fun ProductDetailViewModel.onReviewClick(screenName: String): (ProductReviewItem, Int) -> Unit = ProductReviewClickListener(this, screenName)

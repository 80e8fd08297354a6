/*
 * Fills the related-feeds binding from the holder's current RelatedFeedsItem. The review count
 * decides whether the feed grid or the empty state is shown. The grid is rebuilt from scratch, and
 * its rows depend on the first image's aspect ratio and the count. Review images and click
 * handlers are then bound to the new image views by index, and a more button is added when there
 * are more reviews than the first rows show.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.View
import android.widget.Button
import android.widget.ImageView

import com.dorrivan.kream.ui.social.post.AspectRatio
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.ViewUtils

import d8.RelatedFeedsItem

import kb.ItemClickListener
import com.dorrivan.kream.ui.product.view.ProductReviewClickListener

import lf.PriceFormatter

import n4.ImageUrlUtils

import s5.ProductDetailRelatedFeedsViewBinding

import ub.DelegateViewHolder

import com.dorrivan.kream.R

class RelatedFeedsRender(
    private val holder: DelegateViewHolder

) : () -> Unit {
    override fun invoke() {
        val item = holder.item() as RelatedFeedsItem
        val review = item.review
        // A null review counts as zero reviews, so the empty state is shown.
        val reviewCount = review?.count ?: 0
        val hasFeed = PriceFormatter.isPositive(reviewCount, false)
        val binding = holder.binding as ProductDetailRelatedFeedsViewBinding
        ViewUtils.setVisible(binding.productRelatedFeedsView, hasFeed)
        ViewUtils.setVisible(binding.emptyContainer, !hasFeed)
        binding.title.text=item.title
        val feedsView = binding.productRelatedFeedsView
        val reviewItems = review?.items
        // Each render adds new rows, so without this clear, repeated renders would stack extra
        // rows.
        feedsView.removeAllViews()

        // The grid layout follows the aspect ratio of the first image
        val ratio = reviewItems?.firstOrNull()?.let {
            // A null ratio counts as square. An empty or null item list leaves ratio null, which
            // falls to the else branches below.
            val imageRatio = it.imageRatio ?: 1.0f
            when {
                imageRatio < 1.0f -> AspectRatio.ThreeOnFour
                imageRatio > 1.0f -> AspectRatio.FourOnThree
                else -> AspectRatio.OneOnOne
            }
        }

        // For example, a portrait first image with 5 reviews builds one tall grid, and a landscape
        // image with 7 reviews builds a wide grid plus a basic row. Every row except the last gets
        // dpToPx(3) as its second argument, and the last row gets 0.
        val imageViews: List<ImageView> = when (ratio) {
            AspectRatio.ThreeOnFour -> when {
                reviewCount <= 3 -> feedsView.addBasicRow(feedsView, 0)
                reviewCount <= 6 -> feedsView.addTallGrid(feedsView, 0)
                else -> ArrayList<ImageView>().apply {
                    addAll(feedsView.addTallGrid(feedsView, ViewUtils.dpToPx(3)))
                    addAll(feedsView.addBasicRow(feedsView, 0))
                }
            }
            else -> when {
                reviewCount <= 3 -> feedsView.addBasicRow(feedsView, 0)
                reviewCount <= 5 -> ArrayList<ImageView>().apply {
                    addAll(feedsView.addBasicRow(feedsView, ViewUtils.dpToPx(3)))
                    addAll(feedsView.addBasicRow(feedsView, 0))
                }
                reviewCount <= 8 -> ArrayList<ImageView>().apply {
                    addAll(feedsView.addWideGrid(feedsView, ViewUtils.dpToPx(3)))
                    addAll(feedsView.addBasicRow(feedsView, 0))
                }
                else -> ArrayList<ImageView>().apply {
                    addAll(feedsView.addWideGrid(feedsView, ViewUtils.dpToPx(3)))
                    addAll(feedsView.addBasicRow(feedsView, ViewUtils.dpToPx(3)))
                    addAll(feedsView.addBasicRow(feedsView, 0))
                }
            }
        }

        // Image views beyond the number of review items stay in place as INVISIBLE, which keeps
        // the grid's shape. They still get the placeholder image and a listener with a null item.
        imageViews.forEachIndexed { index, imageView ->
            val reviewItem = reviewItems?.getOrNull(index)
            val imageUrl = reviewItem?.imageUrl?.let { ImageUrlUtils.withScale(it, ProductImageScale.Medium) }
            ViewUtils.loadImage(imageView, imageUrl, R.drawable.product_no_image_m)
            imageView.visibility = if (reviewItem == null) View.INVISIBLE else View.VISIBLE
            imageView.setOnClickListener(ProductReviewClickListener(reviewItem, feedsView, index, 1))
        }

        // These thresholds match the first layout step: 3 for portrait and 5 otherwise. For
        // example, 6 landscape reviews show the button.
        val showMore = when (ratio) {
            AspectRatio.ThreeOnFour -> reviewCount > 3
            else -> reviewCount > 5
        }
        if (showMore) {
            val moreView = feedsView.layoutInflater.inflate(
                R.layout.product_related_feeds_more_item_view,
                feedsView,
                false
            ) ?: throw NullPointerException("rootView")
            val moreButton = moreView as Button
            feedsView.addView(moreButton)
            // The button's listener gets item.target and the code 10, while image clicks use 1.
            moreButton.setOnClickListener(ItemClickListener(feedsView, 10, item.target))
        }
    }
}

/*
 * Shows a product detail screen as a list of ExclusiveItem rows, drawn by the view holder
 * factories handed to ItemListAdapter. Item changes are diffed with one lambda that compares items
 * by equality. Click and refresh callbacks from the constructor go into the holders that need
 * them, and four holders share the same view model. Both submitList overloads run onRefresh first
 * and then pass the list to the adapter's differ.
 */
package com.dorrivan.kream.ui.product

import adapter.ItemListAdapter
import com.dorrivan.kream.ui.product.viewholder.bannerViewHolder
import com.dorrivan.kream.ui.product.viewholder.bidEventViewHolder
import com.dorrivan.kream.ui.product.viewholder.brandNameViewHolder
import com.dorrivan.kream.ui.product.viewholder.deliveryViewHolder
import com.dorrivan.kream.ui.product.viewholder.exclusiveDescriptionViewHolder
import com.dorrivan.kream.ui.product.viewholder.exclusiveNoticeViewHolder
import com.dorrivan.kream.ui.product.viewholder.exclusivePeriodViewHolder
import com.dorrivan.kream.ui.product.viewholder.imageUrlsViewHolder
import com.dorrivan.kream.ui.product.viewholder.informationViewHolder
import com.dorrivan.kream.ui.product.viewholder.inventory95RelatedProductsViewHolder
import com.dorrivan.kream.ui.product.viewholder.mediationNoticeViewHolder
import com.dorrivan.kream.ui.product.viewholder.productNoticeViewHolder
import com.dorrivan.kream.ui.product.viewholder.relatedFeedsViewHolder
import com.dorrivan.kream.ui.product.viewholder.relatedProductsViewHolder
import com.dorrivan.kream.ui.product.viewholder.salesBidAskViewHolder
import com.dorrivan.kream.ui.product.viewholder.serviceGuideViewHolder
import com.dorrivan.kream.ui.product.viewholder.sizePriceViewHolder
import com.dorrivan.kream.ui.product.viewholder.videoReviewViewHolder
import diff.DiffItemCallback
import com.naver.prismplayer.api.playinfo.Video
import model.ExclusiveItem

/**
 * Of the constructor arguments, only onRefresh is stored as a property; the others are used once,
 * when the holders are built. The sales holder's refresh lambda calls refreshSalesBidAsk on the
 * shared view model, so holders do not need their own reference for that call.
 */
class ProductDetailAdapter(
    viewModel: ProductDetailViewModel,
    onSizeClick: () -> Unit,
    onAskClick: (Int) -> Unit,
    onBidClick: (Int) -> Unit,
    onBannerClick: (String) -> Unit,
    onVideoClick: (Video) -> Unit,
    onProductNoticeClick: (String) -> Unit,
    onRelatedFeedsRefresh: () -> Unit,
    onRelatedFeedsMore: () -> Unit,
    onRelatedFeedClick: (Int, Int) -> Unit,
    onInventoryProductClick: (Int) -> Unit,
    onInventoryMoreClick: () -> Unit,
    val onRefresh : ()->Unit
) : ItemListAdapter<ExclusiveItem>(
    DiffItemCallback({ old, new -> old == new }),

    salesBidAskViewHolder(
        onBidClick,
        viewModel,
        { viewModel.refreshSalesBidAsk() },
        onAskClick
    ),

    imageUrlsViewHolder(viewModel),

    videoReviewViewHolder(onVideoClick),

    relatedProductsViewHolder(viewModel),

    informationViewHolder(),

    brandNameViewHolder(),

    sizePriceViewHolder(onSizeClick),

    bannerViewHolder(onBannerClick),

    serviceGuideViewHolder(),

    productNoticeViewHolder(onProductNoticeClick),

    relatedFeedsViewHolder(
        onRelatedFeedsRefresh,
        onRelatedFeedsMore,
        onRelatedFeedClick
    ),

    mediationNoticeViewHolder(),

    bidEventViewHolder(),

    exclusivePeriodViewHolder(),

    exclusiveNoticeViewHolder(),
    exclusiveDescriptionViewHolder(viewModel),
    inventory95RelatedProductsViewHolder(
        onInventoryProductClick,
        true,
        onInventoryMoreClick
    ),

    deliveryViewHolder()
) {
    // The owner is notified before every new list is handed to the differ.
    override fun submitList(list: List<ExclusiveItem>?, commitCallback: Runnable?) {
        // This runs synchronously before the differ sees the list, so it fires even for a null
        // list or one equal to the current list.
        onRefresh.invoke()
        // The commit callback goes to the differ unchanged, so callers still learn when the new
        // list is committed.
        differ.submitList(list, commitCallback)
    }
    override fun submitList(list: List<ExclusiveItem>?) {
        onRefresh.invoke()
        // Passing null means no one is told when this list has been committed.
        differ.submitList(list, null)
    }
}

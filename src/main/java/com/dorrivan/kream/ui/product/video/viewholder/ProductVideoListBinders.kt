/*
 * Configures three row types of the video screen's list through AdapterDelegateBuilder. Code
 * outside onBind runs with a row holder's binding before any item is bound. The two list rows use
 * that to set up their nested horizontal adapter, title and layout manager once per holder, and
 * onBind only submits each new item's list to that adapter.
 */
package com.dorrivan.kream.ui.product.video.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.ItemProductVideoChannelBinding
import com.dorrivan.kream.databinding.ItemRelatedProductListBinding
import com.dorrivan.kream.databinding.ItemRelatedVideoListBinding
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.ui.product.video.ProductVideoFragment
import com.dorrivan.kream.ui.product.video.ProductVideoListItem
import com.dorrivan.kream.util.AdapterDelegateBuilder
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.load

/*
 * Written from their caller, ProductVideoFragment's list: the video screen's rows (its channel, the
 * products in the video, more videos), each over its binding; the product and video rows list their
 * items horizontally with the folder's relatedProductItemViewHolder / relatedVideoItemViewHolder.
 */

fun AdapterDelegateBuilder<ProductVideoListItem.VideoChannelItem, ItemProductVideoChannelBinding>.bindVideoChannelItem() {
    // Every view is set again on each bind, since a recycled holder still shows the previous item.
    onBind {
        binding.title.text = item.videoTitle
        binding.channelName.text = item.channelName
        binding.channelThumbnail.load(item.channelThumbnailUrl, circleCrop = true, scale = ProductImageScale.Small)
    }
}

fun AdapterDelegateBuilder<ProductVideoListItem.RelatedProductItem, ItemRelatedProductListBinding>.bindRelatedProductList(
    productClick: (RelatedProductItem, Int) -> Unit
) {
    // Diffing by productId makes two products with the same id count as one item across updates.
    val adapter = ListAdapterDelegate(
        ItemComparatorDiffCallback<RelatedProductItem> { oldItem, newItem -> oldItem.productId == newItem.productId },
        relatedProductItemViewHolder(productClick)
    )
    binding.title.setText(R.string.product_video_related_products)
    binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    binding.recyclerView.adapter = adapter
    onBind {
        val products = item.relatedProducts.items
        // The display type is matched on the exact enum name; a name not among the entries gives
        // DisplayType.None.
        val displayType = DisplayType.entries.firstOrNull { it.name == item.relatedProducts.listDisplayType } ?: DisplayType.None
        // Every wrapper gets the same display type, and isSingleItem is true only when the list
        // holds exactly one product.
        adapter.submitList(products.map { RelatedProductItem(it, displayType, isSingleItem = products.size == 1) })
    }
}

fun AdapterDelegateBuilder<ProductVideoListItem.RelatedVideoItem, ItemRelatedVideoListBinding>.bindRelatedVideoList(
    videoClick: (RelatedVideoItem) -> Unit,
    fragment: ProductVideoFragment
) {
    // Videos are diffed by sortOrder, so two videos with equal sortOrder are treated as the same
    // item.
    val adapter = ListAdapterDelegate(
        ItemComparatorDiffCallback<RelatedVideoItem> { oldItem, newItem -> oldItem.sortOrder == newItem.sortOrder },
        relatedVideoItemViewHolder(videoClick)
    )
    // Fragment.getString goes through requireContext, so the fragment must be attached when a
    // holder is created.
    binding.title.text = fragment.getString(R.string.product_video_related_videos)
    binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    binding.recyclerView.adapter = adapter
    onBind {
        adapter.submitList(item.relatedVideos.map { RelatedVideoItem(it) })
    }
}

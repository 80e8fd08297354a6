/*
 * Adapts ExclusiveItem lists for the upper part of an inventory95 detail view, drawing
 * product-notice, banner, brand-name, delivery and size/price rows through five delegates. The
 * notice and banner delegates pass the String from a tap to their callbacks, while the other three
 * take no callback. Each submitList overload calls onRefresh before handing the list to the
 * differ.
 */
package com.dorrivan.kream.ui.product.inventory95

import adapter.ItemListAdapter
import com.dorrivan.kream.ui.product.viewholder.bannerViewHolder
import com.dorrivan.kream.ui.product.viewholder.deliveryViewHolder
import com.dorrivan.kream.ui.product.viewholder.inventory95BrandNameViewHolder
import com.dorrivan.kream.ui.product.viewholder.inventory95SizePriceViewHolder
import com.dorrivan.kream.ui.product.viewholder.productNoticeViewHolder
import diff.DiffItemCallback
import productitem.ExclusiveItem

class Inventory95DetailTopAdapter(
    onBannerClick: (String) -> Unit,
    onNoticeClick: (String) -> Unit,
    val onRefresh: () -> Unit
) : ItemListAdapter<ExclusiveItem>(
    DiffItemCallback<ExclusiveItem> { oldItem, newItem -> oldItem == newItem },
    productNoticeViewHolder(onNoticeClick),
    bannerViewHolder(onBannerClick),
    inventory95BrandNameViewHolder(),
    deliveryViewHolder(),
    inventory95SizePriceViewHolder()
) {

    // Notifies the listener before the differ receives the new list
    override fun submitList(list: List<ExclusiveItem>?) {
        onRefresh()
        differ.submitList(list, null)
    }

    // Passes commitCallback straight through to the differ after the refresh call.
    override fun submitList(list: List<ExclusiveItem>?, commitCallback: Runnable?) {
        onRefresh()
        differ.submitList(list, commitCallback)
    }

}
